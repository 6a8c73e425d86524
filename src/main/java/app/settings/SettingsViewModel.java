/*
 * Keeps the settings screen's state. It creates the state flows the screen reads and writes and
 * starts three jobs in viewModelScope. It also derives combinedUiState by combining the
 * repository's user info, userHolder, userState and consentState, then mapping each combination
 * through SettingsFlatMapLambda with flatMapLatest, which drops the previous mapped flow when a
 * new combination arrives. combinedUiState stays active for 5 seconds after its last subscriber
 * leaves and starts from SettingsInitialValues.DEFAULT. Ads button values arrive through EventBus
 * into userFlow, and the mutable uiModel is the last built state, which the mapper reads for
 * fallbacks and replaces.
 */
package app.settings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import app.account.sync.BaseComposePresenter;
import app.calendar.data.CalendarRepository;
import app.calendar.data.FestDayFilterLambda;
import app.calendar.data.RepositoryCallbacks;
import app.calendar.ui2.ActivityHolder;
import calendar.ui.dialogs.SettingsFlatMapLambda;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import consent.AdsConsentPreference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;
import uitext.TextItem;

public final class SettingsViewModel extends SettingsHolder {
    public boolean flag;
    public final String screenMessage;
    public final MutableStateFlow userFlow;
    public final MutableStateFlow consentFlow;
    public final MutableStateFlow messageFlow;
    public final StateFlow messageState;
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;
    public final StateFlow titleState;
    public final MutableStateFlow eventFlow;
    public final StateFlow eventState;
    /**
     * Starts as the default built in the constructor; the mapper replaces it with each combined
     * value.
     */
    public SettingsUiState uiModel;
    public final StateFlow combinedUiState;
    public String thirdValue;

public SettingsViewModel(
        SavedStateHandle savedStateHandle,
        CalendarRepository calendarRepository
){
    super(calendarRepository);
    // Both arguments must be non-null; the checks throw on null, naming the parameter.
    Intrinsics.checkNotNullParameter(savedStateHandle,"savedStateHandle");
    Intrinsics.checkNotNullParameter(calendarRepository,"dataManager");

    // Null when the saved state has no "message" entry; a non-String value there throws
    // ClassCastException.
    screenMessage = (String) savedStateHandle.get("message");

    userFlow = StateFlowKt.MutableStateFlow(null);
    StateFlow userState = FlowKt.asStateFlow(userFlow);

    // Starts as a pair of no text and true; getCalendarDataStatus hands out this flow for writing,
    // and consentState feeds the combination below.
    consentFlow = StateFlowKt.MutableStateFlow(new Pair(null,true));
    StateFlow consentState = FlowKt.asStateFlow(consentFlow);

    messageFlow = StateFlowKt.MutableStateFlow("");
    messageState = FlowKt.asStateFlow(messageFlow);

    uiStateFlow = StateFlowKt.MutableStateFlow(new TextItem(""));
    uiState = FlowKt.asStateFlow(uiStateFlow);

    MutableStateFlow titleFlow = StateFlowKt.MutableStateFlow("");
    titleState = FlowKt.asStateFlow(titleFlow);
    eventFlow = StateFlowKt.MutableStateFlow(null);
    eventState = FlowKt.asStateFlow(eventFlow);

    // Starting values of the state that the mapper falls back on before any ads values arrive; the
    // consent preference starts as UNKNOWN.
    uiModel = new SettingsUiState(
        null, false, null, true,
        false, false, false, AdsConsentPreference.UNKNOWN,
        false, null, true, null,
        false, "", false, "", null,
        "", false, false, false
    );

    // Each job runs in viewModelScope, so it is cancelled when the view model is cleared.
    app.util.CoroutineLaunch.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new ViewModel$observeLocale$1(calendarRepository,this,null),
        3);

    app.util.CoroutineLaunch.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new ViewModel$requestCalendarData$1(this,null),
        3);

    app.util.CoroutineLaunch.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new ViewModel$requestCalendarRecurringEvent$1(this,null),
        3);

    // Combines the repository flow, the base state, the user and the consent state into the UI state
    combinedUiState = FlowKt.stateIn(
            FlowKt.flatMapLatest(
                    FlowKt.combine(
                            FlowKt.stateIn(
                                    calendarRepository.getUserInfoFlow(),
                                            ViewModelKt.getViewModelScope(this),
                                            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                                            null
                            ),
                            userHolder,
                            userState,
                            consentState,
                            new FestDayFilterLambda(5,1,null)
                                ),
                    new SettingsFlatMapLambda(null,this,calendarRepository,7)
                ),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
            SettingsInitialValues.DEFAULT
    );
    // Everything above must be set before the EventBus registration below, because a sticky event
    // can call onAdsButtonValues during register and write to userFlow.
    thirdValue = "";
    // The ads buttons' values come as a sticky event: the last one posted arrives at once.
    EventBus.getDefault().register(this);
}

    /** The ads buttons' values that the main screen posts (SettingsScreenAdsButtonUiValues.post). */
    @Subscribe(sticky = true)
    public final void onAdsButtonValues(SettingsScreenAdsButtonUiValues values) {
        // Each post, including the sticky one delivered at registration, sets userFlow and,
        // through userState, triggers a new combination. A post equal to the current value
        // triggers nothing, because a StateFlow ignores equal values.
        userFlow.setValue(values);
    }

    @Override
    protected void onCleared() {
        // Unregistering lets the bus drop this view model, so no later post reaches a cleared
        // instance.
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }
    @Override
    public final void reloadData() {
        // The base reload runs first. The screen name is set only when an activity is held, and
        // that holder must be a Main2Activity or the cast throws.
        super.reloadData();
        ActivityHolder activity = (ActivityHolder) this.activityHolder;
        if (activity != null) {
            Main2Activity mainActivity = (Main2Activity) activity;
            mainActivity.screenName = "Settings Screen";
        }
    }

    /** The language the settings screen names. */
    public final MutableStateFlow getLanguageLabel() {
        // Returns the writable flow itself, the same one that messageState exposes read-only, so
        // values set through it reach messageState.
        return messageFlow;
    }

    /** The calendar region the settings screen names. */
    public final MutableStateFlow getCalendarRegionLabel() {
        // The same flow that uiState exposes read-only; it starts as a TextItem with empty text.
        return uiStateFlow;
    }

    /** The calendar data status text, with whether a newer calendar data version is available. */
    public final MutableStateFlow getCalendarDataStatus() {
        return consentFlow;
    }

    /** When the calendar data version was last checked (epoch milliseconds). */
    public final long getLastCheckDataDateTime() {
        // Backed by the base field lastBackupTime, which the setter below writes.
        return lastBackupTime;
    }

    public final void setLastCheckDataDateTime(long lastCheckDataDateTime) {
        lastBackupTime = lastCheckDataDateTime;
    }

    /** The newest calendar data version announced. */
    public final String getAvailableCalendarDataVersion() {
        // Backed by the base field backupChecksum, which the setter below writes.
        return backupChecksum;
    }

    public final void setAvailableCalendarDataVersion(String version) {
        backupChecksum = version;
    }

    /** The calendar data version in place, or the no-data text. */
    public final String getCurrentCalendarDataVersion() {
        // Backed by the base field localChecksum, which the setter below writes.
        return localChecksum;
    }

    public final void setCurrentCalendarDataVersion(String version) {
        localChecksum = version;
    }

    /** The account settings, each time they change. */
    public final kotlinx.coroutines.flow.Flow settingsChanges() {
        // dataManager must be a CalendarRepository; each call asks the repository for its settings
        // flow.
        return ((CalendarRepository) dataManager).settingsFlow();
    }

}
