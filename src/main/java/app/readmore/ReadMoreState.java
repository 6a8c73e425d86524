/*
 * Two states a read-more view can be in: expanded or collapsed.
 */
package app.readmore;

public enum ReadMoreState {
    EXPANDED,
    COLLAPSED
}
