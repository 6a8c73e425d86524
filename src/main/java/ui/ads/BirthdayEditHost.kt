package ui.ads

import ads.AdsShowDecision
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.calendar.ui2.ActivityHolder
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
     * The attached screen as the screens' Java glue reads it (the same value as [activityHolder]);
     * [attach] sets both.
     */
    @JvmField
    var host: ActivityHolder? = null

    /** Attaches [screen] to the view model (null detaches it), under each name it is read by. */
    fun attach(screen: Any?) {
        activityHolder = screen
        host = screen as? ActivityHolder
        navigator = screen
    }

    /** The attached screen, under the name the view models' lambdas give it; [attach] sets it. */
    @JvmField
    var navigator: Any? = null

    /** The attached screen, under the name the account screen's view model and jobs give it. */
    val view: Any?
        get() = activityHolder

    /** The data manager as the app's repository, under the name the screens' lambdas read it by. */
    @JvmField
    val repository: CalendarRepository = dataManager as CalendarRepository

    /** [repository], as the Java callers that take it through a getter read it. */
    fun getRepository(): CalendarRepository = repository

    fun getString(@StringRes resId: Int): String = dataManager.context.getString(resId)

    open fun getShowAdsFlow(): Flow<AdsShowDecision> = dataManager.adsConsentStore.shouldShowAdsFlow

    /** The ads decision the screen shows by (none known here; the screens' view models keep theirs). */
    open fun getShowDecision(): AdsShowDecision = AdsShowDecision.DUNNO

    /**
     * What a Compose route's LaunchedEffect does with the screen it is given (AttachViewAction in
     * the referral screen's glue): attaches [view] as this view model's screen.
     */
    fun collectEvents(view: Any?) = attach(view)

    /** What a screen's DisposableEffect does when it leaves (DisposableCallback): detaches it. */
    fun release() = attach(null)
}
