package app.calendar2;

import app.continuation.Continuation2;
import app.suspending.ContinuationFrame;

public final class ReminderEnabledContinuation extends ContinuationFrame {
    public boolean savedFlag;
    public int label;
    public CalendarSettingsSync savedOwner;
    public Object result;
    public final CalendarSettingsSync owner;

    public ReminderEnabledContinuation(CalendarSettingsSync settingsRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncHomeExhibitionView(false, this);
    }
}
