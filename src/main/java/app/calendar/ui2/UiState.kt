package app.calendar.ui2

/** Base of the screen states [EmptyState], [LoadingState], [ErrorState] and [ErrorState2]. */
abstract class UiState
