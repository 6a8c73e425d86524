package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadForDateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadForDateContinuation(CalendarRepository calendarRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resume so the suspend function continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes zeros for the int arguments, so anything needed after resuming must be
        // kept in this continuation, not read from them.
        return this.repository.loadForDate(0, 0, 0, this);
    }
}
