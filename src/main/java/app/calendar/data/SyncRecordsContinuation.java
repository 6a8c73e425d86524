/*
 * Resumes a suspended syncAllData call: the delivered value goes into result, label's sign bit is
 * set to mark the resume, and syncAllData is called again on the repository with this object.
 */
package app.calendar.data;

/**
 * Resume state for syncAllData.
 */
public final class SyncRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public SyncRecordsContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncAllData(this);
    }
}
