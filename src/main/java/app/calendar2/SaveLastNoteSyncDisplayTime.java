package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Stores the given time under the LAST_NOTE_SYNC_DISPLAY long key. The value is fixed when the
 * instance is built.
 */
public final class SaveLastNoteSyncDisplayTime extends i_2 implements n_2 {
    public final long time;
    public Object preferences;

    public SaveLastNoteSyncDisplayTime(long time, d_2 continuation) {
        super(2, continuation);
        this.time = time;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveLastNoteSyncDisplayTime saveLastNoteSyncDisplayTime = new SaveLastNoteSyncDisplayTime(this.time, continuation);
        saveLastNoteSyncDisplayTime.preferences = obj;
        return saveLastNoteSyncDisplayTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastNoteSyncDisplayTime saveLastNoteSyncDisplayTime = (SaveLastNoteSyncDisplayTime) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        // The result of the run is dropped and unit is returned, so a save gives the caller no
        // value back.
        saveLastNoteSyncDisplayTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        e_2 longKey = p_2.M("LAST_NOTE_SYNC_DISPLAY");
        long j = this.time;
        // The time is written as given, with no range check, so zero or negative values are stored
        // as they are.
        preferenceEditor.e(longKey, new Long(j));
        return A_2.a;
    }
}
