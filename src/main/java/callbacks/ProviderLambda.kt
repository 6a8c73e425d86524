package callbacks

import app.calendar2.ReminderIdRepository
import java.util.Locale

/**
 * The app's merged provider lambdas (Function0), the body chosen by [kind]. Kind 21 builds
 * [ReminderIdRepository.storedIds]: the labels of the hours 0 to maxCount, "00:00" to "23:00",
 * indexed by hour.
 */
class ProviderLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> {
            val repository = owner as ReminderIdRepository
            (0..repository.maxCount).mapTo(ArrayList()) { hour -> String.format(Locale.US, "%02d:00", hour) }
        }
        else -> throw IllegalArgumentException("ProviderLambda kind $kind")
    }
}
