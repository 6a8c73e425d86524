package app.calendar2;

import sg.d_2;
import ug.c_2;

public final class SyncJawaDateLabelContinuation extends c_2 {
    public CalendarSettingsSync L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CalendarSettingsSync this$0;

    public SyncJawaDateLabelContinuation(CalendarSettingsSync calendarSettingsSync, d_2 continuation) {
        super(continuation);
        this.this$0 = calendarSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit alone to flag re-entry through this object, leaving the remaining bits
        // of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncJawaDateLabel(false, this);
    }
}
