/*
 * Resume handle for CalendarSettingsSync.syncCalendarDayOfWeekTint: on resumption it keeps the
 * outcome in result and re-enters that method with this object as its continuation.
 */
package app.calendar2;

public final class IntSettingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarSettingsSync settingsSync;
    public int savedValue;
    public Object result;
    public int state;
    public final CalendarSettingsSync this$0;

    public IntSettingContinuation(CalendarSettingsSync calendarSettingsSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = calendarSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes state negative; its lower 31 bits are left as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncCalendarDayOfWeekTint(0, this);
    }
}
