/*
 * Lets a suspended resolveDisplayName call on the repository resume: invokeSuspend records the
 * delivered value in result and calls the method again with this object as its continuation.
 */
package app.calendar.data;

import android.content.Context;

/**
 * Resume state for resolveDisplayName. A String and a Context survive suspension.
 */
public final class AirportsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Context L$1;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public AirportsContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveDisplayName(null, null, this);
    }
}
