/*
 * Resumes a suspended checkCalendarDataVersionOnRemoteConfig call: the delivered value lands in
 * result, label gets its sign bit set so the call reads as a resume, and the method is invoked
 * again with this object.
 */
package app.calendar.data;

/**
 * Resume state for checkCalendarDataVersionOnRemoteConfig. It keeps objects, two strings, a boolean and an int across
 * suspension.
 */
public final class LoadRegionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadRegionsContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits of label still hold the resume point; only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkCalendarDataVersionOnRemoteConfig(null, this);
    }
}
