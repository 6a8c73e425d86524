/*
 * Renders the home destination of the navigation graph as a Compose body that takes the animated
 * scope, back-stack entry, composer and change flags. On a composition where the remembered
 * launched flag is still false, it schedules HomeLaunchedEffect. It then collects seven view model
 * flows into State, unpacks them with empty defaults and builds click callbacks bound to the view
 * model. Everything goes to StateCollector.HomeContent in one call, so each recomposition rereads
 * current state and recreates the callbacks.
 */
package app.home;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.calendar.data.DataResult;

import main.DrawerActionHandler;
import main.HomeState;
import main.HorizontalWheel;
import app.calendar.ui2.MainDrawerViewModel;

import app.calendar.lambda.DispatchLambda;
import calendar.WeekdayCache;
import calendar.WeekdayCacheCompanion;

import calendar.celldetail.MainScreenAction;

import androidx.compose.runtime.Composer;
import composition.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import saveable.StateSaver;

import app.ui.screens.AccountLoader;
import app.ui.screens.StateCollector;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.List;
import java.util.Locale;

import core.ArrangementData;
import kotlin.Pair;
import kotlin.Unit;

import collections.EmptyList;

public final class HomeScreenContent extends Lambda implements Function4 {
    public final MainDrawerViewModel viewModel;
    /**
     * Compact layout flag. Its negation selects the weekday cache, and it is also passed through
     * to HomeContent.
     */
    public final boolean isCompact;
    /**
     * Screen-level action callback, given both to HomeLaunchedEffect and to HomeContent.
     */
    public final Function1 onAction;
    public final Function0 onNavigate;
    public final boolean showFab;
    public final Function0 onZoom;
    public final Function0 onBack;

    public HomeScreenContent(MainDrawerViewModel mainDrawerViewModel, boolean bl, Function1 dismissCallback, Function0 noArgCallback, boolean bl2, Function0 noArgCallback2, Function0 noArgCallback3) {
        // Arity four matches the four arguments that invoke unpacks.
        super(4);
        this.viewModel = mainDrawerViewModel;
        this.isCompact = bl;
        this.onAction = dismissCallback;
        this.onNavigate = noArgCallback;
        this.showFab = bl2;
        this.onZoom = noArgCallback2;
        this.onBack = noArgCallback3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope scope = (AnimatedContentScope) object;
        NavBackStackEntry from = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        ((Number) object4).intValue();
        // Throws before any composition work if the receiver scope or back-stack entry is null.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(from, "from");
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // Remembered with no keys and FalseStateProvider as the initializer, so it starts false.
        MutableState launchedState = (MutableState) StateSaver.remember(new Object[0], null, FalseStateProvider.Default, composer, 3080, 6);
        // The conditional effect sits in its own replaceable group, so the group structure stays
        // the same whether or not the effect is emitted.
        composer.startReplaceableGroup(1259112639);
        boolean launched = (Boolean) launchedState.getValue();
        Unit unit = Unit.INSTANCE;
        Integer eventCount = null;
        MainDrawerViewModel viewModel = this.viewModel;
        // The start-up effect runs until it has set the remembered flag
        if (!launched) {
            Function1 onAction = this.onAction;
            // The effect is keyed on Unit, so only the launched flag guards against scheduling it
            // again.
            ComposerKt.LaunchedEffect(new HomeLaunchedEffect(viewModel, onAction, launchedState, null), composer, unit);
        }
        composer.endReplaceableGroup();
        // Loads account data keyed on Unit, with a DrawerActionHandler built with selector 4 as
        // its callback.
        AccountLoader.load(unit, null, new DrawerActionHandler(viewModel, 4), composer, 6, 2);
        State homeState = StateCollector.collect(viewModel.drawerUiState, composer);
        State calendarData = StateCollector.collect(viewModel.calendarDataFlow, composer);
        State reminderData = StateCollector.collect(viewModel.reminderDataState, composer);
        // notesSection reads almanacState, birthdaysSection reads solarTermState, eventsSection
        // reads yearActionState and festivalsSection reads updateState.
        State notesSection = StateCollector.collect(viewModel.almanacState, composer);
        State birthdaysSection = StateCollector.collect(viewModel.solarTermState, composer);
        State eventsSection = StateCollector.collect(viewModel.yearActionState, composer);
        State festivalsSection = StateCollector.collect(viewModel.updateState, composer);
        // calendarData holds a pair of AccountSettings and a DataResult. The DataResult's data may
        // be null; otherwise it is an ArrangementData with title, primary and secondary parts.
        ArrangementData countContent = (ArrangementData) ((DataResult) ((Pair) calendarData.getValue()).getSecond()).data;
        if (countContent != null) {
            List countList = (List) countContent.secondary;
            if (countList != null) {
                eventCount = countList.size();
            }
        }
        // The count falls back to 7 when the secondary list is missing or empty. Three items give
        // 3; none give 7.
        int count = eventCount != null && eventCount.intValue() != 0 ? eventCount.intValue() : 7;
        List upcomingEvents = ((HomeState) homeState.getValue()).upcomingEvents;
        List upcomingBirthdays = ((HomeState) homeState.getValue()).upcomingBirthdays;
        Boolean reminderValue = (Boolean) reminderData.getValue();
        // Weekday labels come from one of two static caches: cachedFirst when not compact,
        // cachedSecond when compact. Each is built once on first use and then reused.
        WeekdayCacheCompanion weekdayCacheCompanion = WeekdayCache.Companion;
        boolean notCompact = !this.isCompact;
        weekdayCacheCompanion.getClass();
        List weekdays;
        if (notCompact) {
            if (WeekdayCache.cachedFirst == null) {
                WeekdayCache.cachedFirst = WeekdayCacheCompanion.create(notCompact);
            }
            weekdays = WeekdayCache.cachedFirst;
            Intrinsics.checkNotNull(weekdays);
        } else {
            if (WeekdayCache.cachedSecond == null) {
                WeekdayCache.cachedSecond = WeekdayCacheCompanion.create(notCompact);
            }
            weekdays = WeekdayCache.cachedSecond;
            Intrinsics.checkNotNull(weekdays);
        }
        ArrangementData primaryContent = (ArrangementData) ((DataResult) ((Pair) calendarData.getValue()).getSecond()).data;
        EmptyList emptyList = EmptyList.INSTANCE;
        List primary;
        // Missing data or a null primary list yields the shared EmptyList, so HomeContent always
        // gets a list.
        if (primaryContent == null || (primary = (List) primaryContent.primary) == null) {
            primary = emptyList;
        }
        HorizontalWheel horizontalWheel = new HorizontalWheel(viewModel, 1);
        ArrangementData secondaryContent = (ArrangementData) ((DataResult) ((Pair) calendarData.getValue()).getSecond()).data;
        List secondary;
        // The secondary list falls back to the same EmptyList.
        if (secondaryContent == null || (secondary = (List) secondaryContent.secondary) == null) {
            secondary = emptyList;
        }
        // Account settings come from the first half of the same pair.
        AccountSettings accountSettings = (AccountSettings) ((Pair) calendarData.getValue()).getFirst();
        String regionCode = ((HomeState) homeState.getValue()).regionCode;
        // The handler indexes map to HomeActionHandler cases. Index 4 opens today; indexes 5 to 8
        // run the scroll, current-month, open-month and load actions.
        HomeActionHandler todayAction = new HomeActionHandler(viewModel, 4);
        ArrangementData titleContent = (ArrangementData) ((DataResult) ((Pair) calendarData.getValue()).getSecond()).data;
        String title;
        // A missing data object or null title becomes the empty string.
        if (titleContent == null || (title = (String) titleContent.title) == null) {
            title = "";
        }
        String firstLabel = (String) ((HomeState) homeState.getValue()).labels.first;
        String secondLabel = (String) ((HomeState) homeState.getValue()).labels.second;
        HomeActionHandler scrollAction = new HomeActionHandler(viewModel, 5);
        HomeActionHandler currentMonthAction = new HomeActionHandler(viewModel, 6);
        HomeActionHandler monthAction = new HomeActionHandler(viewModel, 7);
        HomeActionHandler loadAction = new HomeActionHandler(viewModel, 8);
        // The notes, birthdays and festivals sections each hold a pair of a Boolean flag and a
        // list.
        Boolean notesFlag = (Boolean) ((Pair) notesSection.getValue()).getFirst();
        List notes = (List) ((Pair) notesSection.getValue()).getSecond();
        DrawerActionHandler notesItemAction = new DrawerActionHandler(viewModel, 5);
        HomeActionHandler onViewAllNotes = new HomeActionHandler(viewModel, 0);
        // Each MainScreenAction carries the view model, its class and a method name with its
        // signature; here it names the notes section's hide handler.
        MainScreenAction onHideNotes = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onHideUpcomingNotesSectionClick", "onHideUpcomingNotesSectionClick()V", 0, 3);
        Boolean birthdaysFlag = (Boolean) ((Pair) birthdaysSection.getValue()).getFirst();
        List birthdays = (List) ((Pair) birthdaysSection.getValue()).getSecond();
        DrawerActionHandler birthdayItemAction = new DrawerActionHandler(viewModel, 1);
        HomeActionHandler onViewAllBirthdays = new HomeActionHandler(viewModel, 1);
        MainScreenAction onHideBirthdays = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onHideUpcomingBirthdaysSectionClick", "onHideUpcomingBirthdaysSectionClick()V", 0, 4);
        // The events section reuses ArrangementData for three fields: Boolean flags in title and
        // primary, and the event list in secondary.
        Boolean eventsFlag = (Boolean) ((ArrangementData) eventsSection.getValue()).title;
        Boolean eventsSecondFlag = (Boolean) ((ArrangementData) eventsSection.getValue()).primary;
        List events = (List) ((ArrangementData) eventsSection.getValue()).secondary;
        DrawerActionHandler eventItemAction = new DrawerActionHandler(viewModel, 2);
        HomeActionHandler onEventSourceSettings = new HomeActionHandler(viewModel, 2);
        MainScreenAction onViewAllEvents = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onViewAllEventsClick", "onViewAllEventsClick()V", 0, 5);
        MainScreenAction onHideEvents = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onHideUpcomingCalendarEventsSectionClick", "onHideUpcomingCalendarEventsSectionClick()V", 0, 6);
        boolean showCalendarEvents = ((HomeState) homeState.getValue()).showCalendarEvents;
        // Index 3 requests calendar permission before running the same settings callback as index
        // 2.
        HomeActionHandler onRequestCalendarPermission = new HomeActionHandler(viewModel, 3);
        Boolean festivalsFlag = (Boolean) ((Pair) festivalsSection.getValue()).getFirst();
        List festivals = (List) ((Pair) festivalsSection.getValue()).getSecond();
        DrawerActionHandler festivalItemAction = new DrawerActionHandler(viewModel, 3);
        MainScreenAction onViewAllFestivals = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onViewAllFestivalsClick", "onViewAllFestivalsClick()V", 0, 7);
        MainScreenAction onHideFestivals = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onHideUpcomingFestivalsEventsSectionClick", "onHideUpcomingFestivalsEventsSectionClick()V", 0, 8);
        MainScreenAction onZoomIn = new MainScreenAction(0, this.viewModel, MainDrawerViewModel.class, "onZoomInIconClick", "onZoomInIconClick()V", 0, 9);
        String countryCode = ((HomeState) homeState.getValue()).countryCode;
        Locale locale = ((HomeState) homeState.getValue()).locale;
        Function0 onBack = this.onBack;
        // Back handling passes the screen's onBack and the view model to a DispatchLambda with
        // selector 14.
        DispatchLambda backAction = new DispatchLambda(14, onBack, viewModel);
        // The argument order must match HomeContent's parameter list exactly, because many
        // neighbouring parameters share types such as List, Boolean and Function0. The region
        // strings are passed as literals.
        StateCollector.HomeContent(upcomingEvents, upcomingBirthdays, reminderValue, weekdays, this.onAction, this.onNavigate, primary, horizontalWheel, count, secondary,
                accountSettings, regionCode, todayAction, title, firstLabel, secondLabel, scrollAction, currentMonthAction, monthAction, loadAction,
                notesFlag, notes, notesItemAction, onViewAllNotes, onHideNotes, birthdaysFlag, birthdays, birthdayItemAction, onViewAllBirthdays, onHideBirthdays,
                eventsFlag, eventsSecondFlag, events, eventItemAction, onEventSourceSettings, onViewAllEvents, onHideEvents, showCalendarEvents, onRequestCalendarPermission, festivalsFlag,
                festivals, festivalItemAction, onViewAllFestivals, onHideFestivals, onZoomIn, "singapore", "general", countryCode, locale, this.isCompact,
                this.showFab, backAction, this.onZoom, composer, 1075843144, 0, 2097216, 512, 135987208, 0, 0, 0);
        return unit;
    }
}
