/*
 * Sets shownFirstTimeDialog to true in the settings store, copying other fields.
 */
package app.calendar.ui2

private suspend fun MainDrawerViewModel.flowCollectCoroutine() {
    repositoryCallbacks.reminderIdRepository.settingsStore.writeFlag {
        it.copy(
            shownFirstTimeDialog = true
        )
    }
}
