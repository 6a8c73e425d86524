/*
 * Looks up the installation record to separate new installs from existing ones, then adjusts the
 * Tamil date label setting for each. It returns the Boolean that splashLaunch passes to
 * proceedFromSplash. Every path without a record returns true. With a record, the result depends
 * on the first installed version, a repository switch and a comparison between a bundled string
 * resource and the cached calendar data version. Each settings change goes through applySettings
 * and is then marked for account settings backup.
 */
package app.splash

import app.calendar.data.CalendarRepository
import app.logging.Logger2
import app.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.calendar.data.loadRepositoryFlow
import app.calendar2.EnableTamilDatesFlagSaver
import java.util.Calendar

/**
 * Sets the Tamil label preference for Malaysia and Singapore builds when it has not been set yet
 * (new users get the resource default, existing users get false).
 *
 * Returns false only when an installation record exists, the calendar data check is enabled,
 * the stored calendar data version for the current year differs from the bundled one and the
 * flavor's minimum first version is met; true otherwise.
 */
suspend fun tamilLabelMigration(
    presenter: BaseViewModel
): Boolean {
    Logger2.log("getting InstallationRecord")
    val repository = presenter.dataManager as CalendarRepository
    // A null record is treated as a new install; the non-null branch later reads its
    // firstVersionNumber.
    val installationRecord = repository.getInstallationRecord()
    if (installationRecord == null) {
        // Both sides are fixed literals, so the second comparison is true and this branch runs on
        // every new install.
        val enableTamilLabel = "singapore".equals("malaysia", ignoreCase = true) ||
            "singapore".equals("singapore", ignoreCase = true)
        if (enableTamilLabel) {
            // The flow result is cast to Boolean and read as whether the label is already set; a
            // non-Boolean value makes the cast throw.
            val alreadySet = withContext(Dispatchers.IO) {
                repository.loadRepositoryFlow() as Boolean
            }
            if (!alreadySet) {
                Logger2.log("EnableTamilLabel is not set. Setting preference value for new user to true")
                // New installs take the label value from a boolean resource rather than a fixed
                // false.
                repository.applySettings(
                    repository.getAccountSettings().copy(enableTamilDateLabel = repository.context.resources.getBoolean(2131034126))
                )
                // Marks the changed settings for backup; the function returns true whether or not
                // this write happens.
                repository.setAccountSettingsBackupRequired(true)
                Logger2.log("InstallationRecord is NULL")
                return true
            }
            Logger2.log("InstallationRecord is NULL")
            return true
        }
        Logger2.log("InstallationRecord is NULL")
        return true
    } else {
        val locationSingaporeMalaysia = "singapore".equals("malaysia", ignoreCase = true)
        val singaporeSingapore = "singapore".equals("singapore", ignoreCase = true)
        // As on the new-install path, this holds with the fixed literals, so existing users always
        // reach the flag read.
        if (locationSingaporeMalaysia || singaporeSingapore) {
            val alreadySet = withContext(Dispatchers.IO) {
                repository.loadRepositoryFlow() as Boolean
            }
            if (alreadySet) {
                Logger2.log("EnableTamilLabel is already set. Not setting to false")
            } else {
                Logger2.log("EnableTamilLabel is not set. Setting preference value for existing user to false")
                repository.applySettings(
                    repository.getAccountSettings().copy(enableTamilDateLabel = false)
                )
                // Only the existing-user branch also writes the flag through the preferences
                // DataStore.
                repository.appSettingsStore.dataStore.edit(EnableTamilDatesFlagSaver(true, null) as suspend (MutablePreferences) -> Unit)
                repository.setAccountSettingsBackupRequired(true)
            }
        }
        val versionCode = installationRecord.firstVersionNumber
        // Example: a record with firstVersionNumber 376 returns true here, before any version
        // comparison.
        if (versionCode < 377) return true

        val canFix = repository.shouldCheckCalendarDataVersion()
        // When the repository reports that no calendar data check is needed, the result is true
        // whatever the versions are.
        if (!canFix) return true

        val expectedVersion = presenter.getString(2131951807)

        // Calendar data version saved into the local database
        val versionInDb = repository.appSettingsStore.getCachedMigrateCalendarDataVersion()

        // Plain string equality, so a null cached version never matches the resource string.
        val versionMatches = expectedVersion == versionInDb

        // With the literals shown, both flavor groups are true, so this reduces to
        // !versionMatches; for example, resource "5" and cached "4" give true, and the function
        // returns false.
        val labelCanBeApplied = !versionMatches &&
            (!"singapore".equals("chile", ignoreCase = true) &&
                !"singapore".equals("japan", ignoreCase = true) ||
                versionCode >= 560) &&
            (!"singapore".equals("argentina", ignoreCase = true) &&
                !"singapore".equals("brazil", ignoreCase = true) &&
                !"singapore".equals("colombia", ignoreCase = true) &&
                !"singapore".equals("mexico", ignoreCase = true) &&
                (!"singapore".equals("canada", ignoreCase = true) ||
                    !"general".equals("general", ignoreCase = true)) ||
                versionCode >= 571)

        return !labelCanBeApplied
    }
}
