/*
 * Forwards the isOn value given at construction to CalendarRepository.saveFlag when save is
 * called.
 */
package app.calendar.data

class FlagSaveCoroutine(
    private val repository: CalendarRepository,
    private val isOn: Boolean
) {
    suspend fun save() = repository.saveFlag(isOn)
}
