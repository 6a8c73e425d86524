/*
 * Suspend lambda that saves the captured $data string in a MutablePreferences under the key
 * LastSubscribedReminderFcmTopicNameData. invoke obtains a fresh instance from create, which
 * copies $data and stores the preferences, then runs invokeSuspend once with Unit and returns
 * Unit. This key differs from the one SaveLastSubscribedReminderFcmTopic writes, so the name and
 * its data are stored independently and nothing here ties them together.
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

public final class SaveLastSubscribedReminderFcmTopicData extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * String written as given; its content is not parsed or checked here.
     */
    public final String $data;
    public Object preferences;

    public SaveLastSubscribedReminderFcmTopicData(String str, Continuation continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastSubscribedReminderFcmTopicData saveLastSubscribedReminderFcmTopicData = new SaveLastSubscribedReminderFcmTopicData(this.$data, continuation);
        saveLastSubscribedReminderFcmTopicData.preferences = obj;
        return saveLastSubscribedReminderFcmTopicData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSubscribedReminderFcmTopicData saveLastSubscribedReminderFcmTopicData = (SaveLastSubscribedReminderFcmTopicData) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastSubscribedReminderFcmTopicData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key stringKey = PreferencesKeys.stringKey("LastSubscribedReminderFcmTopicNameData");
        // Overwrites any earlier data under this key.
        preferenceEditor.set(stringKey, this.$data);
        return Unit.INSTANCE;
    }
}
