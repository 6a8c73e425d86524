/*
 * Suspend lambda that writes the $enabled flag into a MutablePreferences under a key built by
 * text.InputFilterUtils.resourceKey from the CalendarSettingsSync's context and string resource
 * 2131952492. create makes a new instance per invocation, copying the sync object and the flag and
 * keeping the preferences argument. invoke runs invokeSuspend with Unit and returns Unit whatever
 * that result was.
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

public final class SaveEnabledFlagKeyedByContext extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured flag; create copies it into each fresh instance so repeated invocations write the
     * same value.
     */
    public final boolean $enabled;
    public final CalendarSettingsSync repository;
    public Object preferences;

    public SaveEnabledFlagKeyedByContext(CalendarSettingsSync calendarSettingsSync, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = calendarSettingsSync;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveEnabledFlagKeyedByContext saveEnabledFlagKeyedByContext = new SaveEnabledFlagKeyedByContext(this.repository, this.$enabled, continuation);
        saveEnabledFlagKeyedByContext.preferences = obj;
        return saveEnabledFlagKeyedByContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveEnabledFlagKeyedByContext saveEnabledFlagKeyedByContext = (SaveEnabledFlagKeyedByContext) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveEnabledFlagKeyedByContext.invokeSuspend(unit);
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
        // The resource id matches the one SaveEnabledFlagKeyedByString passes to getString; the
        // two string arguments are handed over as they stand.
        Key enabledFlagKey = text.InputFilterUtils.resourceKey(context, "context", 2131952492, "getString(...)");
        // Flag, editor and key go to G2.a_2.n in the same order as in the other flag writers.
        G2.a_2.n(this.$enabled, preferenceEditor, enabledFlagKey);
        return Unit.INSTANCE;
    }
}
