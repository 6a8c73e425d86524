package auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The auth library's store of the signed-in user: the user as JSON, and two longs, in the
 * "auth_preferences" DataStore ([AuthPreferences.dataStore]).
 */
class AuthPreferencesRepository(private val context: Context) {

    @JvmField
    val jsonParser = UserJsonParser()

    @Suppress("UNCHECKED_CAST")
    private fun dataStore(context: Context): DataStore<Preferences> =
        AuthPreferences.dataStore.getValue(context, AuthPreferences.preferenceKeys[0]) as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(transform: Any) {
        dataStore(context).edit(transform as suspend (MutablePreferences) -> Unit)
    }

    /** The stored user of [context]'s store, or null when none is stored or it does not parse. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUser(context: Context): YunoUser? =
        dataStore(context).data.map(LoadUserFunction(this, null) as suspend (Preferences) -> YunoUser?).first()

    /** Stores the user signed in through the sign-in helper; nothing when nobody is signed in. */
    suspend fun saveUser() {
        val user = AuthHolder.getGoogleSignInHelper()?.currentUser ?: return
        edit(SaveUserFunction(jsonParser.toJson(user, YunoUser.serializer()), null))
    }

    suspend fun removeUser() {
        edit(RemoveUserFunction(2, null))
    }

    suspend fun removeLong() {
        edit(RemoveLongFunction(2, null))
    }

    /** Forgets the stored user and the long stored beside it. */
    suspend fun clearUser() {
        removeUser()
        removeLong()
    }
}

/** Reads and writes the stored user's JSON. */
class UserJsonParser {
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> fromJson(value: String, serializer: KSerializer<T>): T = json.decodeFromString(serializer, value)

    fun <T> toJson(value: T, serializer: KSerializer<T>): String = json.encodeToString(serializer, value)
}
