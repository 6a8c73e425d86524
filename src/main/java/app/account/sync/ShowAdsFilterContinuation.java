/*
 * Ads-decision filter used by BaseComposePresenter.getShowAdsFlow. Each emission gets a fresh copy
 * from create holding the decision in value. invokeSuspend then returns NO when the cached profile
 * has showAds false, and the upstream decision otherwise, without suspending.
 */
package app.account.sync;

import ads.AdsShowDecision;

import app.calendar.data.CalendarRepository;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ShowAdsFilterContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object value;
    public final BaseComposePresenter presenter;

    public ShowAdsFilterContinuation(
            BaseComposePresenter presenter,
            Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowAdsFilterContinuation continuation = new ShowAdsFilterContinuation(this.presenter, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts p1 to AdsShowDecision, so a value of another type throws ClassCastException before
        // anything runs.
        return ((ShowAdsFilterContinuation) create((AdsShowDecision) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdsShowDecision shouldShowAds = (AdsShowDecision) value;
        UserProfile cachedUserProfile = ((CalendarRepository) presenter.dataManager).getUserProfile();
        // Example: a cached profile with showAds true leaves the decision unchanged, showAds false
        // yields NO, and no cached profile passes the upstream decision through.
        return cachedUserProfile != null && !cachedUserProfile.getShowAds() ? AdsShowDecision.NO : shouldShowAds;
    }
}
