/*
 * Suspend lambda that stores the captured $value string in a MutablePreferences under a string key
 * whose name is string resource 2131952566, read from the AppSettingsStore's context. invoke
 * builds a fresh instance through create, which copies the store reference and the value and keeps
 * the preferences argument. It then runs invokeSuspend once with Unit and returns Unit. The key
 * name is resolved on every run, so it follows that resource's text in the context's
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

public final class SaveStringValueKeyedByResource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final AppSettingsStore store;
    public Object preferences;

    public SaveStringValueKeyedByResource(AppSettingsStore appSettingsStore, String str, Continuation continuation) {
        super(2, continuation);
        this.store = appSettingsStore;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveStringValueKeyedByResource saveStringValueKeyedByResource = new SaveStringValueKeyedByResource(this.store, this.$value, continuation);
        saveStringValueKeyedByResource.preferences = obj;
        return saveStringValueKeyedByResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveStringValueKeyedByResource saveStringValueKeyedByResource = (SaveStringValueKeyedByResource) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveStringValueKeyedByResource.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.store.context;
        companion.getClass();
        // Throws NullPointerException if the store's context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952566);
        // Throws NullPointerException if getString returned null, so no key is built from a
        // missing name.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Key stringKey = PreferencesKeys.stringKey(string);
        // Keys with equal names address the same entry, so this replaces any earlier value stored
        // under that resource's text.
        preferenceEditor.set(stringKey, this.$value);
        return Unit.INSTANCE;
    }
}
