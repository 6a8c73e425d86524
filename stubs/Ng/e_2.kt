// Stand-in for the lambda holder of kotlin-reflect's AnnotationConstructorCaller (package kotlin.reflect.jvm.internal.calls, internal), renamed Ng.e_2 by the shrinker: a renders one annotation value of an annotation's toString, "name=value", arrays by their contents.
package Ng

object e_2 {

    @JvmField
    val a: (Map.Entry<*, *>) -> CharSequence = { (key, value) ->
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "$key=$valueString"
    }
}
