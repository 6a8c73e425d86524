package ui.transition;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class NoTransition implements Transition {

	public static final NoTransition
			instance = new NoTransition();

	public static final NoTransitionFactory
			factory = new NoTransitionFactory();


	public boolean
	transition(Object obj, ViewAdapter target) {
		// Leaves the target untouched and reports that no transition was applied.
		return false;
	}
}
