package com.velrobex.yunocalendar

import ads.AdsManager
import ads.helper.AdsConsentHelper
import ads.helper.AdsUiHelper
import android.app.Application
import androidx.work.Configuration
import app.calendar.data.observeCalendarAds
import app.config.OffsetMath
import app.di.PendingStateSaver
import auth.AuthHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrobex.remoteconfig.AsyncCallable
import kotlinx.coroutines.launch
import work.factory.DelegatingWorkerFactory

/**
 * The app: builds its component (the data layer, [PendingStateSaver]) and sets up what the screens
 * expect before the first one starts: the remote config with its defaults, the ads manager, the
 * sign-in helper, and WorkManager with the app's worker factory. The signed-in user's profile
 * stored on the device is followed into the repository from the start.
 */
open class YunoCalendarApplication : Application(), Configuration.Provider {

    lateinit var component: PendingStateSaver
        private set

    override fun onCreate() {
        super.onCreate()
        component = PendingStateSaver(this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("calendar_data_version" to getString(R.string.calendar_data_version_default)))
        OffsetMath.remoteConfig = AsyncCallable(remoteConfig)
        AdsManager.getInstance(this).adsUiHelper = AdsUiHelper(component.adsConsentStore, false)
        AdsManager.getInstance(this).setConsent(AdsConsentHelper())
        AuthHolder.init(this)
        // The icons that the view screens draw by name ({mdi-...}, MaterialCommunityIcons).
        com.joanzapata.iconify.Iconify.with(com.joanzapata.iconify.fonts.MaterialCommunityModule())
        component.appScope.launch { component.calendarRepository.observeCalendarAds() }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(DelegatingWorkerFactory(component.workerProviders)).build()
}
