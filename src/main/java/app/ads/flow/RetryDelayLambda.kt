/*
 * Implements a two-argument suspend lambda whose state machine makes at most two suspending calls,
 * first bi.H_2.k with 200L and then H.D_2.i. label records which of these calls a resumption
 * returns from.
 */
package app.ads.flow

import android.support.v4.media.session.a_2

/**
 * Waits 200 ms and then calls H.D_2.i with [retryCount]; does nothing when [retryCount] is not positive.
 */
class RetryDelayLambda(
    val retryCount: Int,
    val target: H.D_2,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {
    /**
     * label is 0 before start, 1 after the delay and 2 after the H.D_2.i call; any other value
     * throws.
     */
    var label: Int = 0

    /**
     * The new instance copies retryCount and target, and value is ignored.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return RetryDelayLambda(this.retryCount, this.target, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each invoke runs a new copy, so the label of this instance stays unchanged.
        return (create(value, completion as kotlin.coroutines.Continuation) as RetryDelayLambda).invokeSuspend(kotlin.Unit.a)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
        val count = retryCount
        when (label) {
            0 -> {
                a_2.w0(value)
                if (count <= 0) {
                    return kotlin.Unit.a
                }
                label = 1
                if (bi.H_2.k(200L, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> a_2.w0(value)
            2 -> {
                a_2.w0(value)
                return kotlin.Unit.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // label is set before the call, so a resumption returns Unit and does not call H.D_2.i
        // again.
        label = 2
        if (H.D_2.i(count, target, this) === coroutineSuspended) {
            return coroutineSuspended
        }
        return kotlin.Unit.a
    }
}
