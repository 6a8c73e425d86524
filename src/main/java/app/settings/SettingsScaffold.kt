/*
 * Lays out the settings screen without holding any state of its own: everything shown is read from
 * uiState, and each click is forwarded to the callback it was given. The Scaffold's top bar
 * carries the title and back arrow. Its content column takes the Scaffold's padding, so the
 * account header and list start below the bar. The list is drawn by AppUiHelpers.SettingsScreen,
 * which receives the reminder store and the row callbacks. Nothing is remembered across
 * recompositions, so a new uiState simply redraws the screen from that value.
 */
package app.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.util.AppUiHelpers
import app.datastore.ReminderPreferencesStore
import com.velrobex.yunocalendar.R

/**
 * The settings screen: a bar with the screen's title (a long press on it calls
 * [onConsumeRemoveAdsLongClick]) and a back button, the signed-in account's name and e-mail (a
 * click calls [onAccountHeaderClick]), then the settings list of [uiState]
 * (AppUiHelpers.SettingsScreen) with every other callback on its row.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun SettingsScaffold(
    onBackClick: () -> Unit,
    uiState: SettingsUiState,
    onAccountHeaderClick: () -> Unit,
    reminderUserPreferencesDataStore: ReminderPreferencesStore,
    onRemoveAdsClick: () -> Unit,
    onEarnAdFreeDaysClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onPrivacyOptionsClick: () -> Unit,
    onShowCalendarDataVersionClick: () -> Unit,
    onDownloadLatestCalendarDataVersionClick: () -> Unit,
    onCalendarSettingsClick: () -> Unit,
    onReminderSettingsClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onHomeScreenSettingsClick: () -> Unit,
    onChangeLanguageClick: () -> Unit,
    onChangeThemeClick: () -> Unit,
    onChangeBirthdayClick: () -> Unit,
    onBackupNotesAndBirthdaysClicked: () -> Unit,
    onRestoreNotesAndBirthdaysClicked: () -> Unit,
    onAppVersionClick: () -> Unit,
    onRateUsClick: () -> Unit,
    onShareClick: () -> Unit,
    onMoreAppsClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onRequestAccountDeletionClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onFaqClick: () -> Unit,
    onContactUsClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onConsumeRemoveAdsLongClick: () -> Unit,
) {
    // The title's plain click is an empty lambda, so a tap on the title does nothing and only a
    // long press reaches onConsumeRemoveAdsLongClick.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = uiState.titleText,
                        modifier = Modifier.combinedClickable(onClick = {}, onLongClick = onConsumeRemoveAdsLongClick),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The auto-mirrored arrow flips in right-to-left layouts, and its spoken
                        // description is the close string.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.close))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // Without a signed-in profile no header row is drawn, and the settings list sits
            // directly under the top bar.
            val profile = uiState.userProfile
            if (profile != null) {
                // The headline falls back to the e-mail when the name is null, so a profile with
                // no name shows its e-mail on both lines.
                ListItem(
                    headlineContent = { Text(profile.name ?: profile.email) },
                    modifier = Modifier.clickable(onClick = onAccountHeaderClick),
                    supportingContent = { Text(profile.email) },
                )
            }
            // The arguments are positional, and every callback has the same () -> Unit type, so
            // swapping two of them still compiles but wires a click to the wrong action. Their
            // order must follow SettingsScreen's parameters exactly. The current composer and the
            // three zero ints are passed on as they are.
            AppUiHelpers.SettingsScreen(
                uiState,
                reminderUserPreferencesDataStore,
                onRemoveAdsClick,
                onEarnAdFreeDaysClick,
                onRestorePurchaseClick,
                onPrivacyOptionsClick,
                onShowCalendarDataVersionClick,
                onDownloadLatestCalendarDataVersionClick,
                onCalendarSettingsClick,
                onReminderSettingsClick,
                onNotificationSettingsClick,
                onHomeScreenSettingsClick,
                onChangeLanguageClick,
                onChangeThemeClick,
                onChangeBirthdayClick,
                onBackupNotesAndBirthdaysClicked,
                onRestoreNotesAndBirthdaysClicked,
                onAppVersionClick,
                onRateUsClick,
                onShareClick,
                onMoreAppsClick,
                onLogoutClick,
                onRequestAccountDeletionClick,
                onTermsOfUseClick,
                onPrivacyPolicyClick,
                onFaqClick,
                onContactUsClick,
                onFeedbackClick,
                currentComposer,
                0,
                0,
                0,
            )
        }
    }
}
