package app.integration

import android.icu.text.Transliterator

/** Chinese text helpers of the calendar's labels. */
object CalendarUpdater {

    /** [text] in traditional Chinese characters (the "tw" and "hk" cultures' labels). */
    @JvmStatic
    fun toTraditional(text: String): String = Transliterator.getInstance("Hans-Hant").transliterate(text)
}
