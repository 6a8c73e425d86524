package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Stores the given session start time under lastSessionStartTime. It pairs with the end time saved
 * under lastSessionEndTime.
 */
public final class SaveLastSessionStartTime extends i_2 implements n_2 {
    public final long $startTime;
    public Object preferences;

    public SaveLastSessionStartTime(long j, d_2 continuation) {
        super(2, continuation);
        this.$startTime = j;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveLastSessionStartTime saveLastSessionStartTime = new SaveLastSessionStartTime(this.$startTime, continuation);
        saveLastSessionStartTime.preferences = obj;
        return saveLastSessionStartTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSessionStartTime saveLastSessionStartTime = (SaveLastSessionStartTime) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveLastSessionStartTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        e_2 longKey = p_2.M("lastSessionStartTime");
        long j = this.$startTime;
        // The long is stored as passed, including zero or negative values. Nothing here orders it
        // against the end time.
        preferenceEditor.e(longKey, new Long(j));
        return A_2.a;
    }
}
