/*
 * Applies a successful login to the repository. The token is stored and also set on the API
 * helper's header and request body. The profile is then saved with a login type, and push token
 * upload, ad removal, analytics and data refreshes follow. LoginSuccessHandler wraps this call as
 * a suspend block over a CoroutineScope.
 */
package app.calendar.data

import android.os.Build
import app.calendar.data.remote.RemoteSettingsSourceImpl as AppApiHelper
import app.ui.screens.AccountLoader
import app.utils.AppUtils
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse

suspend fun CalendarRepository.handleLoginSuccess(
    loginApiResponse: LoginApiResponse,
    isEmailLogin: Boolean,
) {
    // An error response or a response without data returns at once, and nothing is stored or
    // changed.
    if (loginApiResponse.hasError()) {
        return
    }

    if (!loginApiResponse.hasData()) {
        return
    }

    val token = loginApiResponse.data.token

    // The token is kept in device-protected storage where available
    if (Build.VERSION.SDK_INT >= 24) {
        AppUtils.saveString(tokenStorage.context.createDeviceProtectedStorageContext(), "aPJWpHdWF6bL2N8u", token)
    } else {
        AppUtils.saveString(tokenStorage.context, "aPJWpHdWF6bL2N8u", token)
    }

    (apiHelper as AppApiHelper).apiHeader.apiToken = token

    (apiHelper as AppApiHelper).requestHolder.requiredRequestBody.token = token

    // copy keeps every other profile field: an email login gives "EMAIL_PASSWORD", and any other
    // login gives "GOOGLE_SIGN_IN".
    val profile = loginApiResponse.data.copy(
        loginType = if (isEmailLogin) "EMAIL_PASSWORD" else "GOOGLE_SIGN_IN"
    )

    saveUserProfile(profile)

    UploadPushNotificationTokenWorker.enqueue(context)

    // Ads are marked removed exactly when the profile says ads should not be shown.
    adsSettings.setAdsRemoved(!profile.showAds)

    AppUtils.logEvent(context, "User Auth", "User Logged In")

    AppUtils.setUserProperty(
        context,
        "Logged_In",
        "Yes"
    )

    // These refresh and sync calls run only after the token has been saved and set on the API
    // helper.
    refreshAfterLogin()

    syncUserData()

    AccountLoader.syncPendingCaches(this)
}

/**
 * The block that LoginResponseSaveCoroutine runs blocking (bi.H_2.C): [handleLoginSuccess] with the
 * login response and the email-login flag. [completion] is the decompiled block's continuation,
 * which the caller passes as null.
 */
class LoginSuccessHandler(
    private val loginApiResponse: LoginApiResponse,
    private val repository: CalendarRepository,
    private val isEmailLogin: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used, and the call just forwards the stored response and flag.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.handleLoginSuccess(loginApiResponse, isEmailLogin)
    }
}
