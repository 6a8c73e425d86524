/*
 * A view model for the holidays screen that wires its flows together in the constructor and
 * forwards taps to the hosting activity. Festival items from the store, the year list, the
 * selected year and the date feed the per-year festival sections, a page state, a filter state and
 * finally uiState. Each of these is shared in viewModelScope while subscribed. The year and date
 * start from saved-state arguments, and selectYear clears the date before it switches the year.
 */
package app.ads.flow;

import app.account.sync.BaseViewModel;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.calendar.repository.FestivalRepository;
import app.calendar.repository.RegionItemsLambda;
import app.referral.ReferralCombinedFlow;
import app.calendar.ui2.ActivityHolder;
import app.ui.screens.RegionStore;
import uitext.ResourceText;
import uitext.TextItem;
import androidx.lifecycle.SavedStateHandle;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import kotlin.collections.EmptyList;

public final class HolidayViewModel extends BaseViewModel {
    /**
     * Festival items after the region mapping; an empty list until the store emits.
     */
    public final kotlinx.coroutines.flow.StateFlow itemsState;
    public final SimpleDateFormat monthFormat;
    public final ArrayList monthFilterItems;
    /**
     * Starts as an empty list; this class's own methods never write it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow yearsFlow;
    public final kotlinx.coroutines.flow.StateFlow yearsState;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedYearFlow;
    public final kotlinx.coroutines.flow.StateFlow selectedYearState;
    public final kotlinx.coroutines.flow.MutableStateFlow dateFlow;
    public final kotlinx.coroutines.flow.StateFlow dateState;
    public final HashMap<Integer, Object> cacheByYear;
    /**
     * Keyed by year; FestDaySectionMapper looks up regionByYear and reminderByYear by year and
     * treats a missing entry as null.
     */
    public final HashMap<Integer, kotlinx.coroutines.flow.MutableStateFlow<Object>> regionByYear;
    public final HashMap<Integer, kotlinx.coroutines.flow.MutableStateFlow<Object>> reminderByYear;
    public final kotlinx.coroutines.flow.StateFlow filterState;
    public final kotlinx.coroutines.flow.StateFlow pageState;
    /** The festival items (itemsState) as the region filter reads them. */
    public final ei.ReadonlyStateFlow festivalsState;
    /** The month filter's entries (monthFilterItems). */
    public final java.util.List monthNames;
    /** The selected year (selectedYearState) and the years shown (yearsState), as the filters read them. */
    public final kotlinx.coroutines.flow.StateFlow yearStateFlow;
    public final kotlinx.coroutines.flow.StateFlow regionStateFlow;
    public final kotlinx.coroutines.flow.StateFlow uiState;

    public HolidayViewModel(SavedStateHandle savedStateHandle, RepositoryCallbacks dataManager) {
        super(dataManager);
        CalendarRepository repository = (CalendarRepository) dataManager;
        FestivalRepository festivalRepository = repository.getFestivalRepository();
        Region region = RegionStore.getCurrentRegion();
        // The current region is read once here, so the mapping keeps using it even if the stored
        // region changes later; mapLatest drops an unfinished mapping when the store emits again.
        kotlinx.coroutines.flow.Flow itemsFlow = kotlinx.coroutines.flow.FlowKt.mapLatest(festivalRepository.store.observeAll(), new RegionItemsLambda(region, null));
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // Upstream collection stays active for five seconds after the last subscriber leaves, so a
        // brief configuration change does not restart it, and the cached value never expires.
        kotlinx.coroutines.flow.SharingStarted started = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        EmptyList emptyList = EmptyList.INSTANCE;
        itemsState = kotlinx.coroutines.flow.FlowKt.stateIn(itemsFlow, scope, started, emptyList);
        festivalsState = new ei.ReadonlyStateFlow(itemsState);
        Locale locale = repository.getLocale();
        this.monthFormat = new SimpleDateFormat("MMMM", locale);
        // "All" entry followed by the twelve month names
        ArrayList list = new ArrayList<>();
        int month = 0;
        Object[] args = new Object[0];
        list.add(new ResourceText(2131951700, args));
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set first: on the 31st, setting MONTH (field 2) to February would otherwise
        // roll into March and repeat its name.
        calendar.set(5, 1);
        for (; month < 12; month++) {
            calendar.set(2, month);
            String monthName = this.monthFormat.format(calendar.getTime());
            list.add(new TextItem(monthName));
        }
        monthFilterItems = list;
        monthNames = list;
        this.yearsFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        yearsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.yearsFlow);
        // Both coroutines are launched before the year, the date and the per-year maps below are
        // assigned.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialLoadLambda(this, dataManager, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateSyncLambda(this, null));
        String yearArg = (String) savedStateHandle.get("year");
        Integer parsedYear;
        int initialYear;
        // A missing or non-numeric year argument falls back to the current calendar year (field 1
        // is YEAR).
        if (yearArg != null && (parsedYear = kotlin.text.StringsKt.toIntOrNull(yearArg)) != null) {
            initialYear = parsedYear;
        } else {
            initialYear = Calendar.getInstance().get(1);
        }
        selectedYearFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialYear);
        selectedYearState = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedYearFlow);
        yearStateFlow = selectedYearState;
        // Aliases yearsState, the list of years.
        regionStateFlow = yearsState;
        String dateArg = (String) savedStateHandle.get("date");
        if (dateArg == null) {
            Calendar today = Calendar.getInstance();
            // Without a date argument, the date is today, passed with the pattern yyyyMMdd;
            // FestDaySectionMapper reads its first four characters as the year.
            dateArg = android.support.v4.media.session.a_2.O(today, "yyyyMMdd");
        }
        dateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(dateArg);
        dateState = kotlinx.coroutines.flow.FlowKt.asStateFlow(dateFlow);
        cacheByYear = new HashMap<>();
        regionByYear = new HashMap<>();
        reminderByYear = new HashMap<>();
        // A new filter source for each view model, shared while subscribed, with FilterInitial as
        // its first value.
        FilterSource filterSource = new FilterSource();
        FilterFlow filterFlow = new FilterFlow(filterSource);
        filterState = kotlinx.coroutines.flow.FlowKt.stateIn(new ei.j_2(filterFlow, 1), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                FilterInitial.INSTANCE);
        YearsItemsCombiner yearsItemsCombiner = new YearsItemsCombiner(3, 0, null);
        // transformLatest cancels a still-running FestivalsLoader when the years or items emit
        // again, so only the newest pair produces sections; the result starts as an empty list.
        kotlinx.coroutines.flow.StateFlow festivalSections = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(new ReferralCombinedFlow(yearsState, itemsState, yearsItemsCombiner, 1),
                        new FestivalsLoader(this, dataManager, null)),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        PageCombiner pageCombiner = new PageCombiner(dataManager, null, 0);
        // Rebuilt from the year list and the selected year, starting as PageInitial.
        this.pageState = kotlinx.coroutines.flow.FlowKt.stateIn(new ReferralCombinedFlow(yearsState, selectedYearState, pageCombiner, 1),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PageInitial.INSTANCE);
        kotlinx.coroutines.flow.Flow reminderDaysFlow = HolidayRepositoryKt.observeReminderDays(repository);
        ReminderSettingsCombiner reminderSettingsCombiner = new ReminderSettingsCombiner(dataManager, null, 0);
        kotlinx.coroutines.flow.Flow reminderSettingsState = HolidayRepositoryKt.observeReminderSettings(repository);
        // combine emits only after each of its five inputs has a value. The four state flows
        // always have one, so the first UI state waits on the fifth, the reminder days and
        // settings flow, and until then subscribers see HolidayUiStateInitial.
        uiState = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.combine(yearsState, selectedYearState, itemsState, festivalSections,
                        new ReferralCombinedFlow(reminderDaysFlow, reminderSettingsState, reminderSettingsCombiner, 1),
                        new UiStateBuilder(this, dataManager, null)),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), HolidayUiStateInitial.INSTANCE);
    }

    public final void onResume() {
        // activityHolder may be null; a non-null holder is cast to Main2Activity.
        ActivityHolder activityHolder = (ActivityHolder) this.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).screenName = "Holiday Screen";
        }
    }

    /** A festival's card was tapped: its day's details open, as the home page's festival days open theirs. */
    public final void onFestDayItemClick(com.velrobex.yunocalendar.revamp.data.model.FestDayItem item) {
        ActivityHolder activityHolder = (ActivityHolder) this.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).openDay(item.getYear(), item.getMonth(), item.getDay());
        }
    }

    /** The year tab at [index] (a page of yearsState) was chosen: that year is shown, if it isn't already. */
    public final void onYearClick(int index) {
        // An out-of-range index, such as a page with no year, is ignored, and choosing the year
        // already shown does not clear the date.
        java.util.List years = (java.util.List) this.yearsState.getValue();
        if (index >= 0 && index < years.size() && !years.get(index).equals(this.selectedYearState.getValue())) {
            selectYear(((Number) years.get(index)).intValue());
        }
    }

    /** The pager settled on [page]: its year is the selected one, as a tab chosen makes it. */
    public final void onPageScrolledTo(int page) {
        onYearClick(page);
    }

    /** A festival's picture was tapped: its day's details open, as the card's tap opens them. */
    public final void onFestDayItemImageClick(com.velrobex.yunocalendar.revamp.data.model.FestDayItem item) {
        onFestDayItemClick(item);
    }

    /** What the page's ad space is given: the screen's ads decision (no ad shows in this build). */
    public final Eb.Y_2 getAdsConfig() {
        return new Eb.Y_2(getAdsShowDecision());
    }

    // Clears the selected date, then switches to the given year
    public final void selectYear(int year) {
        kotlinx.coroutines.flow.MutableStateFlow dateFlow;
        Object currentDate;
        // Each loop is a compare-and-set retry: it rereads the value until no other writer has
        // changed it in between, then stores the new value.
        do {
            dateFlow = this.dateFlow;
            currentDate = dateFlow.getValue();
        } while (!dateFlow.compareAndSet(currentDate, null));
        // The year changes only after the date is cleared, so sections rebuilt for the new year
        // find no date and FestDaySectionMapper keeps their scroll positions at 0.
        kotlinx.coroutines.flow.MutableStateFlow selectedYearFlow;
        Object currentYear;
        do {
            selectedYearFlow = this.selectedYearFlow;
            currentYear = selectedYearFlow.getValue();
        } while (!selectedYearFlow.compareAndSet(currentYear, year));
    }
}
