// Facade for androidx.compose.ui.Modifier.Companion under the name the shrinker gave it (l0.o_2; b = the empty modifier), a modifier that adds nothing, as birthday.LazyBirthdaySection starts its modifiers from it.
package l0

import androidx.compose.ui.Modifier

class o_2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val b = o_2()
    }
}
