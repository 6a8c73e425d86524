// Facade for kotlin-reflect's ClassMapperLite, renamed qh.b_2 by the shrinker: b = mapClass.
package qh

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

object b_2 {

    @JvmStatic
    fun b(classId: String): String = ClassMapperLite.mapClass(classId)
}
