package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.calendar.data.RepositoryCallbacks;
import app.ui.BaseViewModel;

import com.velrobex.yunolibrary.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the data-binding screens' view models: the app's BaseViewModel (its screen, set by
 * BaseActivity, is the navigator) with the bindable flags the screens set by name. Java, so that
 * a screen's view model may still declare a field of its own named isLoading.
 */
public abstract class BaseVerifyViewModel extends BaseViewModel {
    public final ObservableBoolean isLoading = loading;
    public final ObservableBoolean isError = new ObservableBoolean(false);
    public final ObservableBoolean isSaving = new ObservableBoolean(false);
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isActive = new ObservableBoolean(false);
    public final ObservableBoolean isBusy = new ObservableBoolean(false);
    public final ObservableBoolean isEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isVerifyRequired = new ObservableBoolean(false);
    /** Whether the screen's pull-to-refresh is running. */
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final CompositeDisposable compositeDisposable = disposables;

    public BaseVerifyViewModel(RepositoryCallbacks dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** The screen the view model is attached to, or null. */
    public final Object getView() {
        return navigator;
    }

    /** The screen the view model is attached to (its view), or null. */
    public final Object getMvpView() {
        return navigator;
    }

    public final Context getContext() {
        return getApplicationContext();
    }

    /** Called when the screen starts. */
    public void onStart() {
    }

    public final void setIsLoading(boolean value) {
        setLoading(value);
    }

    public final void setShowLoading(boolean value) {
        setLoading(value);
    }

    public final void setIsError(boolean value) {
        isError.set(value);
    }

    public final void setError(boolean value) {
        isError.set(value);
    }

    public final void setShowError(boolean value) {
        isError.set(value);
    }

    public final void setSaving(boolean value) {
        isSaving.set(value);
    }

    public final void setLoaded(boolean value) {
        isLoaded.set(value);
    }

    public final void setActive(boolean value) {
        isActive.set(value);
    }

    public final void setIsBusy(boolean value) {
        isBusy.set(value);
    }

    public final void setIsEnabled(boolean value) {
        isEnabled.set(value);
    }

    public final void setIsVerifyRequired(boolean value) {
        isVerifyRequired.set(value);
    }

    /** Whether the screen's pull-to-refresh is on. */
    public final ObservableBoolean isRefreshEnabled = new ObservableBoolean(false);

    public final void showLoading(boolean value) {
        setLoading(value);
    }

    public final void enableRefresh(boolean value) {
        isRefreshEnabled.set(value);
    }
}
