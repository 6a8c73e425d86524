/*
 * Resume record for CalendarRepository.load: it keeps the value delivered on resume in result and
 * calls load with itself, so load can read result, state and label to continue after a suspension.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadContinuation(CalendarRepository calendarRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resume so the suspend function continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
