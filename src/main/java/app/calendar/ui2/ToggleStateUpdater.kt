package app.calendar.ui2

import app.calendar.data.CalendarRepository

/**
 * Sets the repository's toggle state flow to [state].
 */
internal suspend fun updateToggleState(
    viewModel: MainDrawerViewModel,
    state: Boolean,
) {
    val flow = (viewModel.repository as CalendarRepository).accountRepository
    // The loop retries if another writer changes the value between the read and the swap. The cast
    // throws on a non-Boolean value.
    while (true) {
        val expect = flow.value as Boolean
        if (flow.compareAndSet(expect, state)) break
    }
}
