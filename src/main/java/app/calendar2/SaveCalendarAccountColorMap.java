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
 * Saves the user-defined account color map, which the caller has already encoded as one string.
 */
public final class SaveCalendarAccountColorMap extends i_2 implements n_2 {
    public final String $colorMap;
    public final CalendarEventLoader store;
    public Object preferences;

    public SaveCalendarAccountColorMap(CalendarEventLoader calendarEventLoader, String str, d_2 continuation) {
        super(2, continuation);
        this.store = calendarEventLoader;
        this.$colorMap = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveCalendarAccountColorMap saveCalendarAccountColorMap = new SaveCalendarAccountColorMap(this.store, this.$colorMap, continuation);
        saveCalendarAccountColorMap.preferences = obj;
        return saveCalendarAccountColorMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCalendarAccountColorMap saveCalendarAccountColorMap = (SaveCalendarAccountColorMap) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveCalendarAccountColorMap.invokeSuspend(unit);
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
        // The key text includes _v2 and must match exactly wherever the color map is read, or the
        // read goes to a different entry.
        e_2 stringKey = p_2.V("USER_DEFINED_CALENDAR_ACCOUNT_COLOR_MAP_v2");
        // The map string is written unchanged, so an empty map is stored like any other value.
        preferenceEditor.e(stringKey, this.$colorMap);
        return A_2.a;
    }
}
