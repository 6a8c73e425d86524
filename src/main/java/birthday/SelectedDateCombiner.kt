package birthday

import dateutil.today
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate

/**
 * Combines the birthday screen's date argument (a yyyyMMdd key, null when none was passed) with
 * the date the user selected: the selection wins, then the argument's date, then today.
 */
class SelectedDateCombiner(
    private val arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(dateKey: Any?, selectedDate: Any?): Any? = when (kind) {
        0 -> selectedDate as LocalDate?
            ?: (dateKey as String?)?.let { java.time.LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE).toKotlinLocalDate() }
            ?: LocalDate.today()
        else -> throw IllegalArgumentException("SelectedDateCombiner kind $kind")
    }
}
