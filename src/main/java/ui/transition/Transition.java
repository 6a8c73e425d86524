package ui.transition;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * Implementations return false when they apply nothing, as NoTransition does.
 */
public interface Transition {

    /**
     * Applies the transition to the view held by [target].
     *
     * @return If the request was successfully transitioned.
     */
    public boolean transition(Object obj, ViewAdapter target);
}
