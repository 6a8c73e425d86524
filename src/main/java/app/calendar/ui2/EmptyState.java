/*
 * Stateless UiState singleton; equals is not overridden, so instances compare by reference.
 */
package app.calendar.ui2;

public final class EmptyState extends UiState {

    public static final EmptyState INSTANCE = new EmptyState();

}
