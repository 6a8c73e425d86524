package app.country

/**
 * The country the calendar is set to (the region's key, as the region picker stores it), which
 * decides the labels the calendar settings offer. One instance stands for each code, so two
 * states of the same country compare equal by identity.
 */
class CountryCode private constructor(val code: String) {

    override fun toString(): String = code

    companion object {
        private val codes = HashMap<String, CountryCode>()

        /** The one instance of [code]. */
        @JvmStatic
        fun of(code: String): CountryCode = synchronized(codes) { codes.getOrPut(code) { CountryCode(code) } }
    }
}
