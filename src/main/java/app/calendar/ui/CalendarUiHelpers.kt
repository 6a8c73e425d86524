package app.calendar.ui

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.verticalScroll
import com.velrobex.calendar2u.data.model.NcCalendarAccount

/** Helpers of the calendar screens. */
object CalendarUiHelpers {
    /** [modifier] scrolled vertically by [scrollState] (the drawer's list, SettingsContent). */
    @JvmStatic
    fun applyScrollModifier(modifier: androidx.compose.ui.Modifier, scrollState: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(scrollState)

    /**
     * The key of a device calendar in the stored account colour map: its account name, account
     * type and id, the fields that tell two calendars apart.
     */
    @JvmStatic
    fun accountKey(account: NcCalendarAccount): String =
        "${account.accountName}_${account.accountType}_${account.id}"

    /**
     * The colour of [context]'s theme that the app's dialogs give their buttons (the theme
     * attribute 0x7f040115, as ShowDialogRunnable reads it); 0 when the theme does not set it.
     */
    @JvmStatic
    fun getThemeAttrValue(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(2130968853, typedValue, true)
        return typedValue.data
    }
}
