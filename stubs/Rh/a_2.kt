// Facade for kotlin-reflect's DFS.Neighbors as the shrinker renamed it (Rh.a_2: c = getNeighbors),
// as the supertypes walk merged into app.main.DispatchHandler implements it.
package Rh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

interface a_2 : DFS.Neighbors<Any?> {
    fun c(current: Any?): Iterable<ClassDescriptor>

    override fun getNeighbors(current: Any?): Iterable<Any?> = c(current)
}
