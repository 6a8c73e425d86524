/*
 * View model for the calendar settings screen, exposing two cached StateFlows built in the
 * constructor. uiState chains the repository's settingsFlow through two transformLatest stages.
 * settingsState is derived from the permissionGranted flag, which setPreviewEnabled writes. Both
 * are shared in viewModelScope with WhileSubscribed, so upstream work runs only while observed.
 * Sample cells, the sample event and permissionState are lazies filled on first read, and launch
 * starts background jobs through SettingsLauncher.
 */
package app.calendar.cells;

import app.account.sync.BaseViewModel;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.calendar.ui2.ActivityHolder;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CalendarSettingsViewModel extends BaseViewModel {
    public final StateFlow settingsState;
    public final StateFlow uiState;
    public final kotlin.Lazy<app.country.CountryCode> permissionState;
    public final MutableStateFlow permissionGranted;
    public final kotlin.Lazy<java.util.List<com.velrobex.calendardatamodel.model.CalCell>> calCells;
    public final kotlin.Lazy nextEvent;

    @Override
    public final void setScreenName() {
        super.setScreenName();
        // activityHolder may be null when no activity is attached; the screen name is then simply
        // not set.
        ActivityHolder activityHolder = (ActivityHolder) this.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).screenName = "Calendar Settings Screen";
        }
    }
    public CalendarSettingsViewModel(RepositoryCallbacks dataManager) {
        super(dataManager);
        // Java forces super(dataManager) to run before this check. The later cast also requires
        // dataManager to be a CalendarRepository, or construction throws ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        // None of the three lazies computes anything here; each JSON parse or lookup waits for its
        // first read.
        this.calCells = kotlin.LazyKt.lazy(CalCellListLoader.instance);
        this.nextEvent = kotlin.LazyKt.lazy(NcCalendarEventLoader.instance);
        this.permissionState = kotlin.LazyKt.lazy(PurchaseManagerCompanion.permissionStateLoader);
        CalendarRepository calendarRepository = (CalendarRepository) dataManager;
        // transformLatest cancels the running transform block whenever a new upstream value
        // arrives, so only the newest settings value's work completes in each stage.
        SettingsFlowCollector calendarViewsLambda = new SettingsFlowCollector(null, dataManager, this, 11);
        // Shared while subscribed, kept 5 s after the last subscriber leaves
        this.uiState = FlowKt.stateIn(FlowKt.transformLatest(FlowKt.transformLatest(calendarRepository.settingsFlow, calendarViewsLambda),
                new SettingsFlowCollector(null, dataManager, this, 0)), androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), AccountEvent.initial);

        // Starts at false, so settingsState's first upstream value is false even before any caller
        // sets it.
        MutableStateFlow permissionGranted = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.permissionGranted = permissionGranted;
        StateFlow defaultState2 = FlowKt.asStateFlow(permissionGranted);
        // Observers see PermissionSettingsState.initial until the transform emits its first state.
        this.settingsState = FlowKt.stateIn(FlowKt.transformLatest(defaultState2, new SettingsFlowCollector(null, dataManager, this, 1)),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PermissionSettingsState.initial);
    }

    /** The sample device event the previews show (CalendarEventCollector). */
    public final Object getPersonalEvent(kotlin.coroutines.Continuation<? super com.velrobex.calendardatamodel.model.event.NcCalendarEvent> continuation) {
        // Calls invoke with a null scope; because the lambda never suspends, this returns the
        // event immediately.
        return new CalendarEventCollector(this, null).invoke(null, continuation);
    }

    /** Starts the page's job of [kind]: 0 writes the fixed baseline, any other kind puts the defaults back (SettingsLauncher). */
    public final void launch(int kind) {
        // Returns as soon as the coroutine is launched, without waiting for the job to finish.
        new SettingsLauncher(this, kind).invoke();
    }

    /** Turns the month preview on or off. */
    public final void setPreviewEnabled(boolean enabled) {
        // MutableStateFlow drops a value equal to the current one, so setting the same flag twice
        // does not re-run the settingsState pipeline.
        this.permissionGranted.setValue(enabled);
    }
}
