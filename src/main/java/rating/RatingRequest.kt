package rating

import android.content.Context
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import app.calendar.ui2.RatingDialogActions
import com.velrobex.yunocalendar.R

/**
 * The app's rating prompt (the settings page's Rate us): the user gives one to five stars. Four or
 * five send them to the store's page of the app ([RatingDialogActions.onOpenMarket]), fewer ask for
 * their feedback ([RatingDialogActions.onShowFeedbackDialog]); Not now and cancelling tell
 * [listener] so.
 */
class RatingRequest(@Suppress("UNUSED_PARAMETER") context: Context, private val listener: RatingDialogActions) {

    fun show(context: Context) {
        val stars = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_us)
            .setView(stars)
            .setPositiveButton(R.string.dialog_positive_text) { _, _ ->
                val rating = stars.rating.toInt()
                if (rating >= 4) listener.onOpenMarket(rating) else listener.onShowFeedbackDialog(rating)
            }
            .setNegativeButton(R.string.not_now) { _, _ -> listener.onNoClicked() }
            .setOnCancelListener { listener.onCancelClicked() }
            .show()
    }
}
