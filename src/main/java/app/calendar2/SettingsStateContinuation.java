/*
 * Holds the suspended state of CalendarDataSource.refresh. Resuming stores the incoming result and
 * calls refresh again with null and this object.
 */
package app.calendar2;

import app.calendar.data.CalendarDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalendarDataSource owner;

    public SettingsStateContinuation(CalendarDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        // refresh receives this same object back, so the label and result set here are what it
        // reads.
        return this.owner.refresh(null, this);
    }
}
