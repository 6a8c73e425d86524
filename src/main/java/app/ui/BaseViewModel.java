/*
 * Base for view models: holds the data manager and scheduler provider given at construction, two
 * observable flags for loading and empty-list state, and a CompositeDisposable that is disposed
 * when the view model is cleared. The context and string helpers reach Android resources by
 * casting the data manager to CalendarRepository, so they require that runtime type. Subclasses
 * may override the ads flow, which by default comes from the data manager's consent store.
 */
package app.ui;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.velrobex.yunolibrary.util.SchedulerProvider;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Must be a CalendarRepository at runtime for getApplicationContext, getString and
     * getFormattedString; any other RepositoryCallbacks implementation makes them throw
     * ClassCastException.
     */
    public final RepositoryCallbacks dataManager;
    public final SchedulerProvider schedulerProvider;
    public final ObservableBoolean loading;
    public final ObservableBoolean showEmptyView;
    /**
     * Subscriptions added here are disposed together in onCleared; in RxJava a disposed
     * CompositeDisposable also disposes anything added to it afterwards.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public Object navigator;

    public BaseViewModel(RepositoryCallbacks dataManager, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.loading = new ObservableBoolean(false);
        this.showEmptyView = new ObservableBoolean(false);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public final void onCleared() {
        // ViewModel calls this when its owner is finished for good, so any subscription still
        // running is ended here.
        this.disposables.dispose();
    }

    public final Context getApplicationContext() {
        CalendarRepository repository = (CalendarRepository) this.dataManager;
        return repository.getContext();
    }

    public final String getString(int resId) {
        CalendarRepository repository = (CalendarRepository) this.dataManager;
        String str = repository.getContext().getString(resId);
        // Throws NullPointerException if the Context returns null, so callers always receive a
        // non-null String.
        Intrinsics.checkNotNullExpressionValue(str, "dataManager.applicationContext.getString(resId)");
        return str;
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        CalendarRepository repository = (CalendarRepository) this.dataManager;
        Object[] args = formatArgs;
        // The varargs array is copied and passed positionally as in Context.getString(int,
        // Object...); with no format arguments an empty array is passed.
        String str = repository.getContext().getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(str, "dataManager.applicationC…tring(resId, *formatArgs)");
        return str;
    }

    public final void setShowEmptyView(boolean empty) {
        this.showEmptyView.set(empty);
    }

    public final void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    /**
     * Whether the screen shows ads, as the ads settings decide; subclasses may narrow it.
     */
    public kotlinx.coroutines.flow.Flow getShouldShowAdsFlow() {
        return this.dataManager.getAdsConsentStore().shouldShowAdsFlow;
    }
}
