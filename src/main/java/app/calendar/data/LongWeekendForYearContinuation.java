/*
 * Resumes a suspended getDiscovery call on the repository: invokeSuspend stores the delivered
 * value in result, marks label with its sign bit as a resumed call, and runs getDiscovery again
 * with this object.
 */
package app.calendar.data;

/**
 * Resume state for getDiscovery. L$0 and Z$0 keep its locals across suspension.
 */
public final class LongWeekendForYearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LongWeekendForYearContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDiscovery(null, false, this);
    }
}
