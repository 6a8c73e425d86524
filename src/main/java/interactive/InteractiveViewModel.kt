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

    /** What the screen's DisposableEffect does when it leaves (DisposableCallback): the held picker screen goes. */
    fun release() {
        pickerState = null
    }

    /** The zoom level of the calendar's cells: DISABLED shows the plain month. */
    @JvmField
    val zoomLevel = kotlinx.coroutines.flow.MutableStateFlow(calendar.ui.dialogs.CalendarCellSource.DISABLED)

    /** Zooms the cells one level further in; the last level stays. */
    fun zoomIn() {
        zoomLevel.value = zoomLevel.value.next()
    }

    /** Zooms the cells one level out; the plain month stays. */
    fun zoomOut() {
        val level = zoomLevel.value
        zoomLevel.value = calendar.ui.dialogs.CalendarCellSource.entries[maxOf(level.ordinal - 1, 0)]
    }
}
