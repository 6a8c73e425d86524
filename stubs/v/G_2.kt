// Facade for androidx.collection's scatter map factory as the shrinker renamed it (v.G_2: d =
// mutableScatterMapOf), which makes the scope map of app.main.DispatchHandler (kind 25).
package v

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf

object G_2 {
    @JvmStatic
    fun d(): MutableScatterMap<Any?, Any?> = mutableScatterMapOf()
}
