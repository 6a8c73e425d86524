package ui.ads

import ads.AdsShowDecision
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.flow.Flow

/**
 * Base of the Compose screens' view models: holds the data manager and the screen attached to
 * the view model (activityHolder, null while none is attached), resolves strings and gives the
 * screen its ads decision.
 */
abstract class BirthdayEditHost(@JvmField val dataManager: RepositoryCallbacks) : ViewModel() {

    @JvmField
    var activityHolder: Any? = null

    /**
     * The attached screen, under the name the navigation graph's route contents read it; the
     * screen sets and clears it together with [activityHolder].
     */
    @JvmField
    var host: Any? = null

    /** The attached screen, under the name the view models' lambdas give it. */
    val navigator: Any?
        get() = activityHolder

    /** The attached screen, under the name the account screen's view model and jobs give it. */
    val view: Any?
        get() = activityHolder

    val repository: CalendarRepository
        get() = dataManager as CalendarRepository

    fun getString(@StringRes resId: Int): String = dataManager.context.getString(resId)

    open fun getShowAdsFlow(): Flow<AdsShowDecision> = dataManager.adsConsentStore.shouldShowAdsFlow

    /**
     * What a Compose route's LaunchedEffect does with the screen it is given (AttachViewAction in
     * the referral screen's glue): attaches [view] as this view model's screen.
     */
    fun collectEvents(view: Any?) {
        activityHolder = view
        host = view
    }
}
