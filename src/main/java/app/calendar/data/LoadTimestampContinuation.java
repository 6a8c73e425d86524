package app.calendar.data;

/**
 * Resume state for loadTimestamp. J$0 keeps a long across suspension.
 */
public final class LoadTimestampContinuation extends ug.c_2 {
    public long J$0;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadTimestampContinuation(CalendarRepository calendarRepository, sg.d_2 continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and the step bits stay as they are.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadTimestamp(this);
    }
}
