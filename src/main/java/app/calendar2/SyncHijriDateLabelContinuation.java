/*
 * Resume frame for CalendarSettingsSync.syncHijriDateLabel: on resumption invokeSuspend saves the
 * result, sets label's sign bit and calls that method again with this object as its continuation.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncHijriDateLabelContinuation extends ContinuationImpl {
    /**
     * Keep a CalendarSettingsSync and a boolean across a suspension point.
     */
    public CalendarSettingsSync L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CalendarSettingsSync this$0;

    public SyncHijriDateLabelContinuation(CalendarSettingsSync calendarSettingsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = calendarSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncHijriDateLabel(false, this);
    }
}
