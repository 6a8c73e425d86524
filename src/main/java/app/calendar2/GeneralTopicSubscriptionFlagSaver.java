/*
 * Records in DataStore preferences whether the general topic subscription has been made, stored as
 * a boolean under hasSubscribedToGeneralTopic. create pairs the value with the MutablePreferences
 * being edited, and invokeSuspend writes it; invoke runs both for each edit.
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

public final class GeneralTopicSubscriptionFlagSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Null until create assigns the edit block's preferences.
     */
    public Object editor;
    public final boolean value;

    public GeneralTopicSubscriptionFlagSaver(final boolean z, final Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // Each edit gets a new instance carrying the same value, so this one stays reusable.
        final GeneralTopicSubscriptionFlagSaver generalTopicSubscriptionFlagSaver = new GeneralTopicSubscriptionFlagSaver(this.value, continuation2);
        generalTopicSubscriptionFlagSaver.editor = editor;
        return generalTopicSubscriptionFlagSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((GeneralTopicSubscriptionFlagSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // The key is rebuilt on each run; because keys compare by name, it always refers to the
        // same entry.
        PreferenceWriter.write(this.value, preferenceEditor, PreferencesKeys.booleanKey("hasSubscribedToGeneralTopic"));
        return Unit.INSTANCE;
    }
}
