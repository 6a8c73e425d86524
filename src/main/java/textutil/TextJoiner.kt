package textutil

/** The shrunk outline of a two-part string concatenation. */
object TextJoiner {

    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
