/*
 * Suspend lambda that stores the $enabled flag in a MutablePreferences under a boolean key named
 * by string resource 2131952492, read from the CalendarSettingsSync's context. invoke creates a
 * fresh instance through create, which copies the sync object and the flag and keeps the
 * preferences. It then runs invokeSuspend once with Unit and returns Unit. Because the key name
 * comes from resources, the stored entry follows that resource's value in the context's
 * configuration.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveEnabledFlagKeyedByString extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveEnabledFlagKeyedByString(CalendarSettingsSync calendarSettingsSync, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveEnabledFlagKeyedByString saveEnabledFlagKeyedByString = new SaveEnabledFlagKeyedByString(this.repository, this.$enabled, continuation);
        saveEnabledFlagKeyedByString.preferences = obj;
        return saveEnabledFlagKeyedByString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveEnabledFlagKeyedByString saveEnabledFlagKeyedByString = (SaveEnabledFlagKeyedByString) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveEnabledFlagKeyedByString.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.repository.context;
        companion.getClass();
        // Looked up on every run, so a resource whose text differs between configurations yields a
        // different key name and a different entry.
        String string = context.getString(2131952492);
        // Throws NullPointerException if getString returned null, before any key is built or
        // written.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Key booleanKey = PreferencesKeys.booleanKey(string);
        // A new Key object is built each time, but keys with equal names address the same entry.
        G2.a_2.n(this.$enabled, preferenceEditor, booleanKey);
        return Unit.INSTANCE;
    }
}
