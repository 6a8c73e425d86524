package flightsearch.tasks

import app.calendar.data.InboundAirportSaver
import app.calendar.data.LastSelectedInboundAirport
import app.calendar.data.LastSelectedOutboundAirport
import app.calendar.data.OutboundAirportSaver
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// The store's airport blocks are suspend lambdas compiled to Java (SuspendLambda classes), which
// Kotlin does not see as suspend function types: these run each in [context] as the flight
// search's coroutines call them.

@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: LastSelectedOutboundAirport): Airport? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Airport?)

@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: LastSelectedInboundAirport): Airport? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Airport?)

@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: OutboundAirportSaver) {
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}

@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: InboundAirportSaver) {
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
