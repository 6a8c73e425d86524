package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Reads the hasSavedCalendarDataIntoLocalDb boolean entry as a plain true or false.
 */
public final class ReadHasSavedCalendarDataIntoLocalDb extends i_2 implements n_2 {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadHasSavedCalendarDataIntoLocalDb(AppSettingsStore appSettingsStore, d_2 continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ReadHasSavedCalendarDataIntoLocalDb invokeSuspend = new ReadHasSavedCalendarDataIntoLocalDb(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadHasSavedCalendarDataIntoLocalDb invokeSuspend = (ReadHasSavedCalendarDataIntoLocalDb) create((b_2) obj, (d_2) obj2);
        return invokeSuspend.invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.c(p_2.g("hasSavedCalendarDataIntoLocalDb"));
        // An absent entry counts as false, so a store that never wrote this flag reads as not yet
        // saved.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
