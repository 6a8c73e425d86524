/*
 * Reads the string stored under "lastSubscribedReminderFcmTopicName" from a Preferences snapshot
 * and returns "" when the key is absent, so callers never get null. invoke builds a copy holding
 * the preferences through create and runs it at once, without suspending.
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

public final class ReminderTopicNameFcmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Preferences snapshot set by create and cast in invokeSuspend.
     */
    public Object input;
    /**
     * Passed on to each copy by create; invokeSuspend never reads it.
     */
    public final AppSettingsStore owner;

    public ReminderTopicNameFcmLambda(AppSettingsStore appSettingsGroup,
        Continuation continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReminderTopicNameFcmLambda reminderTopicNameFcmLambda = new ReminderTopicNameFcmLambda(this.owner, continuation);
        reminderTopicNameFcmLambda.input = obj;
        return reminderTopicNameFcmLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderTopicNameFcmLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        // Key names are case-sensitive, so this entry is separate from
        // "LastSubscribedReminderFcmTopicNameData", which ReminderTopicNameLambda reads.
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey("lastSubscribedReminderFcmTopicName"));
        return str == null ? "" : str;
    }
}
