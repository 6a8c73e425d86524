package visibility;

/**
 * Visibility states of an element, including the transitions between hidden
 * and shown.
 */
public enum VisibilityState {
    /**
     * The element is visible, but its visibility is being reduced.
     */
    HIDING,

    /**
     * The element is not visible.
     */
    HIDDEN,

    /**
     * The element is visible, and its visibility is being increased.
     */
    SHOWING,

    /**
     * The element is fully visible.
     */
    SHOWN,
}
