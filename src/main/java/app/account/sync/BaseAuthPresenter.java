/*
 * Base view model that turns failed requests into reactions the user sees. Each exception is
 * sorted by type and error code. Where a case calls for it, a recovery coroutine starts in the
 * view-model scope. For error code 7 or 12, drawer-header and login-state events are posted on the
 * default EventBus. The error is then shown through the navigator cast to ErrorView. Timeouts and
 * unknown-host failures get only a connection coroutine and no dialog. The class also filters the
 * inherited show-ads flow, exposes the repository locale, and runs a one-shot reload through
 * pendingReload when retry is called.
 */
package app.account.sync;

import android.content.DialogInterface;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import app.ui.ErrorCallback;

import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;

import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import com.velrobex.yunolibrary.util.SchedulerProvider;

import uitext.ResourceText;

import app.ui.BaseViewModel;

public abstract class BaseAuthPresenter
        extends BaseViewModel {

    /**
     * Set to request a reload; retry consumes it, clearing it to false before calling reloadData,
     * so one set flag yields exactly one reload.
     */
    public boolean pendingReload;

    /**
     * A null dataManager or schedulerProvider makes the Intrinsics checks throw.
     */
    public BaseAuthPresenter(
            RepositoryCallbacks dataManager,
            SchedulerProvider schedulerProvider
    ) {
        super(dataManager, schedulerProvider);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Maps each value of the inherited show-ads flow through AuthShowAdsContinuation; mapLatest
     * cancels a mapping still running when a newer upstream value arrives, so only the latest
     * decision is emitted, and final keeps subclasses from replacing the filter.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow getShouldShowAdsFlow() {
        return kotlinx.coroutines.flow.FlowKt.mapLatest(
                super.getShouldShowAdsFlow(),
                new AuthShowAdsContinuation(this, null)
        );
    }

    public final Locale getLocale() {
        // Requires dataManager to be a CalendarRepository; any other RepositoryCallbacks makes
        // this cast throw ClassCastException.
        return ((CalendarRepository) dataManager).getLocale();
    }

    /**
     * Reports an exception with the caller's retry listener: every dialog path here uses
     * showErrorWithAction, while handleThrowable uses showError except for codes 7 and 12 and
     * builds its own listener; composites are not unwrapped, and with a null navigator no dialog
     * appears although the coroutine launch and event posts of the case still happen.
     */
    public final void handleError(
            final Exception exception,
            final DialogInterface.OnClickListener retryClickListener
    ) {
        // Authentication failures start SyncRetryContinuation and then show the error with the
        // retry listener.
        if ((Object) exception instanceof AuthenticationThrowable) {
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new SyncRetryContinuation(this, null),
                    3
            );
            final ErrorView errorView = (ErrorView) this.navigator;
            if (errorView != null) {
                errorView.showErrorWithAction(exception, retryClickListener);
                return;
            }
        } else if ((Object) exception instanceof YunoCalendarThrowable) {
            final YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) (Object) exception;
            // Code 7 or 12 takes the full path: YunoErrorRetryContinuation carrying the exception,
            // a drawer-header event, a login-state event holding resource text, then the dialog;
            // any other code, say 5, only shows the dialog.
            if (yunoCalendarThrowable.getErrorCode() == 7 || yunoCalendarThrowable.getErrorCode() == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new YunoErrorRetryContinuation(this, exception, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(exception, retryClickListener);
                    return;
                }
            } else {
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(exception, retryClickListener);
                    return;
                }
            }
        } else if (exception instanceof MyClientRequestException) {
            final MyClientRequestException clientRequestException = (MyClientRequestException) exception;
            // Same split as the branch above, but the code comes from the errorCode field and the
            // coroutine is ClientErrorRetryContinuation; errorCode 12 posts both events, errorCode
            // 3 only shows the dialog.
            if (clientRequestException.errorCode == 7 || clientRequestException.errorCode == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ClientErrorRetryContinuation(this, exception, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(exception, retryClickListener);
                    return;
                }
            } else {
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(exception, retryClickListener);
                    return;
                }
            }
        } else if (!(exception instanceof HttpRequestTimeoutException) && !(exception instanceof SocketTimeoutException) && !(exception instanceof UnknownHostException)) {
            // Reached by any exception of none of the types above that is also not a timeout or
            // unknown host, such as a plain IOException; it gets the dialog with the retry
            // listener.
            final ErrorView errorView = (ErrorView) this.navigator;
            if (errorView != null) {
                errorView.showErrorWithAction(exception, retryClickListener);
                return;
            }
        } else {
            // HttpRequestTimeoutException, SocketTimeoutException and UnknownHostException end
            // here: only ConnectionCallbackCoroutine is launched, and this method shows no dialog.
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new ConnectionCallbackCoroutine(this, null),
                    3
            );
        }
    }

    /**
     * Reports a throwable without a caller-supplied listener, unwrapping composites first; a
     * dialog with an action appears only for code 7 or 12, using an AuthRetryClickListener built
     * here, and other cases call showError.
     */
    public final void handleThrowable(final Throwable throwable) {
        if (throwable instanceof CompositeException) {
            // Each inner exception of a CompositeException is handled in order by a recursive
            // call, so a composite of a timeout and an authentication failure both launches the
            // connection coroutine and shows the authentication error; nested composites unwrap
            // the same way, and an empty list does nothing.
            final List exceptions = ((CompositeException) throwable).getExceptions();
            Intrinsics.checkNotNullExpressionValue((Object) exceptions, "getExceptions(...)");
            final int size = exceptions.size();

            for (int i = 0; i < size; ++i) {
                this.handleThrowable((Throwable) exceptions.get(i));
            }
            return;
        }
        // Authentication failures here launch RefreshSyncContinuation and show the error without a
        // retry action.
        if (throwable instanceof AuthenticationThrowable) {
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new RefreshSyncContinuation(this, null),
                    3
            );
            final ErrorCallback errorCallback = (ErrorView) this.navigator;
            if (errorCallback != null) {
                errorCallback.showError(throwable);
                return;
            }
        } else if (throwable instanceof YunoCalendarThrowable) {
            final YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;
            // Codes 7 and 12 launch YunoErrorRecoveryContinuation with the throwable, post both
            // events and attach AuthRetryClickListener with kind 0.
            if (yunoCalendarThrowable.getErrorCode() == 7 || yunoCalendarThrowable.getErrorCode() == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new YunoErrorRecoveryContinuation(this, throwable, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(throwable, new AuthRetryClickListener(this, 0));
                    return;
                }
            } else {
                final ErrorCallback errorCallback = (ErrorView) this.navigator;
                if (errorCallback != null) {
                    errorCallback.showError(throwable);
                    return;
                }
            }
        } else if (throwable instanceof MyClientRequestException) {
            // Client request errors with code 7 or 12 mirror the branch above, using
            // ClientErrorRecoveryContinuation and AuthRetryClickListener kind 1.
            if (((MyClientRequestException) throwable).errorCode == 7 || ((MyClientRequestException) throwable).errorCode == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ClientErrorRecoveryContinuation(this, throwable, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ErrorView errorView = (ErrorView) this.navigator;
                if (errorView != null) {
                    errorView.showErrorWithAction(throwable, new AuthRetryClickListener(this, 1));
                    return;
                }
            } else {
                final ErrorCallback errorCallback = (ErrorView) this.navigator;
                if (errorCallback != null) {
                    errorCallback.showError(throwable);
                    return;
                }
            }
        } else if (!(throwable instanceof HttpRequestTimeoutException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            // Server response errors and every other non-connection throwable both end in
            // showError.
            if (throwable instanceof ServerResponseException) {
                final ErrorCallback errorCallback = (ErrorView) this.navigator;
                if (errorCallback != null) {
                    errorCallback.showError(throwable);
                    return;
                }
            } else {
                final ErrorCallback errorCallback = (ErrorView) this.navigator;
                if (errorCallback != null) {
                    errorCallback.showError(throwable);
                    return;
                }
            }
        } else {
            // Timeouts and unknown hosts launch ConnectionErrorNotifyContinuation and show nothing
            // directly.
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new ConnectionErrorNotifyContinuation(this, null),
                    3
            );
        }
    }

    /**
     * Runs at most one pending reload, then launches NotificationPermissionContinuation whether or
     * not a reload ran.
     */
    public final void retry() {
        if (pendingReload) {
            pendingReload = false;
            reloadData();
        }

        app.util.CoroutineLaunch.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new NotificationPermissionContinuation(this, null),
                3
        );
    }

    /**
     * Launches ScheduleRefreshContinuation and returns without waiting; not final, so a subclass
     * may replace what a reload does, and retry calls that override.
     */
    public void reloadData() {
        app.util.CoroutineLaunch.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ScheduleRefreshContinuation(this, null),
                3
        );
    }
}
