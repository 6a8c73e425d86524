/*
 * Keeps the calendar events state: the repository's settings and events streams, observable
 * loading, list and month-title fields, and the last chosen start date. Creating it starts ad-flow
 * collection, marks the state loading and not empty, and asks the data manager to load. selectDate
 * stores a date, rebuilds monthTitle and picks a list position with findDateIndex, which reads the
 * titles of Separator items in monthItems. UI actions reach the activity by casting the attached
 * view to CalendarEventsActivity.
 */
package calendarevents.coroutine

import androidx.appcompat.app.AlertDialog.Builder as q_2
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigatorViewModel as BaseViewModel
import calendar.RepublicYearUtils
import app.ads.flow.AdsFlowCollector
import com.google.common.util.concurrent.p_2
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity
import com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter.NcCalendarView
import app.calendar.data.RepositoryCallbacks as DataManager
import dialog.DialogClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import picker.StartDateDialogListener
import com.velrobex.yunolibrary.util.SchedulerProvider
import utils.DateTimeUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarEventsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<CalendarEventsNavigator>(dataManager, schedulerProvider) {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this collection
     * is launched before the fields below exist.
     */
    init {
        viewModelScope.launch { shouldShowAdsFlow.collect(AdsFlowCollector(this@CalendarEventsViewModel, 19)) }
    }

    /**
     * settings and eventsState are the repository's own streams, collected by
     * ObserveDatesCoroutine and ObserveEventsCoroutine.
     */
    val settings = dataManager.calendarRepository.settings
    val loading = ObservableField(false)
    val eventsState = dataManager.calendarRepository.eventsState

    val scrollToEvent = ObservableArrayList<Any>()
    val monthItems = ObservableArrayList<Any>()
    val monthTitle = ObservableField("")

    /**
     * Holds the last date given to selectDate, and the date picker's OK listener receives it.
     */
    var startDate = Date()

    init {
        // This block runs after the fields above exist, and it sets loading on and empty off
        // before any data arrives.
        setLoading(true)
        setEmpty(false)
        dataManager.loadData()
    }

    override fun reloadData() {
        view?.showLoadingState()
        super.reloadData()

        // The loading state is hidden on a fixed one-second timer, not on any signal from
        // super.reloadData.
        viewModelScope.launch {
            delay(1000)
            view?.hideLoadingState()
        }
    }


    /**
     * Returns the monthItems index to show for date, or -1 only when monthItems is empty.
     */
    fun findDateIndex(context: Context, date: Date): Int {
        val currentDate = Date()
        // The date gets a label: the tomorrow string when isDaysApart reports one day, the today
        // string for zero, otherwise the result of p_2.Y and C0, or an empty string when that
        // gives null.
        val today = when {
            DateTimeUtils.isDaysApart(
                currentDate,
                date,
                1
            ) -> getString(R.string.tomorrow)
            DateTimeUtils.isDaysApart(
                currentDate,
                date,
                0
            ) -> getString(R.string.today)
            else -> p_2.Y(date)?.let { android.support.v4.media.session.a_2.C0(dataManager.context, it) }
                ?: ""
        }

        // An exact title match, ignoring case, returns at once without parsing any dates.
        val todayIndex = monthItems.indexOfFirst {
            it is NcCalendarView.Separator && it.title.compareTo(today, ignoreCase = true) == 0
        }
        if (todayIndex != -1) return todayIndex

        // Walk back from the end and keep the earliest separator that is not before the date
        var index = -1
        for (i in monthItems.indices.reversed()) {
            val item = monthItems[i]
            if (item !is NcCalendarView.Separator) continue

            // Each separator title becomes a date: midnight today or tomorrow when the title
            // contains those words, otherwise the title parsed with date_format_week_ext.
            val nextDate = if (item.title.lowercase(Locale.ROOT)
                    .contains(getString(R.string.today).lowercase(Locale.ROOT))
            ) {
                val instance = Calendar.getInstance()
                instance.set(Calendar.HOUR_OF_DAY, 0)
                instance.set(Calendar.MINUTE, 0)
                instance.set(Calendar.SECOND, 0)
                instance.time
            } else if (item.title.lowercase(Locale.ROOT)
                    .contains(getString(R.string.tomorrow).lowercase(Locale.ROOT))
            ) {
                val instance = Calendar.getInstance()
                instance.add(Calendar.DAY_OF_YEAR, 1)
                instance.set(Calendar.HOUR_OF_DAY, 0)
                instance.set(Calendar.MINUTE, 0)
                instance.set(Calendar.SECOND, 0)
                instance.time
            } else {
                val locale = getLocale()
                if ("singapore".contains("taiwan") &&
                    locale.toLanguageTag().lowercase(Locale.ROOT).contains("zh")
                ) {
                    val monthName = item.title
                    val nextDateString = DateTimeUtils.parseDate(
                        monthName,
                        RepublicYearUtils.getRepublicYearTextDisplay(2020, context).replace("109", "yyyy") + "M月d日 EEEE"
                    )
                    val newCalendar = p_2.Y(nextDateString)
                    // Republic year back to the Gregorian year
                    newCalendar?.add(Calendar.YEAR, 1911)
                    newCalendar?.time ?: Date()
                } else {
                    val monthName = item.title
                    val nextDateString = DateTimeUtils.parseDate(monthName, context.getString(R.string.date_format_week_ext))
                    nextDateString
                }
            }
            // Example: separators at 0, 5 and 9 are dated days 1, 3 and 7, and the target is day
            // 2. Positions 9 and 5 set index, day 1 stops the walk, and 5 is returned. A title
            // that does not parse also stops the walk.
            if (nextDate == null || nextDate.before(date)) break
            index = i
        }
        if (index != -1) return index
        // When the last separator is already before the date, or there are no separators, the
        // final item's position is used.
        if (monthItems.isNotEmpty()) return monthItems.lastIndex
        return index
    }



    fun showDatePicker() {
        // pendingReload is set before the view check, so it is set even when no dialog is shown.
        pendingReload = true
        view?.let {
            val activity = it as CalendarEventsActivity
            val builder = q_2(activity, 2132017159)
            builder.setTitle(2131951683)
            builder.setMessage(2131951682)
            builder.setNegativeButton(android.R.string.cancel, DialogClickListener(1))
            // The OK listener gets the current startDate and the activity.
            builder.setPositiveButton(android.R.string.ok, StartDateDialogListener(6, startDate, activity))
            builder.create().show()
        }
    }

    /**
     * With no view, or a view of another type, these month steps do nothing.
     */
    fun previousMonth() {
        (view as? CalendarEventsActivity)?.binding?.compactCalendarView?.showPreviousMonth()
    }

    fun nextMonth() {
        (view as? CalendarEventsActivity)?.binding?.compactCalendarView?.showNextMonth()
    }

    fun updateMonthTitle(context: Context, date: Date?) {
        // A null date leaves the current title unchanged.
        if (date == null) return

        if ("singapore".contains("taiwan") &&
            dataManager.getLocale().toLanguageTag().lowercase(Locale.ROOT).contains("zh")
        ) {
            p_2.Y(date)?.let {
                monthTitle.set(RepublicYearUtils.getRepublicYearTextDisplay(it.get(Calendar.YEAR), context) + " " + p_2.u(date, "MMM", getLocale()))
            }
        } else {
            // Chinese language tags get a year-first pattern and others an abbreviated month then
            // year, both formatted with getLocale().
            if (dataManager.getLocale().toLanguageTag().lowercase(Locale.ROOT).contains("zh")) {
                monthTitle.set(p_2.u(date, "yyyy年M月", getLocale()))
            } else monthTitle.set(p_2.u(date, "MMM yyyy", getLocale()))
        }
    }

    fun selectDate(context: Context, date: Date) {
        startDate = date
        updateMonthTitle(context, date)
        // startDate and the title are updated first, and k0 is called only when a position exists,
        // which fails only for an empty list.
        val index = findDateIndex(context, date)
        if (index > -1)
            (view as? CalendarEventsActivity)?.binding?.recyclerView?.k0(index)

    }
}
