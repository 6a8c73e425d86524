package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the name of the last subscribed reminder topic. The topic data is kept under a differently
 * cased key.
 */
public final class SaveLastSubscribedReminderFcmTopic extends i_2 implements n_2 {
    public final String $topicName;
    public Object preferences;

    public SaveLastSubscribedReminderFcmTopic(String str, d_2 continuation) {
        super(2, continuation);
        this.$topicName = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveLastSubscribedReminderFcmTopic saveLastSubscribedReminderFcmTopic = new SaveLastSubscribedReminderFcmTopic(this.$topicName, continuation);
        saveLastSubscribedReminderFcmTopic.preferences = obj;
        return saveLastSubscribedReminderFcmTopic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSubscribedReminderFcmTopic saveLastSubscribedReminderFcmTopic = (SaveLastSubscribedReminderFcmTopic) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveLastSubscribedReminderFcmTopic.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        // This key starts with a lowercase letter, unlike LastSubscribedReminderFcmTopicNameData.
        // The two texts name separate entries.
        e_2 stringKey = p_2.V("lastSubscribedReminderFcmTopicName");
        // The topic name is stored as given, and an empty name is written like any other.
        preferenceEditor.e(stringKey, this.$topicName);
        return A_2.a;
    }
}
