package app.account.ui

/**
 * An item list with the selected entry: [selectedId] is the id of the selected entry and
 * [selectedIndex] its position in [items] (-1 when no entry has that id); [enabled] is the flag
 * the selection was made with.
 */
data class SelectedItemState(
    val enabled: Boolean,
    val selectedId: Int,
    val selectedIndex: Int,
    val items: List<*>,
)
