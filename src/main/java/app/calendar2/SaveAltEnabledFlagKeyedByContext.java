/*
 * Suspend lambda that writes the $enabled boolean into a MutablePreferences under a key obtained
 * from StringResources.getAltEnabledFlagKey, using the CalendarSettingsSync's context. invoke
 * builds a fresh instance through create, which copies the sync object and the flag and stores the
 * preferences. It then runs invokeSuspend once with Unit and returns Unit, discarding whatever
 * invokeSuspend returned.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveAltEnabledFlagKeyedByContext extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value to store, fixed at construction; create hands it unchanged to each new instance.
     */
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveAltEnabledFlagKeyedByContext(CalendarSettingsSync calendarSettingsSync, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveAltEnabledFlagKeyedByContext saveAltEnabledFlagKeyedByContext = new SaveAltEnabledFlagKeyedByContext(this.repository, this.$enabled, continuation);
        saveAltEnabledFlagKeyedByContext.preferences = obj;
        return saveAltEnabledFlagKeyedByContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAltEnabledFlagKeyedByContext saveAltEnabledFlagKeyedByContext = (SaveAltEnabledFlagKeyedByContext) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveAltEnabledFlagKeyedByContext.invokeSuspend(unit);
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
        // The key depends on the context, so it is computed each time the body runs rather than
        // being a fixed literal.
        Key altEnabledFlagKey = StringResources.getAltEnabledFlagKey(context);
        // The flag, the editor and the computed key are passed to G2.a_2.n in that order; this
        // call is the only use of the key.
        G2.a_2.n(this.$enabled, preferenceEditor, altEnabledFlagKey);
        return Unit.INSTANCE;
    }
}
