package app.calendar2;

import Bg.n_2;
import android.content.Context;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the caller's enabled flag under the key that getEnabledFlagKey builds from the
 * repository's context, not under a fixed string.
 */
public final class SaveEnabledFlagKeyedByContext extends i_2 implements n_2 {
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveEnabledFlagKeyedByContext(CalendarSettingsSync calendarSettingsSync, boolean z, d_2 continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveEnabledFlagKeyedByContext saveEnabledFlagKeyedByContext = new SaveEnabledFlagKeyedByContext(this.repository, this.$enabled, continuation);
        saveEnabledFlagKeyedByContext.preferences = obj;
        return saveEnabledFlagKeyedByContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveEnabledFlagKeyedByContext saveEnabledFlagKeyedByContext = (SaveEnabledFlagKeyedByContext) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveEnabledFlagKeyedByContext.invokeSuspend(unit);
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
        // The key is rebuilt on each run from the context, so any reader must derive it from an
        // equivalent context.
        e_2 enabledFlagKey = StringResources.getEnabledFlagKey(context);
        // The argument order here is value, editor, key.
        G2.a_2.n(this.$enabled, preferenceEditor, enabledFlagKey);
        return A_2.a;
    }
}
