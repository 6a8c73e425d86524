/*
 * Runs one of nine suspend bodies in a single SuspendLambda that also implements Function3, with
 * caseIndex choosing the body. invoke never runs the receiver itself. It builds a new
 * CoroutineBlock with the same caseIndex, moves its arguments and the captured object into input,
 * target or label, and starts it by calling invokeSuspend with Unit. invokeSuspend is a
 * label-driven state machine: before a call that may suspend, it saves what it needs in input,
 * advances label and returns COROUTINE_SUSPENDED if the callee does; on resumption it reads that
 * state back. Case 0 builds picker options from a list of numbers, and the other cases forward
 * control to a captured Function2 or to calls on an If.f_2 context, with cases 3, 6 and 8 adding
 * failure handling around those calls.
 */
package app.ads.flow

import android.support.v4.media.session.a_2
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.Job as C0_2
import bi.s0_2
import java.io.InputStream

/**
 * Several suspend lambda bodies in one class; [caseIndex] selects the body that runs.
 */
class CoroutineBlock : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function3 {
    /**
     * Position in the state machine for the suspending cases: 0 before the first call, then 1 or 2
     * after each suspension point. Case 0 has no suspension point and uses this field instead to
     * carry the selected number passed to invoke.
     */
    var label: Int = 0
    /**
     * Fixed at construction and used by both invoke and invokeSuspend, so the copy that invoke
     * makes must carry the same value for the intended body to run.
     */
    val caseIndex: Int
    /**
     * Holds the body's first argument or a value saved across a suspension; cases 4, 5 and 7 set
     * it to null before their last suspending call.
     */
    var input: Any? = null
    /**
     * Holds the object captured at creation (a repository, a Function2, a kf.d_2, an rf.h_2 or an
     * sf.j_2), or in cases 4 and 5 the second argument given to invoke.
     */
    var target: Any? = null

    /**
     * Used by cases 4 and 5, which capture nothing; invoke passes arity 3 and fills input and
     * target afterwards.
     */
    constructor(arity: Int, caseIndex: Int, completion: kotlin.coroutines.Continuation?) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Used by cases 1 and 2: state becomes input and block becomes target, with arity fixed at 3.
     */
    constructor(state: D.b0_2, block: kotlin.jvm.functions.Function2, completion: kotlin.coroutines.Continuation?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.input = state
        this.target = block
    }

    /**
     * Captures only target; invoke sets input on the new instance after construction.
     */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Each branch creates a new instance and returns whatever its invokeSuspend returns: the
     * body's result, Unit, or COROUTINE_SUSPENDED.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val values = first as List<*>
                val selected = (second as Number).toInt()
                val coroutineBlock = CoroutineBlock(target as RepositoryCallbacks, completion as kotlin.coroutines.Continuation, 0)
                coroutineBlock.input = values
                // Storing the selected number in label is safe here because case 0 never suspends
                // and so never reads label as a state.
                coroutineBlock.label = selected
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            1 -> {
                // first and second are ignored; the new instance reuses this instance's input and
                // target.
                return CoroutineBlock(input as P.u_2, target as kotlin.jvm.functions.Function2, completion as kotlin.coroutines.Continuation, 1).invokeSuspend(kotlin.Unit)
            }
            2 -> {
                return CoroutineBlock(input as u3.j_2, target as kotlin.jvm.functions.Function2, completion as kotlin.coroutines.Continuation, 2).invokeSuspend(kotlin.Unit)
            }
            3 -> {
                val context = first as If.f_2
                // second is ignored; only the context and the captured kf.d_2 reach the new
                // instance.
                val coroutineBlock = CoroutineBlock(target as kf.d_2, completion as kotlin.coroutines.Continuation, 3)
                coroutineBlock.input = context
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            4 -> {
                val context = first as If.f_2
                val response = second as wf.b_2
                // Both arguments are kept: the context goes into input and the wf.b_2 response
                // into target, since this case has nothing captured to put there.
                val coroutineBlock = CoroutineBlock(3, 4, completion as kotlin.coroutines.Continuation)
                coroutineBlock.input = context
                coroutineBlock.target = response
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            5 -> {
                val context = first as If.f_2
                val response = second as wf.c_2
                val coroutineBlock = CoroutineBlock(3, 5, completion as kotlin.coroutines.Continuation)
                coroutineBlock.input = context
                coroutineBlock.target = response
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            6 -> {
                val context = first as If.f_2
                val coroutineBlock = CoroutineBlock(target as kf.d_2, completion as kotlin.coroutines.Continuation, 6)
                coroutineBlock.input = context
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            7 -> {
                val context = first as If.f_2
                val coroutineBlock = CoroutineBlock(target as rf.h_2, completion as kotlin.coroutines.Continuation, 7)
                coroutineBlock.input = context
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
            else -> {
                // Any caseIndex other than 0 to 7 arrives here and runs as case 8.
                val context = first as If.f_2
                val coroutineBlock = CoroutineBlock(target as sf.j_2, completion as kotlin.coroutines.Continuation, 8)
                coroutineBlock.input = context
                return coroutineBlock.invokeSuspend(kotlin.Unit)
            }
        }
    }

    /**
     * Resuming after a suspension re-enters here with the callee's result; each suspending body
     * checks label to decide whether to start or to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                a_2.w0(result)
                val values = input as List<*>
                val selected = label
                // An empty list returns EmptyPickerState before the repository is touched.
                if (values.isEmpty()) {
                    return EmptyPickerState
                }
                val repository = target as CalendarRepository
                repository.prepare()
                // Falls back to the last value when the selected one is not in the list.
                var index = values.indexOf(selected)
                // For example, values [10, 20, 30] with selected 25 gives -1, so index becomes 2
                // and "30" is preselected, while selected 20 gives index 1.
                if (index == -1) {
                    index = values.size - 1
                }
                // Initial capacity comes from pg.q_2.k0(values, 10). Each number becomes a pair of
                // its decimal text and itself, in list order, and duplicates are kept.
                val options = ArrayList<kotlin.Pair>(pg.q_2.k0(values, 10))
                for (value in values) {
                    val intValue = (value as Number).toInt()
                    val context = repository.context
                    options.add(kotlin.Pair(intValue.toString(), intValue))
                }
                // The index is always within range, because the empty list has already returned.
                return LoadedPickerState(PickerOptions(options, index))
            }
            1 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                // label 0 starts the Function2, label 1 is the resumed path that only checks
                // result, and any other value throws.
                when (label) {
                    0 -> {
                        a_2.w0(result)
                        // The b property of the P.u_2 input, cast to S.s_2, is the first argument
                        // given to the Function2.
                        val scope = (input as P.u_2).b as S.s_2
                        // label is advanced before the call, so a resumption takes branch 1 and
                        // the block does not run twice.
                        label = 1
                        if ((target as kotlin.jvm.functions.Function2).invoke(scope, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> a_2.w0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }
            2 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        a_2.w0(result)
                        // This does the same as case 1, but reads b from a u3.j_2 input.
                        val scope = (input as u3.j_2).b as S.s_2
                        label = 1
                        if ((target as kotlin.jvm.functions.Function2).invoke(scope, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> a_2.w0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }
            3 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                // The entry label is kept in state because label is overwritten inside the try
                // below.
                val state = label
                val context: If.f_2
                when (state) {
                    0 -> {
                        a_2.w0(result)
                        context = input as If.f_2
                    }
                    1 -> context = input as If.f_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try covers both the first call to context.c and the resumed path, so a
                // failure from either runs the handler below.
                try {
                    if (state == 0) {
                        input = context
                        label = 1
                        if (context.c(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        a_2.w0(result)
                    }
                    return kotlin.Unit
                } catch (e: Throwable) {
                    // On failure, d is called on the context's a_4 as lf.b_2, and event xf.b_2.d
                    // is passed to a on the j monitor's b before the same exception is rethrown.
                    val monitor = (target as kf.d_2).j
                    val event = xf.b_2.d
                    (context.a_4 as lf.b_2).d()
                    Z.l_2.v((monitor.b as Ff.a_2).a(event))
                    throw e
                }
            }
            4 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        a_2.w0(result)
                        val context = input as If.f_2
                        val response = target as wf.b_2
                        // The listener is looked up under qf.d_2.b through a chain that starts at
                        // response.b(). When it is null, context.d is never called and the body
                        // returns Unit.
                        val listener = response.b().c().I().d(qf.d_2.b) as kotlin.jvm.functions.Function3?
                        if (listener != null) {
                            val content = response.c()
                            val responseContext = response.coroutineContext
                            val headers = response.a()
                            val headerList = zf.s_2.a
                            // A missing Content-Length leaves contentLength null and passes null
                            // on; text that is not a decimal number makes toLong throw
                            // NumberFormatException.
                            val contentLength = headers.d("Content-Length")
                            val channel = xf.b_2.a(content, responseContext, contentLength?.toLong(), listener)
                            // The new response is built from response.b() and the wrapped channel,
                            // and it replaces the original when passed to context.d.
                            val wrappedResponse = Si.d_2.h0(response.b(), channel).d()
                            input = null
                            label = 1
                            if (context.d(wrappedResponse, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> a_2.w0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }
            5 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        a_2.w0(result)
                        val context = input as If.f_2
                        val response = target as wf.c_2
                        val typeInfo = response.a
                        val body = response.b
                        // A channel body requested as InputStream is wrapped before proceeding.
                        if (body is io.ktor.utils.io.s_2 && kotlin.jvm.internal.Intrinsics.areEqual(typeInfo.a, Cg.A_2.a.b(InputStream::class.java))) {
                            // The job is read from the context's coroutine context under bi.C_2.b;
                            // the cast throws if that lookup returns null.
                            val job = (context.a_4 as lf.b_2).coroutineContext.j(bi.C_2.b) as bi.j0_2
                            val lazyValue = io.ktor.utils.io.jvm.javaio.e_2.a
                            val stream = io.ktor.utils.io.jvm.javaio.i_2(job, body)
                            val wrapped = qf.l_2(stream, context)
                            // The converted value keeps the original typeInfo but carries the
                            // wrapped stream. A response of any other shape returns Unit without
                            // calling context.d.
                            val converted = wf.c_2(typeInfo, wrapped)
                            input = null
                            label = 1
                            if (context.d(converted, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> a_2.w0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Unit
            }
            6 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                val executionJob: bi.t_2
                when (label) {
                    0 -> {
                        a_2.w0(result)
                        val context = input as If.f_2
                        // The new job is created as a child of the request's current e job and is
                        // stored back into request.e before the call proceeds.
                        val parentJob = (context.a_4 as uf.d_2).e
                        val job = C0_2(parentJob)
                        // The !! throws if the d context of the captured kf.d_2 has no element
                        // under bi.C_2.b.
                        val element = (target as kf.d_2).d.j(bi.C_2.b)!!
                        val clientJob = element as bi.j0_2
                        val sharedValue = qf.C_2.a
                        // U registers qf.j_2 over the new job on the client job, and the returned
                        // handle is given to nf.h_2 to run when the new job completes.
                        val handle = clientJob.U(qf.j_2(job, 1))
                        job.invokeOnCompletion(nf.h_2(handle, 1))
                        try {
                            val request = context.a_4 as uf.d_2
                            request.e = job
                            input = job
                            label = 1
                            if (context.c(this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            try {
                                val jobSupport: s0_2 = job as kotlinx.coroutines.JobSupport
                                jobSupport.f0(bi.v_2(e, false))
                                throw e
                            } finally {
                                (job as kotlinx.coroutines.JobSupport).q0()
                            }
                        }
                        // The job is kept here so the shared tail after the when can reach it on
                        // both the first path and the resumed path.
                        executionJob = job
                    }
                    1 -> {
                        executionJob = input as bi.t_2
                        try {
                            a_2.w0(result)
                        } catch (e: Throwable) {
                            try {
                                val jobSupport: s0_2 = executionJob as kotlinx.coroutines.JobSupport
                                jobSupport.f0(bi.v_2(e, false))
                                throw e
                            } finally {
                                (executionJob as kotlinx.coroutines.JobSupport).q0()
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (executionJob as kotlinx.coroutines.JobSupport).q0()
                // q0 runs once on success, after the call has completed directly or after a
                // resumption.
                return kotlin.Unit
            }
            7 -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                // outcome starts as the resumed value, so in branch 1 it already holds what
                // rf.h_2.a produced.
                var outcome = result
                val context: If.f_2
                when (label) {
                    0 -> {
                        a_2.w0(outcome)
                        context = input as If.f_2
                        val request = context.a_4 as uf.d_2
                        val subject = context.b()
                        input = context
                        label = 1
                        // The value returned by rf.h_2.a, rather than Unit, is what gets
                        // forwarded. If the call suspends, label 1 picks up that value from
                        // result.
                        outcome = (target as rf.h_2).a(request, subject, this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        context = input as If.f_2
                        a_2.w0(outcome)
                    }
                    // label 2 means context.d has already run, so only the resumed value is
                    // checked.
                    2 -> {
                        a_2.w0(outcome)
                        return kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null from rf.h_2.a ends the body without calling context.d.
                if (outcome == null) {
                    return kotlin.Unit
                }
                input = null
                label = 2
                if (context.d(outcome, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return kotlin.Unit
            }
            else -> {
                val coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED
                val state = label
                val logging = target as sf.j_2
                val context: If.f_2
                var loggedContent: Any? = null
                when (state) {
                    0 -> {
                        a_2.w0(result)
                        context = input as If.f_2
                        val request = context.a_4 as uf.d_2
                        // filters is logging.c; when it is empty, every request goes on to
                        // logging.
                        val filters = logging.c
                        val requestAttributes = context.a_4
                        // No filter accepted the request: mark it and return without logging.
                        if (!filters.isEmpty() && filters.none { (it as kotlin.jvm.functions.Function1).invoke(request) as Boolean }) {
                            (requestAttributes as uf.d_2).f.e(sf.k.b, kotlin.Unit)
                            return kotlin.Unit
                        }
                        // Failures while logging are ignored; the original content is sent instead.
                        try {
                            val requestBuilder = requestAttributes as uf.d_2
                            input = context
                            label = 1
                            // If this call suspends, the logged content arrives later as result in
                            // branch 1.
                            val logged = sf.j_2.a(logging, requestBuilder, this)
                            if (logged === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            loggedContent = logged as Af.h_2?
                        } catch (e: Throwable) {
                        }
                    }
                    1 -> {
                        context = input as If.f_2
                        try {
                            a_2.w0(result)
                            loggedContent = result as Af.h_2?
                        } catch (e: Throwable) {
                        }
                    }
                    // label 2 resumes after context.d, so the try below only checks result and
                    // returns.
                    2 -> context = input as If.f_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 2) {
                        a_2.w0(result)
                        return kotlin.Unit
                    }
                    // content falls back to context.b() when logging returned null or threw.
                    val content = loggedContent ?: context.b()
                    input = context
                    label = 2
                    if (context.d(content, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return kotlin.Unit
                } catch (e: Throwable) {
                    val request = context.a_4 as uf.d_2
                    // A failure from context.d is logged only when l1.i_2.h accepts logging.b, and
                    // it is rethrown either way. The message has the form "REQUEST <o_2.c of
                    // request.a> failed with exception: <e>".
                    if (l1.i_2.h(logging.b)) {
                        val message = "REQUEST " + com.google.common.util.concurrent.o_2.c(request.a) +
                            " failed with exception: " + e
                        logging.a.log(message)
                    }
                    throw e
                }
            }
        }
    }
}
