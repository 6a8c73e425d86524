/*
 * Shows the activity's interstitial ad as a coroutine body. create builds a fresh copy tied to a
 * new continuation, invoke runs that copy, and invokeSuspend does the work in one pass without
 * suspending.
 */
package interstitial;

import com.google.android.gms.ads.InterstitialAd;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the screen's interstitial once it has loaded.
 */
public final class ShowInterstitialTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseAdsActivity activity;

    public ShowInterstitialTask(BaseAdsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInterstitialTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowInterstitialTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the ad is touched.
        ResultKt.throwOnFailure(obj);
        InterstitialAd interstitialAd = this.activity.getAdsManager().interstitialAd;
        // An absent or unloaded ad is skipped; this task neither waits for it nor retries.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        return Unit.INSTANCE;
    }
}
