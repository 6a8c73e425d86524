/*
 * Supplies two shared one-argument functions, chosen by variant. keysReader turns a Context into
 * the data store's migration list, and frameFactory turns a Context into an empty FrameLayout that
 * later holds a native ad.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdsSettingsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AdsSettingsLambda keysReader = new AdsSettingsLambda(1, 0);

    public static final AdsSettingsLambda frameFactory = new AdsSettingsLambda(1, 1);

    // 0: builds the ads preferences from the listed keys, 1: creates the ad container
    public final int variant;

    public AdsSettingsLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                String packageName = context.getPackageName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                // Migrates only these five keys from the SharedPreferences file named after the
                // package name. The consent, paid and ads-free flags are not in the set, so this
                // migration does not copy them.
                return kotlin.collections.CollectionsKt.listOf(androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration(context, packageName, kotlin.collections.ArraysKt.toSet(new String[]{"show_ads", "lastLoadAdsTime", "lastAdsShownTime", "adsProbability", "minTimeBetweenAds"})));
            // Any variant other than 0 ends up here.
            default:
                Context context2 = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "it");
                return new FrameLayout(context2);
        }
    }
}
