package auth

import androidx.activity.ComponentActivity
import com.velrobex.auth.YunoUser

/**
 * The auth library's check of the stored sign-in: the user kept in [activity]'s auth store
 * ([AuthPreferencesRepository]) goes to [listener] and is returned; null when nobody is stored.
 * Its suspension state is CheckAuthContinuation.
 */
class AuthChecker {
    suspend fun checkAuth(activity: ComponentActivity?, listener: AuthListener?, flag: Boolean): YunoUser? {
        val context = activity ?: return null
        val user = AuthPreferencesRepository(context).getUser(context)
        if (user != null) listener?.onUserLoaded(user)
        return user
    }
}
