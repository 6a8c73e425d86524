package app.calendar2

import kotlinx.coroutines.flow.first

/**
 * Collects the first emitted value from [PresenterMinimal]'s event flow.
 */
class FirstValueCollector(
	val presenter: PresenterMinimal,
) {
	/**
	 * Suspends until the first emission. Throws NoSuchElementException if the flow completes
	 * without emitting.
	 */
	suspend fun collectFirst(): PresenterMinimal.PresenterMinimalEvent {
		return presenter.presenterMinimalEvent.first()
	}
}
