package app.iap

/**
 * Told the outcome of consuming a purchased product (the remove-ads purchase, on the debug consume
 * action of the main screen).
 */
interface ConsumeListener {
    fun onConsumeSuccess()

    fun onConsumeFailed(e: Throwable)
}
