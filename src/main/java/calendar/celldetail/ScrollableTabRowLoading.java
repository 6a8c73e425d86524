/*
 * Shared loading marker for the scrollable tab row; equality is by identity.
 */
package calendar.celldetail;

public final class ScrollableTabRowLoading implements ScrollableTabRowState {

    public static final ScrollableTabRowLoading instance = new ScrollableTabRowLoading();
}
