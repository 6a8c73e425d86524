package app.calendar.data;

import com.velrobex.remoteconfig.RemoteConfigException;

/**
 * Reads a remote config string. If the read throws RemoteConfigException, it returns "0" instead.
 */
public final class RemoteConfigFetchCoroutine extends ug.i_2 implements Bg.n_2 {
    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        return new RemoteConfigFetchCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((RemoteConfigFetchCoroutine) create((bi.F_2) o, (sg.d_2) o1)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        String value;
        try {
            // the called method may throw RemoteConfigException without declaring it
            if (false) {
                throw (RemoteConfigException) null;
            }
            value = O4.a_2.K();
        } catch (RemoteConfigException e) {
            e.printStackTrace();
            // Only RemoteConfigException is caught. Any other exception still propagates to the
            // caller.
            value = "0";
        }
        return value;
    }

    public RemoteConfigFetchCoroutine(int arity, sg.d_2 continuation) {
        super(arity, continuation);
    }
}
