// Stand-in for Compose runtime's MutableVector as the shrinker renamed it (b0.d_2: a = content, c = size,
// m = isNotEmpty, c(x) = add, o = removeAt), read by the focus request inlined into
// calendar.celldetail.NotesActionLambda (kind 2).
package b0

@Suppress("UNCHECKED_CAST")
class d_2(content: Array<out Any?>) {
    @JvmField
    var a: Array<Any?> = content as Array<Any?>

    @JvmField
    var c: Int = 0

    fun m(): Boolean = c != 0

    fun c(element: Any?) {
        if (c == a.size) a = a.copyOf(a.size * 2)
        a[c++] = element
    }

    fun o(index: Int): Any? {
        val element = a[index]
        a.copyInto(a, index, index + 1, c)
        a[--c] = null
        return element
    }
}
