// Stand-in name for kotlinx.coroutines' top-level builders as the shrinker merged them (bi.H_2):
// C = runBlocking with the default context (app.calendar.data.LoginResponseSaveCoroutine).
package bi

import kotlinx.coroutines.runBlocking

object H_2 {
    @JvmStatic
    fun <T> C(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
