package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves data tied to the last subscribed reminder topic as one string, separate from the topic
 * name entry.
 */
public final class SaveLastSubscribedReminderFcmTopicData extends i_2 implements n_2 {
    public final String $data;
    public Object preferences;

    public SaveLastSubscribedReminderFcmTopicData(String str, d_2 continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveLastSubscribedReminderFcmTopicData saveLastSubscribedReminderFcmTopicData = new SaveLastSubscribedReminderFcmTopicData(this.$data, continuation);
        saveLastSubscribedReminderFcmTopicData.preferences = obj;
        return saveLastSubscribedReminderFcmTopicData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSubscribedReminderFcmTopicData saveLastSubscribedReminderFcmTopicData = (SaveLastSubscribedReminderFcmTopicData) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveLastSubscribedReminderFcmTopicData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        // This key starts with an uppercase letter, unlike lastSubscribedReminderFcmTopicName. The
        // two texts name separate entries.
        e_2 stringKey = p_2.V("LastSubscribedReminderFcmTopicNameData");
        // The string is stored as given, and any structure inside it is up to the caller.
        preferenceEditor.e(stringKey, this.$data);
        return A_2.a;
    }
}
