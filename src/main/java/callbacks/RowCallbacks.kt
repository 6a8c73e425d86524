package callbacks

import model.RowItem

/** What a row of a lazy list (screenlocals.RowContent) reports when it is tapped. */
fun interface RowCallbacks {
    fun onRowClick(item: RowItem)
}
