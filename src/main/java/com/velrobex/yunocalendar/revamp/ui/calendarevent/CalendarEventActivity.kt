/*
 * Shows one solar term passed in the intent: it reads the term, finishes at once when there is
 * none, then sets the screen title and the layout's title and date from SolarTermsAdapter, naming
 * the term through the repository's translation map.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import ce.SolarTermsAdapter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm

/**
 * A solar term tapped in the solar terms list ([KEY_SOLAR_TERM], of the year [KEY_YEAR]): its
 * name in the app's language and its day. Closes at once without a term.
 */
class CalendarEventActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val term = IntentCompat.getSerializableExtra(intent, KEY_SOLAR_TERM, SolarTerm::class.java)
        // Finishing before setContentView means no layout is inflated for a missing term; return
        // skips the rest of onCreate.
        if (term == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_calendar_event)
        val repository = (application as YunoCalendarApplication).component.calendarRepository
        val name = SolarTermsAdapter.titleOf(term, repository.getTranslationMap())
        title = name
        requireViewById<TextView>(R.id.text_calendar_event_title).text = name
        requireViewById<TextView>(R.id.text_calendar_event_date).text = SolarTermsAdapter.dateOf(this, term)
    }

    companion object {
        const val KEY_SOLAR_TERM = "solar_term"
        const val KEY_YEAR = "year"

        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, CalendarEventActivity::class.java)
    }
}
