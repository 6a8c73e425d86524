package gestures

import listitems.ListItem

/** What a lazy list row (ListItemContent) reports when it is tapped: its index in the list and its item. */
fun interface EdgeListener {
    fun onItemClick(index: Int, item: ListItem)
}
