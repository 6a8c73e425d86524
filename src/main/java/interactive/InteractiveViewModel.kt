package interactive

import ads.AdsShowDecision
import androidx.lifecycle.ViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the interactive calendar screen; keeps the screen's latest ads decision. */
class InteractiveViewModel(val dataManager: RepositoryCallbacks) : ViewModel() {
    var shouldShowAds: AdsShowDecision = AdsShowDecision.DUNNO

    /** The ads decision, as the month loader (MonthlyCellLoader) reads it. */
    fun getAdsShowDecision(): AdsShowDecision = shouldShowAds

    /** The data manager as the app's repository. */
    @JvmField
    val repository: app.calendar.data.CalendarRepository = dataManager as app.calendar.data.CalendarRepository

    /** The first and last years the calendar data covers. */
    @JvmField
    val minYear: Int = com.google.common.util.concurrent.o_2.A(repository.context)[0]

    @JvmField
    val maxYear: Int = com.google.common.util.concurrent.o_2.A(repository.context)[1]

    /** The holder SetPickerStateContinuation stores for the picker. */
    @JvmField
    var pickerState: app.calendar.ui2.ActivityHolder? = null
}
