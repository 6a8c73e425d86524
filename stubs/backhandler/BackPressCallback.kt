// Stand-in for activity-compose's back callback of PredictiveBackHandler (internal there), renamed
// backhandler.BackPressCallback; the handler composable merged into android.support.v4.media.a_2
// registers it. A back press runs the current onBack block with the flow of back events, which
// here is empty.
package backhandler

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class BackPressCallback(
    enabled: Boolean,
    private val scope: CoroutineScope,
    private val onBack: State<(Any?, Any?) -> Any?>,
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                onBack.value(emptyFlow<BackEventCompat>(), continuation)
            }
        }
    }
}
