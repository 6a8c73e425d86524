package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Reads the stored calendar region data version as a string. Each run uses a fresh instance made
 * by create.
 */
public final class ReadCalendarRegionDataVersion extends i_2 implements n_2 {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadCalendarRegionDataVersion(AppSettingsStore appSettingsStore, d_2 continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ReadCalendarRegionDataVersion invokeSuspend = new ReadCalendarRegionDataVersion(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadCalendarRegionDataVersion invokeSuspend = (ReadCalendarRegionDataVersion) create((b_2) obj, (d_2) obj2);
        return invokeSuspend.invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // This field is set only in create, so on an instance built by the constructor alone it is
        // null.
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.c(p_2.V("calendarRegionDataVersionSavedInLocalDb"));
        // A missing entry yields "", the same result as a stored empty string.
        return str == null ? "" : str;
    }
}
