// Stand-in for the data transport Event built by Play Billing's logger as the shrinker left it (a
// constructor call on the AutoValue class): the payload with its priority and product data, built
// through Event's public factories.
package standin.billing

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

fun <T> PurchaseEvent(payload: T, priority: Priority, productData: ProductData?): Event<T> = when (priority) {
    Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
    Priority.HIGHEST -> Event.ofUrgent(payload, productData)
    else -> Event.ofData(payload, productData)
}
