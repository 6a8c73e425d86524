// Facade for kotlin-reflect's Name, renamed rh.f_2 by the shrinker: e = Name.identifier.
package rh

import kotlin.reflect.jvm.internal.impl.name.Name

object f_2 {

    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}
