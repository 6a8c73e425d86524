package picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import java.util.Date

/**
 * A start date prompt's button listener; [kind] picks the screen's answer. 6: the calendar events
 * list's add-event prompt, which opens the device's calendar app on a new event starting at
 * [date].
 */
class StartDateDialogListener(val kind: Int, val date: Any?, val target: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = target as Activity
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (date as Date).time)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activity, "No calendar app found", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
