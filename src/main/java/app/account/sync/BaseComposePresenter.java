/*
 * Base view model for compose screens that keeps shared screen state in state flows and routes
 * errors to the host activity. handleError sorts each throwable by type and error code and starts
 * recovery coroutines in the view-model scope. For code 7 or 12 it also posts drawer and
 * login-state events. It then hands the error to the activity, which must be a
 * YunoCalendarIapBaseComposeActivity. The class also filters the show-ads flow with
 * ShowAdsFilterContinuation and keeps the current user in userFlow. Each call to reloadData,
 * including the one from onResume, runs a flagged refresh plus a premium check.
 */
package app.account.sync;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import app.calendar.ui2.ActivityHolder;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.BirthdayValidator;

import uitext.ResourceText;

import org.greenrobot.eventbus.EventBus;

import ui.ads.BirthdayEditHost;

public abstract class BaseComposePresenter
        extends app.account.sync.BaseViewModel {

    /**
     * Starts as an empty map and is handed out mutable by getPurchaseMap; stateHolder is a
     * read-only view of this same flow, so both always show one value.
     */
    public final MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
    public final kotlinx.coroutines.flow.StateFlow stateHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    /**
     * Consumed by reloadData, which clears it before launching RefreshState, so one set flag gives
     * one refresh.
     */
    public boolean pendingReload = false;
    /**
     * Starts null; updateUser writes it, and userHolder is its read-only view, which updateUser
     * also reads to see the previous user.
     */
    public final MutableStateFlow userFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.StateFlow userHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(userFlow);
    /**
     * Field initializers run after the superclass constructor returns, so getString runs on an
     * object the superclass has already set up, and the text is fixed for the presenter's
     * lifetime.
     */
    public final String title = getString(2131953417);

    public BaseComposePresenter(RepositoryCallbacks dataManager) {
        super(dataManager);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
    }

    /**
     * Each upstream show-ads decision passes through ShowAdsFilterContinuation; mapLatest drops a
     * mapping overtaken by a newer value.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow getShowAdsFlow() {
        return kotlinx.coroutines.flow.FlowKt.mapLatest(
                super.getShowAdsFlow(),
                new ShowAdsFilterContinuation(this, null)
        );
    }

    /**
     * Unwraps composites recursively, handling each inner exception in order, and reports to the
     * host activity rather than a navigator; with a null activityHolder nothing is reported, but
     * the coroutines and events of the case still run.
     */
    public final void handleError(final Throwable throwable) {
        if (throwable instanceof CompositeException) {
            final List exceptions = ((CompositeException) throwable).getExceptions();
            Intrinsics.checkNotNullExpressionValue((Object) exceptions, "getExceptions(...)");
            final int size = exceptions.size();

            for (int i = 0; i < size; ++i) {
                this.handleError((Throwable) exceptions.get(i));
            }
            return;
        }
        // Authentication failures launch ComposeAuthErrorContinuation and pass the throwable
        // unchanged to the activity's handleError.
        if (throwable instanceof AuthenticationThrowable) {
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new ComposeAuthErrorContinuation(this, null),
                    3
            );
            final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
            if (activityRetriever != null) {
                ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(throwable);
                return;
            }
        } else if (throwable instanceof YunoCalendarThrowable) {
            final YunoCalendarThrowable yunoCalendarThrowable = (YunoCalendarThrowable) throwable;
            // For code 7 or 12 the activity gets handleErrorWithCallback with
            // MainActivityRefreshAction kind 0, which refreshes the activity when invoked; other
            // codes use plain handleError.
            if (yunoCalendarThrowable.getErrorCode() == 7 || yunoCalendarThrowable.getErrorCode() == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ComposeYunoErrorContinuation(this, throwable, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleErrorWithCallback(
                            throwable,
                            new MainActivityRefreshAction(this, 0)
                    );
                    return;
                }
            } else {
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(throwable);
                    return;
                }
            }
        } else if (throwable instanceof MyClientRequestException) {
            final MyClientRequestException clientRequestException = (MyClientRequestException) throwable;
            // Same split for client request errors, with ComposeClientErrorContinuation and
            // MainActivityRefreshAction kind 1.
            if (clientRequestException.errorCode == 7 || clientRequestException.errorCode == 12) {
                app.util.CoroutineLaunch.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ComposeClientErrorContinuation(this, throwable, null),
                        3
                );
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(
                        new ShowLoginStateEvent(new ResourceText(
                                2131952406
                        ))
                );
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleErrorWithCallback(
                            throwable,
                            new MainActivityRefreshAction(this, 1)
                    );
                    return;
                }
            } else {
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(throwable);
                    return;
                }
            }
        } else if (!(throwable instanceof HttpRequestTimeoutException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            // An AuthorisationException whose message contains "Unable to resolve host", matched
            // case-sensitively, is reported as a new NetworkConnectionException built from the
            // repository context, and the method returns here even with no activity; a null
            // message throws at checkNotNull, and any other message falls through to the reporting
            // below.
            if (throwable instanceof AuthorisationException) {
                final String message = ((AuthorisationException) throwable).getMessage();
                Intrinsics.checkNotNull((Object) message);
                if (kotlin.text.StringsKt.contains(message, "Unable to resolve host", false)) {
                    final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                    if (activityRetriever != null) {
                        final NetworkConnectionException networkConnectionException = new NetworkConnectionException((
                                (CalendarRepository) super.dataManager).getContext());
                        ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(networkConnectionException);
                        return;
                    }
                    return;
                }

            }

            // Server response errors and all remaining types, including AuthorisationException
            // with other messages, reach the activity unchanged.
            if (throwable instanceof ServerResponseException) {
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(throwable);
                    return;
                }
            } else {
                final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
                if (activityRetriever != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityRetriever).handleError(throwable);
                    return;
                }
            }
        } else {
            // HttpRequestTimeoutException, SocketTimeoutException and UnknownHostException launch
            // ComposeConnectionErrorContinuation only; the activity is not called.
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new ComposeConnectionErrorContinuation(this, null),
                    3
            );
        }
    }

    /**
     * True once the repository holds a user profile; dataManager must be a CalendarRepository or
     * the cast throws.
     */
    public final boolean hasCachedProfile() {
        return ((CalendarRepository) dataManager).getUserProfile() != null;
    }

    /**
     * Launches AwaitSetup in the view-model scope and returns at once, so callers cannot wait on
     * its outcome here.
     */
    public final void fetchProfile() {
        app.util.CoroutineLaunch.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new AwaitSetup(this, null),
                3
        );
    }

    /**
     * Runs RefreshState only when pendingReload is set, then always launches CheckPremiumState;
     * since onResume calls this, the premium check runs on every resume.
     */
    public void reloadData() {
        if (pendingReload) {
            pendingReload = false;
            app.util.CoroutineLaunch.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new RefreshState(this, null),
                    3
            );
        }

        app.util.CoroutineLaunch.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new CheckPremiumState(this, null),
                3
        );
    }

    /**
     * Going from a held user to null shows a toast through the activity when one is present; null
     * to null or any non-null update shows nothing.
     */
    public final void updateUser(final YunoUser user) {
        if (user == null && this.userHolder.getValue() != null) {
            final ActivityHolder activityRetriever = (ActivityHolder) this.activityHolder;
            if (activityRetriever != null) {
                BirthdayValidator.showToast(activityRetriever, 2131952610);
            }
        }
        // The compare-and-set loop rereads the current value and retries until it swaps in the
        // argument, so the flow ends holding exactly the given user.
        final MutableStateFlow userFlow = this.userFlow;
        Object value;
        do {
            value = userFlow.getValue();
        } while (!userFlow.compareAndSet((Object) value, user));
    }

    /** The remove-ads product id, for the screens that sell it; null elsewhere. */
    public String skuRemoveAds;

    /** The purchases by product, as the billing client last reported them. */
    public final MutableStateFlow getPurchaseMap() {
        return stateFlow;
    }

    /**
     * Delegates to removeAdsPurchaseCheck with this presenter; as a suspend call made from Java,
     * the return may be the coroutine-suspended marker instead of a result.
     */
    public final Object onPurchaseMapUpdated(java.util.Map purchases, kotlin.coroutines.Continuation continuation) {
        return app.iap.ads.RemoveAdsPurchaseCheckKt.removeAdsPurchaseCheck(purchases, this, continuation);
    }

    /** Each time the screen resumes: reloads what the screen shows (reloadData). */
    public final void onResume() {
        reloadData();
    }
}
