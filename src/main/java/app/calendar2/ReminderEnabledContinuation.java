/*
 * Holds the suspended state of CalendarSettingsSync.syncHomeExhibitionView. When resumed, it
 * stores the incoming result and re-enters that method with this object as its continuation.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderEnabledContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public int label;
    public CalendarSettingsSync savedOwner;
    public Object result;
    public final CalendarSettingsSync owner;

    public ReminderEnabledContinuation(CalendarSettingsSync settingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        // The method gets this same object back, so label, result and the saved fields set before
        // suspension are still on it.
        return this.owner.syncHomeExhibitionView(false, this);
    }
}
