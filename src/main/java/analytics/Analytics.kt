package analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.calendar.astro.AstroTime
import app.calendar.astro.MoonPhase
import app.calendar.astro.MoonPhaseSolver
import app.calendar.data.CalendarRepository
import app.calendar.util.PrefsUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar

/**
 * The app's analytics events, screen views and user properties (Firebase Analytics), small
 * SharedPreferences and state readers, and the moon phase icon of a calendar day.
 */
object Analytics {

    /** Logs [action] under the event named after [category]. */
    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) {
        val params = Bundle()
        params.putString("action", action)
        FirebaseAnalytics.getInstance(context).logEvent(eventName(category), params)
    }

    /** Logs [action] under the event named after [category] (the in-app purchase events). */
    @JvmStatic
    fun logCategoryEvent(context: Context, category: String, action: String) {
        logEvent(context, category, action)
    }

    @JvmStatic
    fun logAction(context: Context, action: String, screen: String) {
        logEvent(context, action, screen)
    }

    @JvmStatic
    fun logScreenEvent(context: Context, name: String, detail: String) {
        logEvent(context, name, detail)
    }

    @JvmStatic
    fun logSetting(context: Context, key: String, value: String) {
        logEvent(context, "Settings", "$key: $value")
    }

    /** Logs a view of [screen]; [screenClass] defaults to the screen's name. */
    @JvmStatic
    fun logScreenView(context: Context, screen: String, screenClass: String?) {
        val params = Bundle()
        params.putString("screen_name", screen)
        params.putString("screen_class", screenClass ?: screen)
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
    }

    @JvmStatic
    fun logScreen(context: Context, screen: String, screenClass: String?) {
        logScreenView(context, screen, screenClass)
    }

    @JvmStatic
    fun trackScreen(context: Context, screen: String, screenClass: String?) {
        logScreenView(context, screen, screenClass)
    }

    /** Sets the user property [name]. */
    @JvmStatic
    fun savePreference(context: Context, name: String, value: String?) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }

    @JvmStatic
    fun getBoolean(preferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

    /** Stores [value] under [key] in the app's preference file (the one named after the package). */
    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /** Stores [value] under [key] in the app's preference file, where PrefsUtils.getLong reads it. */
    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = PrefsUtils.putLong(context, key, value)

    /**
     * The icon name of the principal moon phase that falls on the local day of [calendar], or ""
     * when none does. Phase times count as rounded to the nearest minute, so the day runs from 30 s
     * before its midnight to 30 s before the next.
     */
    @JvmStatic
    fun getCalendarInfo(context: Context, calendar: Calendar): String {
        val dayStart = calendar.clone() as Calendar
        dayStart.set(Calendar.HOUR_OF_DAY, 0)
        dayStart.set(Calendar.MINUTE, 0)
        dayStart.set(Calendar.SECOND, 0)
        dayStart.set(Calendar.MILLISECOND, 0)
        dayStart.add(Calendar.SECOND, -30)
        val dayEnd = dayStart.clone() as Calendar
        dayEnd.add(Calendar.DAY_OF_MONTH, 1)
        val start = AstroTime(dayStart)
        val startT = (start.mjd - 51544.5) / 36525.0
        val endT = (AstroTime(dayEnd).mjd - 51544.5) / 36525.0
        val solver = MoonPhaseSolver()
        for (phase in MoonPhase.values()) {
            solver.angle = phase.angle
            // The elongation advances about 12 degrees a day, so a sign change from below zero
            // to zero or above within one day is the phase itself, never the wrap at 180.
            if (solver.phaseAngleDifference(start, startT) < 0.0 && solver.phaseAngleDifference(start, endT) >= 0.0) {
                return CalendarRepository.getMoonPhaseIconName(phase)
            }
        }
        return ""
    }

    private fun eventName(category: String): String = category.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
}

/** Logs [event] of [screenName] to the analytics of the screen [this] (a Context; anything else logs nothing). */
fun Any.logAnalyticsEvent(event: String, screenName: String) {
    (this as? Context)?.let { Analytics.logEvent(it, screenName, event) }
}
