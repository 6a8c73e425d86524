// Stand-in for kotlinx.serialization's JSON escape tables (ESCAPE_MARKERS and ESCAPE_STRINGS in
// kotlinx.serialization.json.internal, internal there): for each char below 93, marker 0 keeps it,
// marker 1 writes its replacement string, any other marker writes a backslash and that char.
package app.calendar.actions

object JsonEscapes {
    @JvmField
    val escapeStrings: Array<String?> = arrayOfNulls<String>(93).apply {
        for (c in 0..0x1f) {
            this[c] = "\\u" + c.toString(16).padStart(4, '0')
        }
        this['"'.code] = "\\\""
        this['\\'.code] = "\\\\"
        this['\t'.code] = "\\t"
        this['\b'.code] = "\\b"
        this['\n'.code] = "\\n"
        this['\r'.code] = "\\r"
        this[0x0c] = "\\f"
    }

    @JvmField
    val escapeMarkers: ByteArray = ByteArray(93).apply {
        for (c in 0..0x1f) {
            this[c] = 1
        }
        this['"'.code] = '"'.code.toByte()
        this['\\'.code] = '\\'.code.toByte()
        this['\t'.code] = 't'.code.toByte()
        this['\b'.code] = 'b'.code.toByte()
        this['\n'.code] = 'n'.code.toByte()
        this['\r'.code] = 'r'.code.toByte()
        this[0x0c] = 'f'.code.toByte()
    }
}
