package app.calendar2

import interactive.CombinedFlow
import app.handlers.FlowExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * Reads the stored data of [EventLoader] and maps it with [AltLoadDataAction].
 */
class AltDataLoadAction(
	val repository: EventLoader,
) {
	suspend fun load(): Monthly {
		val flow = repository.dataStore.data
		// Same as DataLoadAction except for the handler's second argument and AltLoadDataAction as
		// the mapper.
		val amp = CombinedFlow(6, flow, FlowExceptionHandler(3, 11, null))
			.mapLatest(AltLoadDataAction(repository, null))
		return amp.first()
	}

}
