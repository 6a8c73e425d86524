package app.calendar.ui2

/**
 * The main screen's alert cards ([items], in the order shown), held in
 * [MainDrawerViewModel.drawerUiStateFlow]. The handlers that change it pass the state's other
 * seven values to [copy] as "unchanged" (mask bits 1 to 7); no code in the tree reads or sets
 * them, so only the list is kept.
 */
data class DrawerUiState(@JvmField val items: List<HomeAlert> = emptyList()) {

    companion object {
        /**
         * [state] with [items] in place of its list unless bit 0 of [mask] is set; the other
         * arguments stand for the values that bits 1 to 7 keep.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copy(
            state: DrawerUiState,
            items: List<*>?,
            second: Any?,
            third: Any?,
            fourth: Any?,
            fifth: Boolean,
            sixth: Any?,
            seventh: Any?,
            eighth: Boolean,
            mask: Int,
        ): DrawerUiState =
            if (mask and 1 != 0) state else state.copy(items = items as List<HomeAlert>)

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: DrawerUiState,
            items: List<*>?,
            second: Any?,
            third: Any?,
            fourth: Any?,
            fifth: Boolean,
            sixth: Any?,
            seventh: Any?,
            eighth: Boolean,
            mask: Int,
        ): DrawerUiState = copy(state, items, second, third, fourth, fifth, sixth, seventh, eighth, mask)
    }
}
