/*
 * One lambda class does two unrelated jobs, picked by variant, which each constructor sets.
 * Variant 0 runs on the FrameLayout from AdsSettingsLambda.frameFactory and either asks the
 * NativeAdsHost to load an ad into it or hides it. Variant 1 walks an array of placeables and
 * computes each one's cross-axis offset from its own alignment or from the arrangement. It then
 * passes that offset and the matching precomputed position to I0.X_2.e. The five generic fields
 * mean different things in each variant, so the casts in invoke must match the constructor that
 * was used.
 */
package ads;

import androidx.compose.foundation.layout.RowColumnParentData;

import android.app.Activity;
import android.widget.FrameLayout;

import java.io.Serializable;

import nativeads.NativeAdLoadCallback;

public final class NativeAdsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    // 0: sets up the native ad inside its FrameLayout, 1: places the measured children
    public final int variant;

    /**
     * Holds the Activity in variant 0 and the placeables array in variant 1.
     */
    public final Object source;

    /**
     * Holds the show decision in variant 0 and the arrangement in variant 1.
     */
    public final Object option;

    /**
     * Holds the NativeAdsHost in variant 0 and the measure scope in variant 1.
     */
    public final Object host;

    /**
     * Holds the ad unit id String in variant 0 and the positions int array in variant 1; both
     * types are Serializable.
     */
    public final Serializable payload;

    /**
     * Holds the ad size in variant 0 and the cross-axis size in variant 1.
     */
    public final int size;

    public NativeAdsFactory(Activity activity, AdsShowDecision shouldShowAds, NativeAdsHost nativeAdsHost, String adUnitId, int adSize) {
        super(1);
        this.variant = 0;
        this.source = activity;
        this.option = shouldShowAds;
        this.host = nativeAdsHost;
        this.payload = adUnitId;
        this.size = adSize;
    }

    public NativeAdsFactory(I0.Y_2[] placeables, G.v_2 arrangement, int crossAxisSize, I0.O_2 measureScope, int[] positions) {
        super(1);
        this.variant = 1;
        this.source = placeables;
        this.option = arrangement;
        this.size = crossAxisSize;
        this.host = measureScope;
        this.payload = positions;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
                app.calendar.logging.Logger2.a("NativeAdsComposable");
                AdsManager.Companion.getClass();
                Activity activity = (Activity) this.source;
                // When shouldSkip returns true, the frame is left untouched: nothing is loaded and
                // nothing is hidden.
                if (!AdsActivityCheck.shouldSkip(activity)) {
                    if ((AdsShowDecision) this.option == AdsShowDecision.YES) {
                        NativeAdsHost nativeAdsHost = (NativeAdsHost) this.host;
                        NativeAdLoadCallback nativeAdLoadCallback = new NativeAdLoadCallback(this.size, activity, nativeAdsHost, frameLayout);
                        nativeAdsHost.loadAd(activity, (String) this.payload, nativeAdLoadCallback);
                    } else {
                        // NO and DUNNO both end here; 8 is View.GONE, so the frame takes no layout
                        // space.
                        frameLayout.setVisibility(8);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                I0.X_2 placementScope = (I0.X_2) obj;
                I0.Y_2[] placeables = (I0.Y_2[]) this.source;
                int length = placeables.length;
                int arrayIndex = 0;
                int index = 0;
                while (arrayIndex < length) {
                    int nextIndex = index + 1;
                    I0.Y_2 placeable = placeables[arrayIndex];
                    kotlin.jvm.internal.Intrinsics.checkNotNull(placeable);
                    Object parentData = placeable.C();
                    G.c_2 alignment = null;
                    RowColumnParentData rowColumnData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    I0.O_2 measureScope = (I0.O_2) this.host;
                    h1.k layoutDirection = measureScope.getLayoutDirection();
                    ((G.v_2) this.option).getClass();
                    if (rowColumnData != null) {
                        alignment = rowColumnData.c;
                    }
                    int crossAxisSize = this.size;
                    // The offset is computed from the free cross-axis space. For example, a cross
                    // size of 100 minus a placeable.a of 40 gives 60. A child's own alignment
                    // takes precedence over the arrangement.
                    int offset = alignment != null ? alignment.b(crossAxisSize - placeable.a, layoutDirection) : ((G.v_2) this.option).b.a(0, crossAxisSize - placeable.a, layoutDirection);
                    I0.X_2 scope = placementScope;
                    // index moves in step with arrayIndex, so positions needs at least as many
                    // entries as there are placeables.
                    I0.X_2.e(scope, placeable, offset, ((int[]) this.payload)[index]);
                    arrayIndex++;
                    index = nextIndex;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
