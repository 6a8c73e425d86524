package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Stores the session end time passed in under the lastSessionEndTime long key, apart from the
 * start time entry.
 */
public final class SaveLastSessionEndTime extends i_2 implements n_2 {
    public final long $endTime;
    public Object preferences;

    public SaveLastSessionEndTime(long j, d_2 continuation) {
        super(2, continuation);
        this.$endTime = j;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveLastSessionEndTime saveLastSessionEndTime = new SaveLastSessionEndTime(this.$endTime, continuation);
        saveLastSessionEndTime.preferences = obj;
        return saveLastSessionEndTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSessionEndTime saveLastSessionEndTime = (SaveLastSessionEndTime) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveLastSessionEndTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        // The key text is case sensitive and must match wherever this entry is read. Values stored
        // under an older text are not picked up.
        e_2 longKey = p_2.M("lastSessionEndTime");
        long j = this.$endTime;
        preferenceEditor.e(longKey, new Long(j));
        return A_2.a;
    }
}
