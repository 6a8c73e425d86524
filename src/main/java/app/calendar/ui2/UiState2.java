/*
 * Common base type for the screen states LoadingState2, ErrorState3 and SuccessState.
 */
package app.calendar.ui2;

public abstract class UiState2 {
}
