package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the unselected calendar accounts as one string. Building and parsing that string is left
 * to the callers.
 */
public final class SaveUnselectedCalendarAccounts extends i_2 implements n_2 {
    public final String $value;
    public Object preferences;

    public SaveUnselectedCalendarAccounts(String str, d_2 continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveUnselectedCalendarAccounts saveUnselectedCalendarAccounts = new SaveUnselectedCalendarAccounts(this.$value, continuation);
        saveUnselectedCalendarAccounts.preferences = obj;
        return saveUnselectedCalendarAccounts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveUnselectedCalendarAccounts saveUnselectedCalendarAccounts = (SaveUnselectedCalendarAccounts) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveUnselectedCalendarAccounts.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        // The caller's string is written as given, so the complete list has to be encoded in it
        // rather than a single change.
        e_2 stringKey = p_2.V("UNSELECTED_CALENDAR_ACCOUNTS");
        preferenceEditor.e(stringKey, this.$value);
        return A_2.a;
    }
}
