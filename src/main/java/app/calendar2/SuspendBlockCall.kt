package app.calendar2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of the build's compiled suspend blocks (a SuspendLambda that takes the value and the
 * continuation) with [value] and returns its result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <R> runSuspendBlock(block: Function2<Any?, Any?, Any?>, value: Any?): R =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(value, continuation) } as R
