package app.calendar.storage

import android.content.Context
import app.utils.AppUtils
import java.util.Date

/** The signed-in user's profile values kept on the device. */
object ProfileStorage {

    /** Stores [birthday] in the preferences of [store], as the other profile screen stores it. */
    @JvmStatic
    fun saveBirthday(store: Context, birthday: Date) {
        AppUtils.saveBirthday(store, birthday.time)
    }
}
