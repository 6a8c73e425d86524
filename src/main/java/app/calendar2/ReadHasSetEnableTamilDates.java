package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Reads the hasSetEnableTamilDates boolean entry, giving false when it was never written.
 */
public final class ReadHasSetEnableTamilDates extends i_2 implements n_2 {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadHasSetEnableTamilDates(AppSettingsStore appSettingsStore, d_2 continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ReadHasSetEnableTamilDates invokeSuspend = new ReadHasSetEnableTamilDates(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadHasSetEnableTamilDates invokeSuspend = (ReadHasSetEnableTamilDates) create((b_2) obj, (d_2) obj2);
        return invokeSuspend.invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.c(p_2.g("hasSetEnableTamilDates"));
        // Null means the entry is absent. That case returns false, the same as a stored false.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
