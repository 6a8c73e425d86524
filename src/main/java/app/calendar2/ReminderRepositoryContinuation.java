/*
 * Holds the suspended state of CalendarSettingsSync.syncBirthdayView. Resuming stores the incoming
 * result and calls that method again with false and this object.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderRepositoryContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public int label;
    public CalendarSettingsSync savedOwner;
    public Object result;
    public final CalendarSettingsSync owner;

    public ReminderRepositoryContinuation(CalendarSettingsSync settingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        // The method receives this same object back, so label, result and the saved fields from
        // before suspension stay readable.
        return this.owner.syncBirthdayView(false, this);
    }
}
