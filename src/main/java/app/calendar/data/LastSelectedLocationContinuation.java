/*
 * Lets a suspended fetchDiscoveryData call resume: invokeSuspend saves the delivered value in
 * result, flags label with its sign bit as a resume, and re-enters fetchDiscoveryData on the
 * repository with this object.
 */
package app.calendar.data;

/**
 * Resume state for fetchDiscoveryData. L$0, Z$0 and J$0 keep its locals across suspension.
 */
public final class LastSelectedLocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LastSelectedLocationContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchDiscoveryData(false, this);
    }
}
