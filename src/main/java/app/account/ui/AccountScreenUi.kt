package app.account.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account.AccountOptionsClicked
import app.account.AccountViewModel
import app.account.ChangePasswordClicked
import app.account.DeleteAccountClicked
import app.account.EditNameEvent
import app.account.LoadedState
import app.account.SettingsHolder
import app.account.SignInClicked
import app.ads.flow.DisposableCallback
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import app.account.datepicker.DatePickerDialogs
import app.calendar.prefs.UserPreferences
import app.calendar.util.ErrorLogger
import kotlinx.datetime.LocalDate
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.calendar.ui2.ActivityHolder
import app.di.hiltViewModel
import birthday.BirthdayScreen
import birthday.BirthdayViewModel
import routes.RoutePage
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.velrobex.yunocalendar.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import uitext.ResourceText
import uitext.TextItem
import uitext.UiText

/**
 * Date formatting, random ids, the installation id (a random UUID kept in the file INSTALLATION
 * in the app's files directory) and the text shown for a failure.
 */
object AccountScreenUi {

    private const val INSTALLATION_FILE = "INSTALLATION"

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun generateRandomUUID(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun randomUuid(): String = generateRandomUUID()

    /** The stored installation id, or null when none has been written. */
    @JvmStatic
    fun readInstallationId(context: Context): String? {
        val file = File(context.filesDir, INSTALLATION_FILE)
        return if (file.exists()) file.readText() else null
    }

    /** Stores a new random installation id in place of the old one. */
    @JvmStatic
    fun writeInstallationId(context: Context) {
        File(context.filesDir, INSTALLATION_FILE).writeText(generateRandomUUID())
    }

    @JvmStatic
    @Synchronized
    fun getOrCreateInstallationId(context: Context): String {
        val stored = readInstallationId(context)
        if (stored != null) {
            return stored
        }
        writeInstallationId(context)
        return readInstallationId(context)!!
    }

    /** The exception's message, or the general error text when it has none. */
    @JvmStatic
    fun exceptionToUiText(exception: Exception): UiText {
        val message = exception.message
        return if (message.isNullOrBlank()) ResourceText(R.string.error_occurred) else TextItem(message)
    }

    /**
     * The date route's page, the birthday screen: the birthdays (BirthdayScreen) of the route's
     * view model, new ones on the date its route names ("date" of the back stack entry it is
     * composed in, when it has one), under a bar with [onBack].
     */
    @JvmStatic
    @Composable
    fun HomeScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        val date = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString("date")
        val viewModel = hiltViewModel<BirthdayViewModel>()
        LaunchedEffect(viewModel, eventHandler) { viewModel.attach(eventHandler) }
        RoutePage(stringResource(R.string.birthday), onBack, modifier, scrolls = false) {
            BirthdayScreen(viewModel, date)
        }
    }

    /**
     * The account route's page (the settings header opens it), under a bar with [onBack]: the
     * signed-in user's profile from [AccountViewModel] (its name and birthday, each changed on a
     * tap, the email), the change-password, log-out and account-deletion rows; with nobody signed
     * in, the sign-in button. [eventHandler] is the screen the view model works on while shown.
     */
    @JvmStatic
    @Composable
    fun AccountScreen(
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        val viewModel = hiltViewModel<AccountViewModel>()
        DisposableEffect(viewModel, eventHandler) {
            viewModel.attach(eventHandler)
            DisposableCallback(this, viewModel, 5)
        }
        val state by viewModel.uiState.collectAsState()
        RoutePage(stringResource(R.string.settings_group_about), onBack, modifier) {
            val profile = (state as? LoadedState)?.userInfo
            if (profile == null) {
                if (state is LoadedState) Button({ viewModel.onEvent(SignInClicked) }) { Text(stringResource(R.string.sign_in)) }
                return@RoutePage
            }
            val activity = eventHandler as? Main2Activity
            ListItem({ Text(profile.name ?: stringResource(R.string.account_screen_empty_name_label)) }, Modifier.clickable { viewModel.onEvent(EditNameEvent(profile.name)) })
            ListItem({ Text(profile.strBirthday ?: stringResource(R.string.account_screen_empty_dob_label)) }, Modifier.clickable {
                // The picker as the main screen's birthday picker opens it, the date chosen saved by this page's view model.
                val saved = activity?.let { UserPreferences.getBirthday(it) }?.let { ErrorLogger.fromEpochMillis(it.time) }
                activity?.let { DatePickerDialogs.show(it.supportFragmentManager, Locale.getDefault(), 1, saved ?: LocalDate(1980, 1, 1), LocalDate(1900, 1, 1), ErrorLogger.today(LocalDate.Companion), { date -> viewModel.onEvent(SettingsHolder(date)) }, null) }
            })
            ListItem({ Text(profile.email) })
            ListItem({ Text(stringResource(R.string.change_password)) }, Modifier.clickable { viewModel.onEvent(ChangePasswordClicked) })
            ListItem({ Text(stringResource(R.string.logout)) }, Modifier.clickable { viewModel.onEvent(AccountOptionsClicked) })
            ListItem({ Text(stringResource(R.string.account_delete_request_title)) }, Modifier.clickable { viewModel.onEvent(DeleteAccountClicked) })
        }
    }

    /**
     * The notes screen's search bar: the back button, which calls [onClose], beside the search
     * field (NotesUiEncoder.SearchField) with [text] and [onValueChange].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SearchTopBar(
        onClose: () -> Unit,
        text: String,
        onValueChange: (String) -> Unit,
        focusRequester: androidx.compose.ui.focus.FocusRequester,
    ) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.IconButton(onClose) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
            }
            app.notes.ui.NotesUiEncoder.SearchField(onClose, text, onValueChange, focusRequester)
        }
    }

    /**
     * A label: [text] in [color] (a packed Compose colour), drawn in a restart group that
     * DayLabelLambda (its second kind) redraws; called by the Java glue in its argument order.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LabelText(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, text: String) {
        val group = composer.startRestartGroup(-1447307812)
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            Text(text, color = androidx.compose.ui.graphics.Color(color.toULong()), style = MaterialTheme.typography.labelSmall)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(group, 0)
        group.endRestartGroup()?.updateScope(calendar.ui.DayLabelLambda(text, color, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
