/*
 * Resume state for the repository's fetchUserProfile: L$0 keeps the repository and result the
 * delivered value, and invokeSuspend re-enters fetchUserProfile with this object after flagging
 * label as resumed.
 */
package app.calendar.data;

public final class FetchLoginDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public FetchLoginDataContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserProfile(this);
    }
}
