/*
 * Stateless UiState singleton; it has no equals override, so compare it by reference.
 */
package app.calendar.ui2;

public final class LoadingState extends UiState {

    public static final LoadingState INSTANCE = new LoadingState();

}
