// Stand-in names: the shrinker renamed CoroutineScope = kotlinx.coroutines.CoroutineScope, P_2 = kotlinx.coroutines.Dispatchers; the aliases keep the names the code imports.
package bi

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias P_2 = kotlinx.coroutines.Dispatchers
