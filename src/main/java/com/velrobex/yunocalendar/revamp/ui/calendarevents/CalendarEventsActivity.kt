package com.velrobex.yunocalendar.revamp.ui.calendarevents

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApplication
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/** The device calendar's events that have not ended, in start order (none without calendar access). */
class CalendarEventsActivity : ComponentActivity() {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val events: Flow<List<NcCalendarEvent>> =
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                flowOf(emptyList())
            } else {
                val repository = (application as YunoCalendarApplication).component.calendarRepository.eventRepository
                @Suppress("UNCHECKED_CAST")
                val loadEvents = repository::loadEvents as suspend (List<com.velrobex.calendar2u.data.model.NcCalendarAccount>) -> List<NcCalendarEvent>
                repository.eventsFlow.mapLatest { accounts ->
                    val now = System.currentTimeMillis()
                    loadEvents(accounts).filter { it.endDate >= now }.sorted()
                }
            }
        setContent {
            MaterialTheme {
                val list by events.collectAsState(emptyList())
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    Text(stringResource(R.string.calendar_events_heading), style = MaterialTheme.typography.titleLarge)
                    LazyColumn {
                        items(list) { event ->
                            Column(Modifier.padding(vertical = 8.dp)) {
                                Text(event.title)
                                Text(
                                    DateUtils.formatDateTime(this@CalendarEventsActivity, event.startDateForDisplay, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
