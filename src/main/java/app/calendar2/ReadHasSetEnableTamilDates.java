package app.calendar2;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.p_2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reads the hasSetEnableTamilDates boolean entry, giving false when it was never written.
 */
public final class ReadHasSetEnableTamilDates extends SuspendLambda implements Function2 {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadHasSetEnableTamilDates(AppSettingsStore appSettingsStore, Continuation continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadHasSetEnableTamilDates invokeSuspend = new ReadHasSetEnableTamilDates(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadHasSetEnableTamilDates invokeSuspend = (ReadHasSetEnableTamilDates) create((MutablePreferences) obj, (Continuation) obj2);
        return invokeSuspend.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.c(p_2.g("hasSetEnableTamilDates"));
        // Null means the entry is absent. That case returns false, the same as a stored false.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
