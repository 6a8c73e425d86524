package app.calendar2;

import Bg.n_2;
import Cg.m_2;
import android.content.Context;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the caller's flag under a boolean key whose text is read from a string resource at run
 * time.
 */
public final class SaveEnabledFlagKeyedByString extends i_2 implements n_2 {
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveEnabledFlagKeyedByString(CalendarSettingsSync calendarSettingsSync, boolean z, d_2 continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveEnabledFlagKeyedByString saveEnabledFlagKeyedByString = new SaveEnabledFlagKeyedByString(this.repository, this.$enabled, continuation);
        saveEnabledFlagKeyedByString.preferences = obj;
        return saveEnabledFlagKeyedByString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveEnabledFlagKeyedByString saveEnabledFlagKeyedByString = (SaveEnabledFlagKeyedByString) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveEnabledFlagKeyedByString.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.repository.context;
        companion.getClass();
        // The key is the resource text in the current configuration, so it must resolve to the
        // same text wherever this flag is read.
        String string = context.getString(2131952492);
        m_2.e(string, "getString(...)");
        e_2 booleanKey = p_2.g(string);
        // The argument order is value, editor, key, as in the other flag saves.
        G2.a_2.n(this.$enabled, preferenceEditor, booleanKey);
        return A_2.a;
    }
}
