/*
 * Ads-decision filter with logging. Each emission is copied by create into a fresh instance
 * holding the decision. invokeSuspend logs the upstream decision and the cached profile's showAds
 * flag. It then turns the decision into NO when that flag is false.
 */
package app.account.sync;

import ads.AdsShowDecision;

import app.calendar.data.CalendarRepository;

import app.startup.SettingsRepository;

import app.ui.BaseViewModel;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ShowAdsLoggingContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object value;
    /**
     * Used as a BaseViewModel to reach its dataManager, which must be a CalendarRepository.
     */
    public final SettingsRepository settingsRepository;

    public ShowAdsLoggingContinuation(
            SettingsRepository settingsRepository,
            Continuation completion) {
        super(2, completion);
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Continuation create(
            Object p1,
            Continuation completion) {
        ShowAdsLoggingContinuation finalContinuation = new ShowAdsLoggingContinuation(this.settingsRepository, completion);
        finalContinuation.value = p1;
        return finalContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdsLoggingContinuation) this.create((AdsShowDecision) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdsShowDecision decision = (AdsShowDecision) value;
        app.calendar.logging.Logger2.a("super.getShouldShowAdsFlow().mapLatest { shouldShowAds -> " + decision);
        final BaseViewModel viewModel = settingsRepository;
        // Reads the repository's cachedUserProfile field directly rather than calling
        // getUserProfile.
        UserProfile cachedProfile = ((CalendarRepository) viewModel.dataManager).cachedUserProfile;
        // A missing profile logs the text null, as in "cachedUserProfile?.isShowAds: null"; a
        // present profile logs true or false.
        app.calendar.logging.Logger2.a("cachedUserProfile?.isShowAds: " + String.valueOf(cachedProfile != null ? Boolean.valueOf(cachedProfile.getShowAds()) : null));

        // The decision uses a second read of the field, so it reflects the profile at that moment;
        // with no profile the upstream decision is returned unchanged.
        UserProfile userProfile = ((CalendarRepository) viewModel.dataManager).cachedUserProfile;
        if (userProfile != null && !userProfile.getShowAds()) {
            decision = AdsShowDecision.NO;
        }
        return decision;
    }
}
