package util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.calendar.ui2.ActivityHolder

object BirthdayValidator {

    /** Shows the string resId as a short toast over the attached screen, which is an activity. */
    @JvmStatic
    fun showToast(activity: ActivityHolder, @StringRes resId: Int) {
        Toast.makeText(activity as Context, resId, Toast.LENGTH_SHORT).show()
    }
}
