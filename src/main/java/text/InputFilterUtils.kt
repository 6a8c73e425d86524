package text

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The outlined body of StringResources' flag getters: the boolean preference key named by the
 * string resource [resId] of [context]. The two names are the parameter and expression names
 * of the null checks the compiler put around getString.
 */
object InputFilterUtils {
    @JvmStatic
    fun resourceKey(context: Context, contextName: String, resId: Int, valueName: String): Preferences.Key<Boolean> {
        val name = context.getString(resId)
        return booleanPreferencesKey(name)
    }
}
