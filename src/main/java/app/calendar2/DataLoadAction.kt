package app.calendar2

import interactive.CombinedFlow
import app.handlers.FlowExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * Reads the stored data of [EventLoader] and maps it with [LoadDataAction].
 */
class DataLoadAction(
	val repository: EventLoader,
) {
	suspend fun load(): Monthly {
		val flow = repository.dataStore.data
		val mapped = CombinedFlow(6, flow, FlowExceptionHandler(3, 10, null))
			.mapLatest(LoadDataAction(repository, null))
		// Returns once the first stored value is mapped, then stops collecting the data store.
		return mapped.first()
	}

}
