package location

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/** The azan screen's prayer-time helper: the application context, locale and dispatcher it works with. */
class PrayerCalculator(
    val context: Context,
    val locale: Locale,
    val dispatcher: CoroutineDispatcher,
)
