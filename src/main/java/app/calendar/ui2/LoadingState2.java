/*
 * Loading variant of UiState2 with no data; the shared instance is the one to use.
 */
package app.calendar.ui2;

public final class LoadingState2 extends UiState2 {
    public static final LoadingState2 instance = new LoadingState2();
}
