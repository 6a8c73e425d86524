package feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** Writes the feedback mail to the app's support address through the mail app the user picks. */
object FeedbackMailer {

    /**
     * Opens a mail to [email] with [subject]; the body is [body], then [extra] when it is not
     * empty, signed by [sender]. The choice of mail app is titled by the string [chooserTitleRes]
     * and started through [launcher].
     */
    @JvmStatic
    fun sendFeedback(
        context: Context,
        email: String,
        subject: String,
        sender: String,
        body: String,
        extra: String,
        chooserTitleRes: Int,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val text = listOf(body, extra, sender).filter { it.isNotEmpty() }.joinToString("\n\n")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        launcher.launch(Intent.createChooser(intent, context.getString(chooserTitleRes)))
    }
}
