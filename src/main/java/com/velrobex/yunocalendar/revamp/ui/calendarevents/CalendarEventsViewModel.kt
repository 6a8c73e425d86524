/*
 * Backs the calendar events screen. It keeps the selected date, the month title and a flat items
 * list that mixes Separator headers with other entries. selectDate is the main path: it stores the
 * date, updates monthTitle, asks indexOfDate for a position and scrolls the activity's events
 * RecyclerView there. One coroutine job is launched at construction and another on each onStart.
 * The navigator is cast to CalendarEventsActivity or BaseActivity, so these methods expect that
 * activity type behind it.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarevents

import al.i_2
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseVerifyViewModel
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter.NcCalendarView
import com.velrobex.yunolibrary.ui.base.BaseActivity
import data.AppDataManager
import data.DataManager
import dateutil.DateUtils
import events.CalendarEventsNavigator
import events.InitialEventsJob
import events.StartEventsJob
import formatting.DateTextFormatter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import repository.CalendarEventsRepository
import scheduler.SchedulerProvider

class CalendarEventsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider?)
    : BaseVerifyViewModel<CalendarEventsNavigator>(dataManager, schedulerProvider) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this job is
        // launched before any property below is set.
        viewModelScope.launch(block = InitialEventsJob(this, null))
    }

    /**
     * Both casts throw ClassCastException unless the data manager is an AppDataManager whose
     * calendarEventsSource is a CalendarEventsRepository.
     */
    val cellEvents = ((dataManager as AppDataManager).calendarEventsSource as CalendarEventsRepository).observeEvents()
    val eventsLiveData = ObservableArrayList<Any>()
    val items = ObservableArrayList<Any>()
    val monthTitle = ObservableField<String>("")
    var selectedDate: Date = Date()
    /**
     * Assigned once in the init block below. indexOfDate uses it both to build the wanted header
     * title and to parse header titles back into dates, so only headers written in this pattern
     * can be matched or parsed.
     */
    val dateTitlePattern: String

    init {
        setLoading(true)
        setSaving(false)
        (dataManager as AppDataManager).refreshEvents()
        // A language code starting with zh gets a year-first pattern. Every other language gets
        // weekday, short month, day, then year.
        val lang = this.locale.language
        dateTitlePattern =
            if (lang.startsWith("zh")) {
                "EEEE, yyyy年 M月 d日"
            } else {
                "EEEE, MMM d, yyyy"
            }
    }

    override fun onStart(){
        // The activity's screen refresh runs before super.onStart, and the start job is launched
        // after it.
        val activity = navigator
        if(activity != null)
            (activity as BaseActivity).refreshScreen()
        super.onStart()
        viewModelScope.launch(block = StartEventsJob(this, null))
    }

    /**
     * Returns the list position to scroll to for date. It tries an exact header title match first.
     * Otherwise it scans headers back from the end, or falls back to the last index. It gives -1
     * only when items is empty.
     */
    fun indexOfDate(date: Date): Int {
        val todayDate = Date()
        val title: String?
        title =
            when {
                // Offset 1 from now is checked first and gets the tomorrow string, offset 0 gets
                // the today string, and any other date is formatted with dateTitlePattern.
                DateUtils.isSameDayOffset(todayDate, date, 1) -> getString(R.string.tomorrow)
                DateUtils.isSameDayOffset(todayDate, date, 0) -> getString(R.string.today)
                else -> DateUtils.formatDate(date, dateTitlePattern)
            }
        //First check if there is header of perfect date, start from start
        var index = items.indexOfFirst {
            if(it is NcCalendarView.Separator)
                // The comparison ignores case, and the first matching header from the start wins.
                it.title.compareTo(title!!, true) == 0
            else
                false
        }
        if (index!=-1) return index
        //if not, check for nearest date and use the last one that is later than date we want
        index = items.lastIndex
        kotlin.run loopStatements@ {
            // Index moves back to each header whose date is not before date, and the first header
            // earlier than date ends the scan. For example, headers for days 1, 5 and 9 at
            // positions 0, 3 and 6, with wanted day 4, give 6, then 3, then stop at 0, so 3 is
            // returned.
            for (i in index downTo 0) {
                if (items[i] is NcCalendarView.Separator) {
                    val header =
                        when {
                            //parse header date as header could be Today or Tomorrow
                            (items[i] as NcCalendarView.Separator).title.toLowerCase(Locale.ROOT)
                                .startsWith(getString(R.string.today).toLowerCase(Locale.ROOT)) -> {
                                // A header starting with the localized today word is read as today
                                // at midnight. Milliseconds are not cleared.
                                val today = Calendar.getInstance().apply {
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                }
                                today.time
                            }
                            (items[i] as NcCalendarView.Separator).title.toLowerCase(Locale.ROOT)
                                .startsWith(getString(R.string.tomorrow).toLowerCase(Locale.ROOT)) -> {
                                val tomorrow = Calendar.getInstance().apply {
                                    // Same as the today case, but moved forward one day before the
                                    // time fields are cleared.
                                    add(Calendar.DAY_OF_YEAR, 1)
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                }
                                tomorrow.time
                            }
                            //parse header title as date can be parsed from it
                            else -> {
                                val headerString = (items[i] as NcCalendarView.Separator).title
                                // Parsed with the same pattern and locale that format the titles.
                                // An unparsable title counts as the current moment.
                                val format: DateFormat = SimpleDateFormat(dateTitlePattern, locale)
                                try {
                                    format.parse(headerString)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    Date()
                                }
                            }
                        }
                    // A header on or after date is remembered and the scan goes on backwards. The
                    // first earlier header leaves the loop through the labeled return.
                    if (!header.before(date)) {
                        index = i
                    } else return@loopStatements
                }
            }
        }
        // Since index starts at lastIndex, it can be -1 here only when items is empty, and the
        // line below then returns -1 as well.
        if (index!=-1) return index
        //not exist at all, return back the last item
        return if (items.isNotEmpty()) items.lastIndex else index
    }

    /**
     * Sets isActionPending and then, only when a navigator is attached, builds a dialog through
     * i_2 with the prompt texts, a cancel button that dismisses it, and an ok button that opens
     * adding an event.
     */
    fun showAddEventPrompt(){
        this.isActionPending = true
        val activity = navigator
        if(activity != null){
            // Captured now, so a later selectDate does not change the date the ok button passes to
            // openAddEvent.
            val dateSelected = selectedDate
            activity as CalendarEventsActivity
            val builder = i_2(activity)
            builder.L(R.string.add_event_prompt_title)
            builder.G(R.string.add_event_prompt_message)
            builder.I(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            builder.K(android.R.string.ok) { _, _ ->
                activity.openAddEvent(dateSelected)
            }
            builder.o().show()
        }
    }

    /**
     * Does nothing when there is no navigator, or when the binding or calendar view is null.
     */
    fun previousMonth() {
        val activity = navigator
        if (activity != null) {
            (activity as CalendarEventsActivity).binding?.calendarView?.showPreviousMonth()
        }
    }

    fun nextMonth() {
        val activity = navigator
        if (activity != null) {
            (activity as CalendarEventsActivity).binding?.calendarView?.showNextMonth()
        }
    }

    fun selectDate(dateSelected: Date) {
        selectedDate = dateSelected
        // Short month and year, formatted for this view model's locale.
        val monthTitle = DateTextFormatter.format(dateSelected, "MMM yyyy", locale)
        this.monthTitle.set(monthTitle)
        val index = indexOfDate(dateSelected)
        // Scrolling happens only for a non-negative index, so an empty items list leaves the list
        // where it is.
        if (index > -1) {
            val activity = navigator
            if (activity != null) {
                val rightRecyclerView: RecyclerView? = (activity as CalendarEventsActivity).binding?.eventsRecyclerView
                rightRecyclerView?.smoothScrollToPosition(index)
            }
        }
    }
}
