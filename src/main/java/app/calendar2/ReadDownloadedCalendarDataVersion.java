package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Reads the stored downloaded calendar data version as a string. It is a separate entry from the
 * region data version.
 */
public final class ReadDownloadedCalendarDataVersion extends i_2 implements n_2 {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadDownloadedCalendarDataVersion(AppSettingsStore appSettingsStore, d_2 continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ReadDownloadedCalendarDataVersion invokeSuspend = new ReadDownloadedCalendarDataVersion(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadDownloadedCalendarDataVersion invokeSuspend = (ReadDownloadedCalendarDataVersion) create((b_2) obj, (d_2) obj2);
        return invokeSuspend.invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        // The key text must match the one used when this version is saved.
        String str = (String) preferenceEditor.c(p_2.V("DOWNLOADED_CALENDAR_DATA_VERSION_KEY"));
        // A missing entry returns "" rather than null, so callers need no null check.
        return str == null ? "" : str;
    }
}
