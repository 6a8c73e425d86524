package app.unit

/** The result of a wait: the delay, in milliseconds, that still applies. */
class DelayResult(@JvmField val delayMillis: Long)
