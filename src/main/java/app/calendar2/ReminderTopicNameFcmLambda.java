package app.calendar2;

import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.suspending.SuspendBlock;

/**
 * Reads the stored "lastSubscribedReminderFcmTopicName" string. This key differs from the one
 * ReminderTopicNameLambda reads.
 */
public final class ReminderTopicNameFcmLambda extends SuspendBlock implements TwoArgFunction {
    public Object input;
    public final AppSettingsStore owner;

    public ReminderTopicNameFcmLambda(AppSettingsStore appSettingsGroup,
        Continuation2 continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ReminderTopicNameFcmLambda reminderTopicNameFcmLambda = new ReminderTopicNameFcmLambda(this.owner, continuation);
        reminderTopicNameFcmLambda.input = obj;
        return reminderTopicNameFcmLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderTopicNameFcmLambda) create((PreferenceEditor) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.input;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(com.google.common.util.concurrent.p_2.V("lastSubscribedReminderFcmTopicName"));
        // A missing key returns "" rather than null. Callers cannot tell it apart from a stored
        // empty name.
        return str == null ? "" : str;
    }
}
