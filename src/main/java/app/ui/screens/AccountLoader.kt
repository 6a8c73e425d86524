package app.ui.screens

import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker

/** Starts the background sync of the signed-in account's notes and birthdays. */
object AccountLoader {

    /** The icon of the drawer's "Show more" row while the more entries are shown (SettingsContent). */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp

    /**
     * Queues a forced run of [SyncCalendarNotesAndBirthdayWorker] once the device is online, so
     * the entries just cached for upload reach the account. A run already queued is replaced.
     */
    @JvmStatic
    fun syncPendingCaches(repository: CalendarRepository) {
        val request = OneTimeWorkRequestBuilder<SyncCalendarNotesAndBirthdayWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf("forceSync" to true))
            .build()
        WorkManager.getInstance(repository.context)
            .enqueueUniqueWork("SyncCalendarNotesAndBirthdayWorker", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * The main pager's pages of [year] for the region [regionCode]: a month page (type 1) for each
     * month, built once and kept in [cache].
     */
    @JvmStatic
    fun loadActionItems(
        cache: HashMap<String, ArrayList<MainScreenActionItem>>,
        regionCode: String,
        year: Int,
    ): ArrayList<MainScreenActionItem> = cache.getOrPut("$regionCode/$year") {
        (0..11).mapTo(ArrayList()) { month -> MainScreenActionItem(1, year, month) }
    }

    /**
     * Runs [effects] each time the screen resumes, keyed on [key] (Compose's LifecycleResumeEffect);
     * [effects] gets the effect's scope and returns its pause-or-dispose result.
     */
    @JvmStatic
    @Composable
    fun load(key: Any?, lifecycleOwner: LifecycleOwner? = null, effects: (Any?) -> Any?) {
        LifecycleResumeEffect(key, lifecycleOwner ?: LocalLifecycleOwner.current) {
            effects(this) as LifecyclePauseOrDisposeEffectResult
        }
    }

    /** The cell [item] as the month view's analytics name it: its date key (yyyyMMdd) and its type. */
    @JvmStatic
    fun describeCell(item: com.velrobex.calendar2u.data.model.CalendarCellItem): String {
        val cell = item.calCell
        return "%04d%02d%02d type: %d".format(java.util.Locale.US, cell.year, cell.month, cell.day, cell.type)
    }
}
