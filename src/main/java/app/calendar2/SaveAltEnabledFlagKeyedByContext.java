package app.calendar2;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Saves the caller's flag under the key from getAltEnabledFlagKey. It is the counterpart of
 * SaveEnabledFlagKeyedByContext, which uses getEnabledFlagKey.
 */
public final class SaveAltEnabledFlagKeyedByContext extends SuspendLambda implements Function2 {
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
        Unit unit = Unit.a;
        saveAltEnabledFlagKeyedByContext.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.repository.context;
        companion.getClass();
        // The key depends on the repository's context at run time, so a reader must build it from
        // an equivalent context.
        Key altEnabledFlagKey = StringResources.getAltEnabledFlagKey(context);
        // This uses the same helper and argument order as the non-alternate save: value, editor,
        // key.
        G2.a_2.n(this.$enabled, preferenceEditor, altEnabledFlagKey);
        return Unit.a;
    }
}
