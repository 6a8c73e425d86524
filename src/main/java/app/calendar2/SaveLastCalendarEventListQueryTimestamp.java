package app.calendar2;

import Bg.n_2;
import android.content.Context;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Records when the calendar event list was last queried. Unlike the other time saves, it takes no
 * time argument.
 */
public final class SaveLastCalendarEventListQueryTimestamp extends i_2 implements n_2 {
    public final CalendarEventLoader store;
    public Object preferences;

    public SaveLastCalendarEventListQueryTimestamp(CalendarEventLoader calendarEventLoader, d_2 continuation) {
        super(2, continuation);
        this.store = calendarEventLoader;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // The copy carries only store, because the time is taken when invokeSuspend runs.
        SaveLastCalendarEventListQueryTimestamp saveLastCalendarEventListQueryTimestamp = new SaveLastCalendarEventListQueryTimestamp(this.store, continuation);
        saveLastCalendarEventListQueryTimestamp.preferences = obj;
        return saveLastCalendarEventListQueryTimestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastCalendarEventListQueryTimestamp saveLastCalendarEventListQueryTimestamp = (SaveLastCalendarEventListQueryTimestamp) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveLastCalendarEventListQueryTimestamp.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.store.context;
        companion.getClass();
        e_2 longKey = p_2.M("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP");
        // The time is read at run time, not at construction, so a delayed run stores the later
        // moment, in milliseconds since the epoch.
        long currentTimeMillis = System.currentTimeMillis();
        preferenceEditor.e(longKey, new Long(currentTimeMillis));
        return A_2.a;
    }
}
