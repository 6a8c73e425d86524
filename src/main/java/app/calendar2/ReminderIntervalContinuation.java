/*
 * Holds the suspended state of CalendarSettingsSync.syncCalendarDayOfWeekBg. Resuming stores the
 * result and calls that method again, passing 0 and this object.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderIntervalContinuation extends ContinuationImpl {
    public int savedValue;
    public int label;
    public CalendarSettingsSync savedOwner;
    public Object result;
    public final CalendarSettingsSync owner;

    public ReminderIntervalContinuation(CalendarSettingsSync settingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        // The method receives this same object, so label, result, savedValue and savedOwner from
        // before suspension remain readable.
        return this.owner.syncCalendarDayOfWeekBg(0, this);
    }
}
