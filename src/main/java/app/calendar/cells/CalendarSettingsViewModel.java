package app.calendar.cells;

import app.account.sync.BaseViewModel;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.CalendarViewsLambda;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import ei.V;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds the two settings state streams from the repository and the permission flag.
 */
public final class CalendarSettingsViewModel extends BaseViewModel {
    public final V settingsState;
    public final V uiState;
    public final og.p_2 permissionState;
    public final MutableStateFlow permissionGranted;
    public final og.p_2 calCells;
    public final og.p_2 nextEvent;

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        // The callback holder may be unset before the view attaches, hence the null check. When
        // set, it must be a Main2Activity or the cast throws.
        ActivityHolder activityHolder = (ActivityHolder) this.mBaseActivityCallback;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).screenName = "Calendar Settings Screen";
        }
    }
    public CalendarSettingsViewModel(RepositoryCallbacks dataManager) {
        super(dataManager);
        kotlin.jvm.internal.Intrinsics.f(dataManager, "dataManager");
        this.calCells = new og.p_2(CalCellListLoader.instance);
        this.nextEvent = new og.p_2(NcCalendarEventLoader.instance);
        this.permissionState = new og.p_2(PurchaseManagerCompanion.permissionStateLoader);
        // dataManager must also be a CalendarRepository. Any other RepositoryCallbacks fails this
        // cast during construction.
        CalendarRepository calendarRepository = (CalendarRepository) dataManager;
        CalendarViewsLambda calendarViewsLambda = new CalendarViewsLambda(null, dataManager, 11);
        // Shared while subscribed, kept 5 s after the last subscriber leaves
        this.uiState = FlowKt.x(FlowKt.y(FlowKt.y(calendarRepository.settingsFlow, calendarViewsLambda),
                new SettingsFlowCollector(null, dataManager, this, 0)), androidx.lifecycle.V.k(this),
                SharingStarted.a(2, 5000L), AccountEvent.initial);

        // The permission flag starts false. settingsState reports PermissionSettingsState.initial
        // until the flag's first value passes through the collector.
        MutableStateFlow permissionGranted = FlowKt.b(Boolean.FALSE);
        this.permissionGranted = permissionGranted;
        V defaultState2 = new V(permissionGranted);
        // This uses the same scope, the same 5 s sharing policy and the same dataManager as
        // uiState. Collector variant 1 is used here, while uiState uses variant 0.
        this.settingsState = FlowKt.x(FlowKt.y(defaultState2, new SettingsFlowCollector(null, dataManager, this, 1)),
                androidx.lifecycle.V.k(this), SharingStarted.a(2, 5000L), PermissionSettingsState.initial);
    }
}
