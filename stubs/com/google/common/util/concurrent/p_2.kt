// Stand-in for the static helpers that the shrinker merged into com.google.common.util.concurrent.p_2; here only L = kotlin's listOf(element).
package com.google.common.util.concurrent

object p_2 {

    /** listOf(element). */
    @JvmStatic
    fun L(element: Any?): List<Any?> = listOf(element)
}
