/*
 * Records in DataStore preferences whether the onboarding permission request has been shown, as a
 * boolean under hasShownOnBoardingPermissionRequest. create links the value to the
 * MutablePreferences being edited, and invokeSuspend writes it; invoke runs create and then
 * invokeSuspend for every edit.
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
import preferences.PreferenceWriter;

public final class OnBoardingPermissionRequestFlagSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Holds the edit block's preferences once create has run, and null before that.
     */
    public Object editor;
    public final boolean value;

    public OnBoardingPermissionRequestFlagSaver(final boolean z, final Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // A fresh instance per edit carries the same value forward.
        final OnBoardingPermissionRequestFlagSaver onBoardingPermissionRequestFlagSaver = new OnBoardingPermissionRequestFlagSaver(this.value, continuation2);
        onBoardingPermissionRequestFlagSaver.editor = editor;
        return onBoardingPermissionRequestFlagSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((OnBoardingPermissionRequestFlagSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // Rebuilding the key each time is harmless, since DataStore keys with the same name
        // compare equal.
        PreferenceWriter.write(this.value, preferenceEditor, PreferencesKeys.booleanKey("hasShownOnBoardingPermissionRequest"));
        return Unit.INSTANCE;
    }
}
