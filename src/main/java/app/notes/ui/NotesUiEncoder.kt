package app.notes.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import routes.RoutePage

/** Screens of the notes' part of the app, under the name the navigation graph calls them. */
object NotesUiEncoder {

    /**
     * The notes' reminder settings: a button that asks for the notification permission
     * ([onRequestNotificationPermission]) and one that opens the app's system settings
     * ([onOpenAppSettings]), under a bar with [onBack].
     */
    @JvmStatic
    @Composable
    fun ReminderSettingsScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        onOpenAppSettings: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        RoutePage(stringResource(R.string.notes_reminder_settings), onBack, modifier) {
            Button(onRequestNotificationPermission, Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(R.string.notifications))
            }
            IconButton(onOpenAppSettings) { Icon(Icons.Filled.Settings, null) }
        }
    }

    /**
     * Lets the user write the feedback that goes with their rating: an e-mail to [email] with
     * [subject], its text made of [body], [details] (the rating given) and [signature], sent by
     * the app the user picks in a chooser titled [chooserTitle], which [launcher] starts.
     */
    @JvmStatic
    fun showFeedbackDialog(
        context: android.content.Context,
        email: String,
        subject: String,
        signature: String,
        body: String,
        details: String,
        @androidx.annotation.StringRes chooserTitle: Int,
        launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>,
    ) {
        val text = listOf(body, details, signature).filter { it.isNotEmpty() }.joinToString("\n\n")
        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
            .putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        launcher.launch(android.content.Intent.createChooser(intent, context.getString(chooserTitle)))
    }
}
