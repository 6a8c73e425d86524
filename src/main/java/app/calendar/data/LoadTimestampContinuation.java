/*
 * Lets getElapsedSinceSync resume after suspension: invokeSuspend records the delivered value,
 * sets label's sign bit to mark a resume, and calls getElapsedSinceSync on the repository again
 * with this object.
 */
package app.calendar.data;

/**
 * Resume state for getElapsedSinceSync. J$0 keeps a long across suspension.
 */
public final class LoadTimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadTimestampContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getElapsedSinceSync(this);
    }
}
