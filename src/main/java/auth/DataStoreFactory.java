package auth;

import android.content.Context;

/**
 * Given a Context, builds the DataStore setup from the app's package name.
 */
public final class DataStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory(1);

    public DataStoreFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        String packageName = context.getPackageName();
        // Lists the same three key names that the load, save and remove functions use.
        return com.google.common.util.concurrent.p_2.L(e2.k.a(context, packageName,
                pg.m_2.a1(new String[]{"BDlxhVXUHiOBbIHU", "iSNMSdzuSvucfCcJ", "GsopvKaOIJFRctZU"})));
    }
}
