package com.velrobex.yunocalendar.revamp.ui.base;

import androidx.databinding.ObservableBoolean;

import java.util.Locale;

import ads.AdsShowDecision;
import app.calendar.data.RepositoryCallbacks;
import app.ui.BaseViewModel;

import com.velrobex.yunolibrary.util.SchedulerProvider;

/**
 * Base of the data-binding screens' view models that talk to their screen through a navigator
 * interface N (the calendar events list, the airport search): the app's BaseViewModel, whose
 * navigator (set by BaseActivity) is the screen, seen here as N, with the flags those screens set.
 */
public abstract class BaseNavigatorViewModel<N> extends BaseViewModel {
    public final ObservableBoolean isError = new ObservableBoolean(false);

    /** Set when the screen should load its data again once it is back. */
    public boolean pendingReload;

    /** The ads decision the screen last received. */
    public AdsShowDecision shouldShowAds = AdsShowDecision.DUNNO;

    public BaseNavigatorViewModel(RepositoryCallbacks dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** The screen the view model is attached to, or null. */
    @SuppressWarnings("unchecked")
    public final N getView() {
        return (N) navigator;
    }

    public final void setError(boolean value) {
        isError.set(value);
    }

    public final void setEmpty(boolean value) {
        setShowEmptyView(value);
    }

    public final Locale getLocale() {
        return dataManager.getLocale();
    }

    public void onAdsDecision(AdsShowDecision decision) {
        shouldShowAds = decision;
    }

    /** Loads the data again: the store syncs and its flows emit anew. */
    public void reloadData() {
        pendingReload = false;
        dataManager.loadData();
    }
}
