// Stand-in name for kotlinx.coroutines' top-level builders as the shrinker merged them (bi.H_2):
// x = launch with its default arguments (app.util.CoroutineLaunch: scope, context, start, block,
// the mask of the defaults used), as app.settings.SettingsActionLambda launches its jobs;
// C = runBlocking with the default context (app.calendar.data.LoginResponseSaveCoroutine).
package bi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

object H_2 {
    @JvmStatic
    fun x(
        scope: CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = app.util.CoroutineLaunch.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun <T> C(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
