// Facade for kotlinx.coroutines' launch with its default arguments (app.util.CoroutineLaunch), as
// the shrinker outlined it under bi.H_2 (x: scope, context, start, block, the mask of the defaults
// used), as app.settings.SettingsActionLambda launches its jobs.
package bi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object H_2 {
    @JvmStatic
    fun x(
        scope: CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = app.util.CoroutineLaunch.launch(scope, context, start, block, defaults)
}
