/*
 * Resume state for loadFestivalCells: L$0 holds a repository across suspension, and invokeSuspend
 * stores the delivered value, marks label with its sign bit, and re-enters loadFestivalCells with
 * this object.
 */
package app.calendar.data;

public final class LoadHolidaysContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadHolidaysContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadFestivalCells(this);
    }
}
