/*
 * Suspend lambda that reads the hasSetEnableTamilDates boolean from a MutablePreferences and
 * returns it boxed, defaulting to false. invoke obtains a fresh instance from create, which copies
 * the AppSettingsStore reference and keeps the preferences argument, then runs invokeSuspend once
 * with Unit. The read does not suspend, so invoke returns the answer directly.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReadHasSetEnableTamilDates extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result; the Unit from invoke passes through unchanged.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey("hasSetEnableTamilDates"));
        // Null means the key was never written; that case and a stored false both yield false.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
