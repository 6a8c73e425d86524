/*
 * Recomputes the settings screen labels from the repository: the language name from the mapped app
 * locale, the region label resource, and the calendar data versions from a freshly built event.
 * The three version fields are written straight into the view model. The language, region and
 * status values are pushed into its flows with update, ending with a status text paired with
 * whether a newer version exists.
 */
package app.settings

import app.calendar.data.CalendarRepository
import app.language.LocaleMapper
import app.ui.screens.LocaleHelper
import app.calendar.logging.Logger2 as DebugLog
import app.region.RegionLabels
import android.content.Context
import android.text.TextUtils
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import kotlinx.coroutines.flow.update
import java.util.Locale
import uitext.ResourceText

/**
 * Refreshes the language, region and calendar data version labels.
 */
internal suspend fun updateCalendarDataLabel(viewModel: SettingsViewModel) {
    val repository: CalendarRepository = viewModel.dataManager as CalendarRepository
    val locale = LocaleHelper.resolveLocale(LocaleMapper.map(repository.getLocale()))
    DebugLog.log("dataManager.getLocale(): " + repository.getLocale().toLanguageTag() + " AppLocale: " + locale?.toLanguageTag())
    val context: Context = repository.context
    // Same value as locale above; if resolution yields null, the repository's own locale supplies
    // the language name.
    val appLocale = LocaleHelper.resolveLocale(LocaleMapper.map(repository.getLocale()))
    val displayLocale: Locale = appLocale ?: repository.getLocale()
    val languageLabel = LocaleHelper.displayName(context, LocaleHelper.languageOf(displayLocale))
    viewModel.languageLabel.update { languageLabel }
    val regionLabelRes = RegionLabels.labelRes(repository.getRegion())
    viewModel.calendarRegionLabel.update { ResourceText(regionLabelRes) }
    val event: UpdateSettingsScreenCalendarDataLabelEvent = repository.buildCalendarDataLabelEvent()
    viewModel.lastCheckDataDateTime = event.lastCheckDataDateTime
    viewModel.availableCalendarDataVersion = event.availableCalendarDataVersion
    viewModel.currentCalendarDataVersion = event.currentCalendarDataVersion
    // An empty current version is stored as the no-data text for display.
    if (TextUtils.isEmpty(viewModel.currentCalendarDataVersion)) {
        viewModel.currentCalendarDataVersion = viewModel.getString(R.string.calendar_data_no_data)
    }
    val hasNewVersion: Boolean
    // Tests the event's value rather than the view model field, which may already hold the no-data
    // text. hasNewVersion is the negation of the Ig.d_2.x0 result. For example, with no current
    // version, the available version is passed together with the no-data text.
    if (TextUtils.isEmpty(event.currentCalendarDataVersion)) {
        val noData = viewModel.getString(R.string.calendar_data_no_data)
        hasNewVersion = !Ig.d_2.x0(event.availableCalendarDataVersion, noData)
    } else hasNewVersion = if (Ig.d_2.x0(event.availableCalendarDataVersion, event.currentCalendarDataVersion)) false else true
    val statusText = if (hasNewVersion) ResourceText(R.string.settings_calendar_data_should_update) else ResourceText(R.string.settings_calendar_data_new_version)
    viewModel.calendarDataStatus.update { Pair(statusText, hasNewVersion) }
}
