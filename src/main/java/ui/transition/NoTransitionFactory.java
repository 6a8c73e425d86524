/*
 * Ignores the type and always returns the shared NoTransition instance.
 */
package ui.transition;

public final class NoTransitionFactory implements TransitionFactory {

	public Transition
	create(int type) {
		return NoTransition.instance;
	}
}
