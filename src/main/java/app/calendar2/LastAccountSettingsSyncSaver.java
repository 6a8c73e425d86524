/*
 * Saves the time of the last account-settings sync call into DataStore preferences, as a long
 * under lastAccountSettingsSyncApiCall. create binds the stored timestamp to the
 * MutablePreferences being edited, and invokeSuspend writes it; invoke runs both in order for each
 * edit.
 */
package app.calendar2;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class LastAccountSettingsSyncSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object editor;
    /**
     * Stored exactly as given; no unit or range is checked here.
     */
    public final long timestamp;

    public LastAccountSettingsSyncSaver(final long n, final Continuation continuation) {
        super(2, continuation);
        this.timestamp = n;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        final LastAccountSettingsSyncSaver lastAccountSettingsSyncSaver = new LastAccountSettingsSyncSaver(this.timestamp, continuation2);
        lastAccountSettingsSyncSaver.editor = editor;
        return lastAccountSettingsSyncSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((LastAccountSettingsSyncSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // Keys compare by name, so a later read with longKey of the same name finds this value.
        final Key longKey = PreferencesKeys.longKey("lastAccountSettingsSyncApiCall");
        final long timestamp = this.timestamp;
        // Calling getClass throws NullPointerException if the editor is null, before anything is
        // written.
        preferenceEditor.getClass();
        // The long is boxed to Long, as the key's type requires.
        preferenceEditor.set(longKey, Long.valueOf(timestamp));
        return Unit.INSTANCE;
    }
}
