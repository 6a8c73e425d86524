package app.calendar2;

import app.continuation.Continuation2;
import app.suspending.ContinuationFrame;

public final class ReminderIntervalContinuation extends ContinuationFrame {
    public int savedValue;
    public int label;
    public CalendarSettingsSync savedOwner;
    public Object result;
    public final CalendarSettingsSync owner;

    public ReminderIntervalContinuation(CalendarSettingsSync settingsRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCalendarDayOfWeekBg(0, this);
    }
}
