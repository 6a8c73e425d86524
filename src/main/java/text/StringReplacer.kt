package text

/** kotlin.text's replace of every [oldValue] in [text] by [newValue], under its shrunk name. */
object StringReplacer {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
