/*
 * Keeps the state of a suspended CalendarRepository.fetchWorkResult call. On resume, invokeSuspend
 * stores the value, sets label's high bit to mark a resume and calls fetchWorkResult again with
 * this continuation.
 */
package app.calendar.data;

public final class WorkResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public String savedText;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public WorkResultContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetchWorkResult(this);
    }
}
