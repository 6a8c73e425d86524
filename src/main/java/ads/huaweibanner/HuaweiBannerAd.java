/*
 * Wraps a Google mobile-ads mediation banner around a Huawei BannerView, keeping the banner
 * configuration and load callback passed in at construction. getView and requireBannerView both
 * return the bannerView field, and both throw an UninitializedPropertyAccessException naming
 * "huaweiBannerView" while it is still null. So bannerView must be assigned before the mediation
 * layer asks for the view.
 */
package ads.huaweibanner;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.huawei.hms.ads.banner.BannerView;

public final class HuaweiBannerAd implements MediationBannerAd {

    public final String logTag;

    public final MediationBannerAdConfiguration adConfiguration;

    public final MediationAdLoadCallback adLoadCallback;

    /**
     * Starts out null; the constructor assigns only the configuration, the load callback and the
     * log tag.
     */
    public MediationBannerAdCallback callback;

    public Context context;

    public BannerView bannerView;

    public HuaweiBannerAd(
            MediationBannerAdConfiguration mediationBannerAdConfiguration,
            MediationAdLoadCallback mediationAdLoadCallback) {
        Intrinsics.checkNotNullParameter(mediationBannerAdConfiguration, "mediationBannerAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationAdLoadCallback, "mediationAdLoadCallback");
        this.adConfiguration = mediationBannerAdConfiguration;
        this.adLoadCallback = mediationAdLoadCallback;
        // The tag is the simple class name, "HuaweiBannerAd", worked out once for each instance.
        this.logTag = HuaweiBannerAd.class.getSimpleName();
    }

    /**
     * A static accessor with the same null check as getView, for callers that hold an instance.
     */
    public static final BannerView requireBannerView(HuaweiBannerAd ad) {
        BannerView bannerView = ad.bannerView;
        if (bannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("huaweiBannerView");
            // The helper always throws, so this line is never reached; the throw only lets the
            // method end without a return.
            throw null;
        }
        return bannerView;
    }

    @Override
    public final View getView() {
        BannerView bannerView = this.bannerView;
        if (bannerView != null) {
            return bannerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("huaweiBannerView");
        throw null;
    }
}
