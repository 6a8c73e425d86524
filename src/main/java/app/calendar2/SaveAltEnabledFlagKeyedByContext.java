package app.calendar2;

import Bg.n_2;
import android.content.Context;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the caller's flag under the key from getAltEnabledFlagKey. It is the counterpart of
 * SaveEnabledFlagKeyedByContext, which uses getEnabledFlagKey.
 */
public final class SaveAltEnabledFlagKeyedByContext extends i_2 implements n_2 {
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveAltEnabledFlagKeyedByContext(CalendarSettingsSync calendarSettingsSync, boolean z, d_2 continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveAltEnabledFlagKeyedByContext saveAltEnabledFlagKeyedByContext = new SaveAltEnabledFlagKeyedByContext(this.repository, this.$enabled, continuation);
        saveAltEnabledFlagKeyedByContext.preferences = obj;
        return saveAltEnabledFlagKeyedByContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAltEnabledFlagKeyedByContext saveAltEnabledFlagKeyedByContext = (SaveAltEnabledFlagKeyedByContext) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveAltEnabledFlagKeyedByContext.invokeSuspend(unit);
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
        // The key depends on the repository's context at run time, so a reader must build it from
        // an equivalent context.
        e_2 altEnabledFlagKey = StringResources.getAltEnabledFlagKey(context);
        // This uses the same helper and argument order as the non-alternate save: value, editor,
        // key.
        G2.a_2.n(this.$enabled, preferenceEditor, altEnabledFlagKey);
        return A_2.a;
    }
}
