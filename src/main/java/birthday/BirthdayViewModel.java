/*
 * Holds the birthday screen's state as StateFlows built in the constructor from the repository and
 * from the saved "date" argument, and routes errors to the attached activity. Derived flows
 * (birthday list, details, reminders, last sync, submit state and search results) are shared
 * through stateIn on the view-model scope, each with an initial value that readers see until the
 * source emits. Loading, refreshing, dialog, submitting and error flags each pair a writable flow
 * with a read-only view of it. handleError sorts an exception by type and error code, launches
 * coroutines and posts drawer and login-state events where needed, then hands the error to the
 * activity if one is attached.
 */
package birthday;

import androidx.lifecycle.SavedStateHandle;

import app.account.sync.BaseViewModel;
import app.account.sync.ClientRequestErrorCodeCoroutine;
import app.account.sync.RefreshCoroutine;
import app.account.sync.YunoThrowableErrorCoroutine;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import kotlinx.datetime.LocalDate;
import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.ReminderEnabledCheck;
import app.calendar2.AppSettingsStore;
import app.calendar2.LastBirthdaySyncReader;
import app.common.SearchCoroutine;
import app.referral.ReferralCombinedFlow;

import ads.RetryPolicy;
import interactive.CombinedFlow;

import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import app.util.CoroutineLaunch;
import androidx.lifecycle.ViewModelKt;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;
import kotlin.text.StringsKt;
import uitext.ResourceText;

/**
 * View model behind the birthday screen. Each writable MutableStateFlow field has a read-only
 * ReadonlyStateFlow twin that wraps it.
 */
public final class BirthdayViewModel extends BaseViewModel {
    /**
     * Mapped from the repository's user info; reads as FALSE until the mapping first emits.
     */
    public final StateFlow birthdayListState;
    /**
     * Read-only view of the "date" saved-state entry, which is null when absent.
     */
    public final StateFlow dateState;
    /**
     * Starts as null; combined with dateState into birthdayDetailsState.
     */
    public final MutableStateFlow selectedDateFlow;
    public final StateFlow birthdayDetailsState;
    /**
     * Starts empty and feeds both canSubmitState and searchResultState.
     */
    public final MutableStateFlow searchQueryFlow;
    public final MutableStateFlow isLoadingFlow;
    public final StateFlow isLoading;
    public final MutableStateFlow isRefreshingFlow;
    public final StateFlow isRefreshing;
    public final MutableStateFlow showDialogFlow;
    public final StateFlow showDialog;
    public final MutableStateFlow isSubmittingFlow;
    public final StateFlow isSubmitting;
    /**
     * Starts as null.
     */
    public final MutableStateFlow errorMessageFlow;
    public final StateFlow errorMessage;
    /**
     * Reads 0L until the settings pipeline first emits.
     */
    public final StateFlow lastBirthdaySyncState;
    /**
     * Reads SubmitUiState.INITIAL until the query, loading and reminder flows have each emitted.
     */
    public final StateFlow canSubmitState;
    public final StateFlow searchResultState;
    /**
     * Starts as an empty string once the flows are built.
     */
    public String pendingQuery;
    public LocalDate formState;

    /** Whether the screen's text input shows. */
    public final MutableStateFlow inputVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The text typed in the input. */
    public final MutableStateFlow inputText = StateFlowKt.MutableStateFlow("");
    /** Whether the result of the input shows. */
    public final MutableStateFlow resultVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the confirmation shows. */
    public final MutableStateFlow confirmVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the message shows. */
    public final MutableStateFlow messageVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public BirthdayViewModel(SavedStateHandle savedStateHandle, RepositoryCallbacks dataManager) {
        super(dataManager);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");

        // The init coroutine starts on the view-model scope as soon as the object is built, so it
        // is cancelled when the view model is cleared.
        CoroutineLaunch.launch(ViewModelKt.getViewModelScope(this), null, null, new BirthdayInitCoroutine(this, null), 3);

        // The cast requires dataManager to be a CalendarRepository; any other RepositoryCallbacks
        // throws ClassCastException here.
        CalendarRepository calendarRepository = (CalendarRepository) dataManager;
        // mapLatest cancels an unfinished mapping when newer user info arrives.
        Flow observeBirthdays = FlowKt.mapLatest(calendarRepository.getUserInfoFlow(), new UserProfileCoroutine(2, null));
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for 5 seconds after the
        // last collector leaves, so a resubscribe within that window reuses it, and the cached
        // value never expires.
        this.birthdayListState = FlowKt.stateIn(observeBirthdays, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);

        // The date comes from the saved-state handle, so it can come from navigation arguments or
        // restored state.
        MutableStateFlow dateFlow = StateFlowKt.MutableStateFlow(savedStateHandle.get("date"));
        this.dateState = FlowKt.asStateFlow(dateFlow);

        this.selectedDateFlow = StateFlowKt.MutableStateFlow(null);
        StateFlow selectedDateState = FlowKt.asStateFlow(this.selectedDateFlow);

        // Each change to the saved date or to the user's selection is combined by
        // SelectedDateCombiner.
        ReferralCombinedFlow birthdayDetailsFlow = new ReferralCombinedFlow(this.dateState, selectedDateState, new SelectedDateCombiner(3, 0, null), 1);
        // Combines the date state with the user's selection. Until it emits, readers get a default
        // LocalDate.
        this.birthdayDetailsState = FlowKt.stateIn(birthdayDetailsFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ErrorLogger.createDefault(LocalDate.Companion));

        this.searchQueryFlow = StateFlowKt.MutableStateFlow("");
        StateFlow searchQueryState = FlowKt.asStateFlow(this.searchQueryFlow);

        this.isLoadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoading = FlowKt.asStateFlow(this.isLoadingFlow);
        this.isRefreshingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isRefreshing = FlowKt.asStateFlow(this.isRefreshingFlow);
        this.showDialogFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.showDialog = FlowKt.asStateFlow(this.showDialogFlow);
        this.isSubmittingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSubmitting = FlowKt.asStateFlow(this.isSubmittingFlow);
        this.errorMessageFlow = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = FlowKt.asStateFlow(this.errorMessageFlow);

        Flow reminderFlagFlow = calendarRepository.observeReminderFlag();
        ReminderEnabledCheck remindersCheck = new ReminderEnabledCheck(3, 1, null);
        // Pairs the repository's reminder setting with its reminder flag; reminderState starts as
        // FALSE.
        ReferralCombinedFlow remindersFlow = new ReferralCombinedFlow(calendarRepository.reminderSettingFlow, reminderFlagFlow, remindersCheck, 1);
        StateFlow reminderState = FlowKt.stateIn(remindersFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);

        AppSettingsStore settingsStore = calendarRepository.getAppSettingsStore();
        // Reads the app settings data store, wraps it with RetryPolicy, then transformLatest lets
        // a new settings value cancel the previous read.
        Flow baseResultFlow = settingsStore.dataStore.getData();
        RetryPolicy retryPredicate = new RetryPolicy(3, 19, null);
        CombinedFlow resultFlow = new CombinedFlow(6, baseResultFlow, retryPredicate);
        Flow processedResultFlow = FlowKt.transformLatest(resultFlow, new LastBirthdaySyncReader(settingsStore, null));
        this.lastBirthdaySyncState = FlowKt.stateIn(processedResultFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0L);

        // combine waits until each of the three sources has emitted once, then recomputes on any
        // later emission.
        this.canSubmitState = FlowKt.stateIn(FlowKt.combine(searchQueryState, this.isLoading, reminderState, new CanSubmitCoroutine(4, 0, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SubmitUiState.INITIAL);

        // Each new query cancels the previous search through mapLatest; SearchCoroutine receives
        // the repository and this view model.
        this.searchResultState = FlowKt.stateIn(FlowKt.mapLatest(searchQueryState, new SearchCoroutine(null, dataManager, this, 6)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SearchResult.INITIAL);

        // The form starts with an empty query and the default LocalDate.
        this.pendingQuery = "";
        this.formState = ErrorLogger.createDefault(LocalDate.Companion);
    }

    /** Shows the error e on the attached screen (see handleError), with no retry. */
    public final void handleException(Exception e) {
        handleError(this, e, null);
    }

    /**
     * Each path below ends by passing the error to the attached activity; when no activity is
     * attached, only the coroutines and events run and the error is not shown.
     */
    public static final void handleError(BirthdayViewModel viewModel, Exception e, Function0 onRetry) {
        // A null viewModel throws NullPointerException here before any branch runs.
        viewModel.getClass();
        if ((Object) e instanceof AuthenticationThrowable) {
            // Authentication failures start RefreshCoroutine and still report the error.
            CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCoroutine(viewModel, null), 3);
            ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
            if (activityHolder != null) {
                ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
            }
        } else if ((Object) e instanceof YunoCalendarThrowable) {
            YunoCalendarThrowable throwable = (YunoCalendarThrowable) (Object) e;
            // Codes 7 and 12 take the branch with the login-state events; a client exception is
            // also checked by its own errorCode field, so getErrorCode 3 with field 12 still
            // reaches the client-code path.
            if (throwable.getErrorCode() != 7 && throwable.getErrorCode() != 12) {
                if (e instanceof MyClientRequestException) {
                    MyClientRequestException clientException = (MyClientRequestException) e;
                    int errorCode = clientException.errorCode;
                    if (errorCode != 7 && errorCode != 12) {
                        ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
                        if (activityHolder != null) {
                            ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
                        }
                    } else {
                        // The events are posted on the default EventBus right after the coroutine
                        // is launched, without waiting for it.
                        CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClientRequestErrorCodeCoroutine(viewModel, clientException, null), 3);
                        EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                        EventBus.getDefault().post(new ShowLoginStateEvent(new ResourceText(2131952406)));
                        ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
                        if (activityHolder != null) {
                            ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
                        }
                    }
                } else {
                    ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
                    if (activityHolder != null) {
                        ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
                    }
                }
            } else {
                CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new YunoThrowableErrorCoroutine(viewModel, e, null), 3);
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(new ShowLoginStateEvent(new ResourceText(2131952406)));
                ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
                if (activityHolder != null) {
                    ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
                }
            }
        } else {
            // Only an AuthorisationException is checked for a host lookup failure; other
            // exceptions go straight to the generic path.
            boolean isAuthorisationError = e instanceof AuthorisationException;
            if (isAuthorisationError) {
                String message = e.getMessage();
                // An AuthorisationException with a null message throws NullPointerException here.
                Intrinsics.checkNotNull(message);
                // The match is case-sensitive: "Unable to resolve host x" matches, "unable to
                // resolve host x" does not.
                if (StringsKt.contains(message, "Unable to resolve host", false)) {
                    ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
                    if (activityHolder != null) {
                        // The activity receives a NetworkConnectionException built from the app
                        // context instead of the original error, and onRetry is dropped.
                        NetworkConnectionException networkException = new NetworkConnectionException(((CalendarRepository) (RepositoryCallbacks) viewModel.dataManager).getAppContext());
                        ((YunoCalendarIapBaseComposeActivity) activityHolder).handleError(networkException);
                    }
                    // Returns even when no activity is attached, so the generic path below is
                    // skipped.
                    return;
                }
            }

            ActivityHolder activityHolder = (ActivityHolder) viewModel.activityHolder;
            if (activityHolder != null) {
                ((YunoCalendarIapBaseComposeActivity) activityHolder).handleErrorWithCallback(e, onRetry);
            }
        }
    }

    @Override
    public final void setScreenName() {
        // The base name is set first; this override then stores "Birthday Screen" on the activity,
        // which must be a Main2Activity or the cast fails.
        super.setScreenName();
        ActivityHolder activityHolder = (ActivityHolder) this.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).screenName = "Birthday Screen";
        }
    }

}
