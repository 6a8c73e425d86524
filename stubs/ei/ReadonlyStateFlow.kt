// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (private in the library; what asStateFlow
// returns), whose field the app's merged code reads: a is the state flow it shows (ei.k0_2).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package ei

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

class ReadonlyStateFlow<T>(@JvmField val a: k0_2<T>) : StateFlow<T> by a {
    constructor(flow: StateFlow<T>) : this(k0_2(flow))
}
