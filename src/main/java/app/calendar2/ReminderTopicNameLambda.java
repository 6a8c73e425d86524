/*
 * Reads the string stored under "LastSubscribedReminderFcmTopicNameData" from a Preferences
 * snapshot and returns "" when the key is absent, so callers never get null. invoke builds a copy
 * holding the preferences through create and evaluates it at once.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ReminderTopicNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Preferences snapshot set by create and cast in invokeSuspend.
     */
    public Object input;
    /**
     * Passed on to each copy by create; invokeSuspend never reads it.
     */
    public final AppSettingsStore owner;

    public ReminderTopicNameLambda(AppSettingsStore appSettingsGroup, Continuation continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReminderTopicNameLambda reminderTopicNameLambda = new ReminderTopicNameLambda(this.owner, continuation);
        reminderTopicNameLambda.input = obj;
        return reminderTopicNameLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderTopicNameLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        // Differs in case and suffix from the key that ReminderTopicNameFcmLambda reads, so the
        // two values are stored and read independently.
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey("LastSubscribedReminderFcmTopicNameData"));
        return str == null ? "" : str;
    }
}
