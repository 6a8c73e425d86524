// Stand-in for kotlinx.coroutines' StateFlowImpl (private in the library), renamed ei.k0_2 by the
// shrinker: the state flow that a read-only view (ei.ReadonlyStateFlow) reads; it reads through to
// the flow it is given.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package ei

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

class k0_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
