package interactive

import ads.AdsShowDecision
import androidx.lifecycle.ViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the interactive calendar screen; keeps the screen's latest ads decision. */
class InteractiveViewModel(val dataManager: RepositoryCallbacks) : ViewModel() {
    var shouldShowAds: AdsShowDecision = AdsShowDecision.DUNNO

    /** The holder SetPickerStateContinuation stores for the picker. */
    @JvmField
    var pickerState: app.calendar.ui2.ActivityHolder? = null
}
