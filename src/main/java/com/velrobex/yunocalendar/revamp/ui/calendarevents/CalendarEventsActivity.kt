package com.velrobex.yunocalendar.revamp.ui.calendarevents

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import calendarevents.coroutine.CalendarEventsNavigator
import calendarevents.coroutine.CalendarEventsViewModel
import calendarevents.coroutine.ObserveDatesCoroutine
import calendarevents.coroutine.ObserveEventsCoroutine
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter.CalendarEventsAdapter
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.CalendarEventsBinding
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The device calendar's events of the chosen calendars, by day, under a month view: the month
 * view moves month by month and a day tapped on it scrolls the list there; the list opens on
 * today; the add-event button asks whether to add an event in the device's calendar app.
 */
class CalendarEventsActivity : BaseActivity<CalendarEventsBinding, CalendarEventsViewModel>(), CalendarEventsNavigator {

    override val viewModel: CalendarEventsViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_calendar_events

    override fun getScreenName(): String = "CalendarEventsActivity"

    var binding: CalendarEventsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewDataBinding!!
        this.binding = binding
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CalendarEventsAdapter(viewModel.monthItems)
        binding.compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) = viewModel.selectDate(this@CalendarEventsActivity, dateClicked)

            override fun onMonthScroll(firstDayOfNewMonth: Date) = viewModel.selectDate(this@CalendarEventsActivity, firstDayOfNewMonth)
        })
        binding.previousMonth.setOnClickListener { viewModel.previousMonth() }
        binding.nextMonth.setOnClickListener { viewModel.nextMonth() }
        binding.addEvent.setOnClickListener { viewModel.showDatePicker() }
        viewModel.updateMonthTitle(this, Date())
        lifecycleScope.launch { ObserveEventsCoroutine(this@CalendarEventsActivity) }
        lifecycleScope.launch { ObserveDatesCoroutine(this@CalendarEventsActivity) }
    }

    /** Back from the device's calendar app after the add-event prompt: the events load again. */
    override fun onResume() {
        super.onResume()
        if (viewModel.pendingReload) viewModel.reloadData()
    }

    override fun showLoadingState() = viewModel.setLoading(true)

    override fun hideLoadingState() = viewModel.setLoading(false)
}
