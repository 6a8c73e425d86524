/*
 * Lets saveCalendarYear resume: invokeSuspend saves the value it is resumed with in result, sets
 * the sign bit of label so the call reads as a resume, and invokes saveCalendarYear again with
 * this object.
 */
package app.calendar.data;

/**
 * Resume state for saveCalendarYear. L$0 keeps one local across suspension.
 */
public final class SaveYearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public SaveYearContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveCalendarYear(null, null, this);
    }
}
