package app.calendar2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import com.google.common.util.concurrent.p_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Saves the caller's string under a key whose text comes from a string resource instead of a
 * literal.
 */
public final class SaveStringValueKeyedByResource extends SuspendLambda implements Function2 {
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
        Unit unit = Unit.a;
        saveStringValueKeyedByResource.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.store.context;
        companion.getClass();
        Intrinsics.f(context, "context");
        // The key follows the resource text, so changing that resource's text moves the value to a
        // different entry.
        String string = context.getString(2131952566);
        Intrinsics.e(string, "getString(...)");
        Key stringKey = p_2.V(string);
        // The value is written as given; only the key is resolved from resources.
        preferenceEditor.e(stringKey, this.$value);
        return Unit.a;
    }
}
