package calendar.celldetail

/** The notes pager's state: the page to show once loaded. */
sealed interface PagerUiState

/** The pager's page is known: [data] holds its index. */
data class PagerUiStateLoaded(val data: Data) : PagerUiState {
    data class Data(val pageIndex: Int)
}
