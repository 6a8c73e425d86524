/*
 * Holds the saved result and state for the owner's emit suspend call. When the pending work
 * resumes, invokeSuspend stores the result and calls emit again with this same object.
 */
package app.calendar2;

import app.calendar.CalendarFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarDataSourceContinuation extends ContinuationImpl
{
    public Object result;
    public int state;
    public final CalendarFlowCollector owner;

    public CalendarDataSourceContinuation(final CalendarFlowCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        // Null is passed for the emitted value on resumption; the re-entered emit receives this
        // continuation with its stored result.
        return this.owner.emit(null, this);
    }
}
