package ui.ads

import ads.AdsShowDecision
import app.calendar.data.RepositoryCallbacks
import app.ui.BaseViewModel
import com.velrobex.yunolibrary.util.SchedulerProvider

/**
 * Base of the view models of ads fragments: keeps the last ads decision the fragment received.
 */
abstract class AdsViewModel(dataManager: RepositoryCallbacks, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    var shouldShowAds: AdsShowDecision = AdsShowDecision.DUNNO
}
