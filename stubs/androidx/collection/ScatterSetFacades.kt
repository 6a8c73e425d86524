// Shrunk member names on androidx.collection's MutableScatterSet: a = its metadata words, b = its elements (fields internal to the library).
package androidx.collection

val MutableScatterSet<*>.a: LongArray
    get() = ScatterSetFields.metadata(this)

val MutableScatterSet<*>.b: Array<Any?>
    get() = ScatterSetFields.elements(this)
