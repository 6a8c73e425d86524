package app.iap

/**
 * The in-app purchase state last reported by billing. Until billing reports, nothing is cached and
 * no product reads as purchased.
 */
class IapRepository {
    private var cachedResult: IapCachedResult? = null

    fun getCachedResult(): IapCachedResult? = cachedResult

    fun setCachedResult(result: IapCachedResult?) {
        cachedResult = result
    }
}

/** A billing result: whether each product id is purchased. */
data class IapCachedResult(val purchases: Map<String, Boolean>?)
