/*
 * Suspend lambda that saves the captured $topicName string in a MutablePreferences under the key
 * lastSubscribedReminderFcmTopicName. invoke builds a fresh instance through create, which copies
 * the name and keeps the preferences argument, then runs invokeSuspend with Unit and returns Unit.
 * The related topic data is written by SaveLastSubscribedReminderFcmTopicData under its own key,
 * so updating both needs two separate writes.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveLastSubscribedReminderFcmTopic extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Topic name stored exactly as given; no trimming or checks happen here.
     */
    public final String $topicName;
    public Object preferences;

    public SaveLastSubscribedReminderFcmTopic(String str, Continuation continuation) {
        super(2, continuation);
        this.$topicName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastSubscribedReminderFcmTopic saveLastSubscribedReminderFcmTopic = new SaveLastSubscribedReminderFcmTopic(this.$topicName, continuation);
        saveLastSubscribedReminderFcmTopic.preferences = obj;
        return saveLastSubscribedReminderFcmTopic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSubscribedReminderFcmTopic saveLastSubscribedReminderFcmTopic = (SaveLastSubscribedReminderFcmTopic) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastSubscribedReminderFcmTopic.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key stringKey = PreferencesKeys.stringKey("lastSubscribedReminderFcmTopicName");
        // Replaces any earlier topic name under this key in the editor.
        preferenceEditor.set(stringKey, this.$topicName);
        return Unit.INSTANCE;
    }
}
