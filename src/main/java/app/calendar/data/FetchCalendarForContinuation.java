/*
 * Resumes a suspended fetchCalendarData call: invokeSuspend stores the delivered value in result,
 * sets the sign bit of label to mark a resume, and calls fetchCalendarData again with this object.
 */
package app.calendar.data;

/**
 * Resume state for fetchCalendarData. L$0 and a String in L$1 survive suspension.
 */
public final class FetchCalendarForContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public FetchCalendarForContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCalendarData(null, this);
    }
}
