package ui.transition;

import p5.b_2;

/**
 * Implementations return false when they apply nothing, as NoTransition does.
 */
public interface Transition {

    /**
     * Applies the transition to the view held by [target].
     *
     * @return If the request was successfully transitioned.
     */
    public boolean transition(Object obj, b_2 target);
}
