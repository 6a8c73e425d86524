/*
 * Suspend lambda over an ads decision. For each call, create makes a fresh instance tied to the
 * same owner and stores the incoming decision in value. invoke runs that copy at once, and
 * invokeSuspend computes the result without ever suspending.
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

/**
 * Showads filter for BaseAuthPresenter: a cached profile with showAds false forces NO, and otherwise
 * the upstream decision is kept.
 */
public final class ShowAdsCheckContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * The upstream decision for this run, set by create before invokeSuspend reads it.
     */
    public Object value;
    public final BaseAuthPresenter owner;

    public ShowAdsCheckContinuation(
            BaseAuthPresenter owner,
            Continuation completion
    ) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowAdsCheckContinuation continuation = new ShowAdsCheckContinuation(this.owner, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowAdsCheckContinuation) create((AdsShowDecision) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any profile lookup.
        kotlin.ResultKt.throwOnFailure(result);
        final AdsShowDecision decision = (AdsShowDecision) value;
        // The profile is read from the repository on every emission, so a profile cached after an
        // earlier emission affects only later ones; owner.dataManager must be a
        // CalendarRepository.
        UserProfile cachedUserProfile = ((CalendarRepository) owner.dataManager).getUserProfile();
        return cachedUserProfile != null && !cachedUserProfile.getShowAds() ? AdsShowDecision.NO : decision;
    }
}
