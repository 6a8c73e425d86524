package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the block [LoginResponseSaveCoroutine] on [loginApiResponse], as loginWithEmailPassword
 * and loginWithThirdParty name it inside their withContext(Dispatchers.IO): the login response is
 * saved before the call returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LoginResponseSaveCoroutine(
    loginApiResponse: LoginApiResponse,
    repository: CalendarRepository,
    isEmailPasswordLogin: Boolean,
): Any? = coroutineScope(
    LoginResponseSaveCoroutine(loginApiResponse, repository, isEmailPasswordLogin, null) as suspend CoroutineScope.() -> Any?
)
