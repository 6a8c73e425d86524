/*
 * A transition that changes nothing and returns false, with one shared instance and a factory that
 * returns it.
 */
package ui.transition;

import p5.b_2;

public final class NoTransition implements Transition {

	public static final NoTransition
			instance = new NoTransition();

	public static final NoTransitionFactory
			factory = new NoTransitionFactory();


	public boolean
	transition(Object obj, b_2 target) {
		return false;
	}
}
