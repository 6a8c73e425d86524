/*
 * Base class for ad providers: subclasses implement loadAd. NativeAdsComposable embeds an ad frame
 * in a composition by finding the hosting Activity and giving this host to a NativeAdsFactory,
 * which later calls loadAd. getCache returns one HashMap per instance, created lazily.
 */
package ads;

import androidx.compose.runtime.ScopeUpdateScope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;

import composables.RestartGroupLambda;

public abstract class NativeAdsHost {

    public static final NativeAdsHostCompanion Companion = new NativeAdsHostCompanion();
    public HashMap cache;

    public abstract void loadAd(Activity activity, String adUnitId, NativeAdCallback nativeAdCallback);

    public final void NativeAdsComposable(AdsShowDecision shouldShowAds, String nativeAdsAdUnitID, l0.r_2 modifier, int adSize, Z.p_2 composer, int changed) {
        Cg.m_2.f(shouldShowAds, "shouldShowAds");
        Cg.m_2.f(nativeAdsAdUnitID, "nativeAdsAdUnitID");
        Cg.m_2.f(modifier, "modifier");
        composer.f0(1477425355);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Cg.m_2.f(context, "<this>");
        // Walk up the wrapped contexts until the hosting Activity is found
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                // Worked flags: a changed value of 128 gives 128>>3 = 16, then 16&112 = 16, then
                // 16|6 = 22.
                androidx.compose.ui.viewinterop.a_2.b(AdsSettingsLambda.frameFactory, modifier, new NativeAdsFactory((Activity) context, shouldShowAds, this, nativeAdsAdUnitID, adSize), composer, changed >> 3 & 112 | 6, 0);
                ScopeUpdateScope recomposeScope = composer.x();
                if (recomposeScope != null) {
                    // Registers a RestartGroupLambda with the same arguments, so the composable
                    // can run again on recomposition.
                    recomposeScope.updateScope(new RestartGroupLambda(this, shouldShowAds, nativeAdsAdUnitID, modifier, adSize, changed, 2));
                }
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
            Cg.m_2.e(context, "context.baseContext");
        }
        // Reached when the chain ends at a context that is not a ContextWrapper without meeting an
        // Activity.
        throw new IllegalStateException("Permissions should be called in the context of an Activity");
    }

    public final HashMap getCache() {
        // The map is created on the first call, and later calls return the same instance.
        if (this.cache == null) {
            this.cache = new HashMap();
        }
        HashMap hashMap = this.cache;
        Cg.m_2.c(hashMap);
        return hashMap;
    }
}
