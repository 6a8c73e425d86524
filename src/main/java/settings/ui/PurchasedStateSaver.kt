package settings.ui

import androidx.annotation.StringRes
import com.velrobex.yunocalendar.R

/**
 * The entries of the main screen's drawer (SettingsContent): [labelRes] is the text of the
 * entry's row; [DIVIDER] is drawn as a line and [CATEGORY_HEADER] as a header. The drawer lists
 * SETTINGS in its footer, PLANNER to REMINDERS in its list, and [more] below its "Show more" row.
 * A tap on an entry goes to MainDrawerViewModel.onMenuItemClicked.
 */
enum class PurchasedStateSaver(@JvmField @StringRes val labelRes: Int) {
    SETTINGS(R.string.settings),
    PLANNER(R.string.today),
    FESTIVALS_N_HOLIDAYS(R.string.festivals),
    CHINESE_CALENDAR(R.string.almanac),
    CALENDAR_OPTIONS(R.string.calendar_settings),
    NOTES(R.string.notes),
    BIRTHDAYS(R.string.birthday),
    REMINDERS(R.string.reminder_settings),
    DIVIDER(0),
    CATEGORY_HEADER(0),
    DISCOVER(R.string.bottom_item_discovery),
    SOLAR_TERMS(R.string.solar_terms),
    PRAYER_TIMES(R.string.drawer_azan),
    FLIGHT_SEARCH(R.string.flight_search),
    DATE_CALCULATOR(R.string.drawer_date_calculator),
    GAME_2048(R.string.drawer_game_2048),
    ;

    companion object {
        /** The entries that the drawer's "Show more" row shows (widgets.ErrorMessages kind 2). */
        @JvmField
        val more = listOf(DISCOVER, SOLAR_TERMS, PRAYER_TIMES, FLIGHT_SEARCH, DATE_CALCULATOR, GAME_2048)
    }
}
