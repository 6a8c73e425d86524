package com.velrobex.yunocalendar.revamp.ui.solarterm

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider
import java.util.Calendar
import kotlinx.coroutines.launch

class SolarTermsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    @JvmField
    val isLoading = ObservableBoolean(false)

    @JvmField
    val isEmpty = ObservableBoolean(false)

    @JvmField
    val terms = ObservableArrayList<SolarTerm>()

    init {
        setShowError(false)
        setShowLoading(true)
    }

    // Keeps only terms with a key and puts a header entry (date text only) before each new month.
    fun groupByMonth(list: List<SolarTerm>): ArrayList<SolarTerm> {
        val result = ArrayList<SolarTerm>()
        // -1 matches no Calendar.MONTH value (0 to 11), so the first kept term always gets a
        // header.
        var currentMonth = -1
        for (term in list) {
            // A term with an empty key is dropped and leaves currentMonth unchanged.
            if (!TextUtils.isEmpty(term.key)) {
                val month = term.calendar.get(Calendar.MONTH)
                // Only the month is compared, not the year. For example, Mar, Mar, Apr gives
                // header, Mar, Mar, header, Apr. However, two adjacent terms from March of
                // different years share a single header.
                if (month != currentMonth) {
                    result.add(SolarTerm(term.dateText, "", "", "", "", "", "", ""))
                    currentMonth = month
                }
                // A fresh copy is added rather than the input object.
                result.add(
                    SolarTerm(
                        term.dateText, term.englishTitle, term.japaneseTitle,
                        term.key, term.koreanTitle, term.vietnameseTitle,
                        term.simplifiedChineseTitle, term.traditionalChineseTitle
                    )
                )
            }
        }
        return result
    }

    fun loadTerms(year: Int) {
        // The loading flag is set before launching so it is already showing when the coroutine
        // starts.
        setShowLoading(true)
        viewModelScope.launch {
            loadSolarTerms(this@SolarTermsViewModel, year)
        }
    }

    /** The screen that shows this view model's errors (a year's terms that failed to load). */
    var errorView: be.SolarTermsView? = null

    /** Whether a year's terms have been loaded into [terms] (set by loadSolarTerms). */
    @JvmField
    val isDataLoaded = ObservableBoolean(false)

    /** Shows the terms of [year]: loads them (loadTerms) into [terms]. */
    fun setYear(year: Int) {
        loadTerms(year)
    }

    /** The app's data manager, which the screen reads the list's date and title settings from. */
    val calendarRepository: app.calendar.data.CalendarRepository
        get() = dataManager as app.calendar.data.CalendarRepository

    init {
        // The year menu lists the years the calendar data covers (o_2.E()), read with the app's
        // context.
        com.google.common.util.concurrent.o_2.A(getContext())
    }
}
