package app.calendar2;

import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.suspending.SuspendBlock;

/**
 * Reads the stored "LastSubscribedReminderFcmTopicNameData" string from preferences.
 */
public final class ReminderTopicNameLambda extends SuspendBlock implements TwoArgFunction {
    public Object input;
    public final AppSettingsStore owner;

    public ReminderTopicNameLambda(AppSettingsStore appSettingsGroup, Continuation2 continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ReminderTopicNameLambda reminderTopicNameLambda = new ReminderTopicNameLambda(this.owner, continuation);
        reminderTopicNameLambda.input = obj;
        return reminderTopicNameLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderTopicNameLambda) create((PreferenceEditor) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.input;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(com.google.common.util.concurrent.p_2.V("LastSubscribedReminderFcmTopicNameData"));
        // A missing key returns "" rather than null. Callers cannot tell it apart from a stored
        // empty name.
        return str == null ? "" : str;
    }
}
