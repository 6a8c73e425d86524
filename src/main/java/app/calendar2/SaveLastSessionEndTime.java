package app.calendar2;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.p_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stores the session end time passed in under the lastSessionEndTime long key, apart from the
 * start time entry.
 */
public final class SaveLastSessionEndTime extends SuspendLambda implements Function2 {
    public final long $endTime;
    public Object preferences;

    public SaveLastSessionEndTime(long j, Continuation continuation) {
        super(2, continuation);
        this.$endTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastSessionEndTime saveLastSessionEndTime = new SaveLastSessionEndTime(this.$endTime, continuation);
        saveLastSessionEndTime.preferences = obj;
        return saveLastSessionEndTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSessionEndTime saveLastSessionEndTime = (SaveLastSessionEndTime) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        saveLastSessionEndTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        // The key text is case sensitive and must match wherever this entry is read. Values stored
        // under an older text are not picked up.
        Key longKey = p_2.M("lastSessionEndTime");
        long j = this.$endTime;
        preferenceEditor.e(longKey, new Long(j));
        return Unit.a;
    }
}
