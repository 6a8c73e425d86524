package providers

import app.calendar.data.RepositoryCallbacks

/**
 * The view models' lazily computed values, the value chosen by [kind]. Kind 13 (the month view
 * model's calendar): the first and last years the calendar data on the device covers.
 */
class MainValueProvider(
    private val kind: Int,
    private val owner: Any?,
    private val dataManager: RepositoryCallbacks,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> com.google.common.util.concurrent.o_2.A(dataManager.context)
        else -> throw IllegalStateException("MainValueProvider kind $kind has no value")
    }
}
