/*
 * Builds, for a given Context, the list of migrations handed to the auth preferences DataStore.
 */
package auth;

import android.content.Context;

public final class DataStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; the 1 passed to the constructor is the lambda's arity.
     */
    public static final DataStoreFactory INSTANCE = new DataStoreFactory(1);

    public DataStoreFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        String packageName = context.getPackageName();
        // One SharedPreferences migration reads the file named after the app's package name and
        // copies only the three listed keys into the DataStore.
        return kotlin.collections.CollectionsKt.listOf(androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration(context, packageName,
                kotlin.collections.SetsKt.setOf(new String[]{"BDlxhVXUHiOBbIHU", "iSNMSdzuSvucfCcJ", "GsopvKaOIJFRctZU"})));
    }
}
