/*
 * Builds the calendar's navigation graph when invoked with a NavGraphBuilder. The constructor only
 * captures the view model, layout flags, callbacks, data stores and navigation controller. invoke
 * later hands each route string to Ga.c_2.u, together with an optional list of named arguments and
 * a ComposableLambdaImpl that wraps a per-route content object. Each content object receives the
 * view model plus only those captured values its screen takes. Routes with query values declare
 * them as nullable NamedNavArguments built through a CallbackAdapter and ActionDispatcher pair,
 * while the remaining routes pass null for the argument list.
 */
package app.calendar.ui2;

import androidx.navigation.NavController;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import ads.helper.AdsUiHelper;
import app.ads.flow.PagerContent;
import app.callbacks.CallbackAdapter;
import premium.PremiumState;
import flightsearch.tasks.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import routes.RouteInfo;
import routes.Routes;
import datastore.SharedPreferencesDataStore;
import strings.StringFormatUtil;

/**
 * Kotlin lambda of one parameter; the fields are final and are read only inside invoke, which uses
 * them to build the content objects.
 */
public final class CalendarNavGraph extends Lambda implements Function1 {
    /**
     * Passed to every content object in invoke, the only captured value that all sixteen
     * destinations receive.
     */
    public final MainDrawerViewModel viewModel;
    public final boolean isLandscape;
    /**
     * Read only by the day and month content objects; isLandscape reaches most other destinations
     * as well.
     */
    public final boolean isCompact;
    /**
     * adsUiHelper and the three day callbacks that follow reach only the day destination's content
     * object.
     */
    public final AdsUiHelper adsUiHelper;
    public final Function0 dayAction;
    public final Function2 dayHandler;
    public final Function0 dayCallback;
    public final NavController navController;
    /**
     * This action, the five item callbacks and detailDismiss go only to the month detail content,
     * in this same order.
     */
    public final Function0 detailAction;
    public final Function1 onDetailItemClick;
    public final Function1 onDetailItemEdit;
    public final Function1 onDetailItemRemove;
    public final Function1 onDetailItemShare;
    public final Function1 onDetailItemAdd;
    public final Function0 detailDismiss;
    /**
     * Given to the message and profile destinations, while settingsDataStore goes to the settings,
     * events and notes destinations.
     */
    public final SharedPreferencesDataStore dataStore;
    /**
     * Read only by the message destination's content object.
     */
    public final PremiumState feedbackHandler;
    public final SharedPreferencesDataStore settingsDataStore;
    /**
     * colorScheme and items always travel together, to the settings and events content objects.
     */
    public final shared.ScreenArgs colorScheme;
    public final List items;

    public CalendarNavGraph(MainDrawerViewModel viewModel, boolean isLandscape, boolean isCompact, AdsUiHelper adsUiHelper,
            Function0 dayAction, Function2 dayHandler, Function0 dayCallback, NavController navController, Function0 detailAction,
            Function1 onDetailItemClick, Function1 onDetailItemEdit, Function1 onDetailItemRemove,
            Function1 onDetailItemShare, Function1 onDetailItemAdd, Function0 detailDismiss,
            SharedPreferencesDataStore dataStore, PremiumState feedbackHandler,
            SharedPreferencesDataStore settingsDataStore, shared.ScreenArgs colorScheme, List items) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single NavGraphBuilder
        // parameter that invoke expects.
        super(1);
        this.viewModel = viewModel;
        this.isLandscape = isLandscape;
        this.isCompact = isCompact;
        this.adsUiHelper = adsUiHelper;
        this.dayAction = dayAction;
        this.dayHandler = dayHandler;
        this.dayCallback = dayCallback;
        this.navController = navController;
        this.detailAction = detailAction;
        this.onDetailItemClick = onDetailItemClick;
        this.onDetailItemEdit = onDetailItemEdit;
        this.onDetailItemRemove = onDetailItemRemove;
        this.onDetailItemShare = onDetailItemShare;
        this.onDetailItemAdd = onDetailItemAdd;
        this.detailDismiss = detailDismiss;
        this.dataStore = dataStore;
        this.feedbackHandler = feedbackHandler;
        this.settingsDataStore = settingsDataStore;
        this.colorScheme = colorScheme;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NavGraphBuilder makes this cast throw ClassCastException
        // before any route is handed on.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;

        // Root and day routes use the plain route string with no placeholders, so they pass null
        // instead of an argument list.
        String rootRoute = Routes.root.route;
        Recorder rootContent = new Recorder(mainDrawerViewModel, 0);
        Ga.c_2.u(navGraphBuilder, rootRoute, null, new ComposableLambdaImpl(-1460813988, true, rootContent), 254);

        String dayRoute = Routes.day.route;
        ComposeBridgeRoute dayContent = new ComposeBridgeRoute(mainDrawerViewModel, isLandscape, isCompact, adsUiHelper,
                dayAction, dayHandler, dayCallback, navController);
        Ga.c_2.u(navGraphBuilder, dayRoute, null, new ComposableLambdaImpl(-575073709, true, dayContent), 254);

        RouteInfo month = Routes.month;
        // The template has two path placeholders, year and data, and two query placeholders; only
        // the query ones get NamedNavArgument entries below.
        String monthRoute = StringFormatUtil.buildRoute(month.route, "/{year}/{data}?day-of-month={day-of-month}&zoom={zoom}");
        // Each declared argument builds its own adapter and dispatcher. The flag is set to true
        // before the NavArgument is built, because the constructor reads it. A null dispatcher target
        // falls back to NavType.StringType.
        CallbackAdapter dayOfMonthAdapter = new CallbackAdapter(2);
        dayOfMonthAdapter.applyStandardMode();
        ActionDispatcher dayOfMonthDispatcher = (ActionDispatcher) dayOfMonthAdapter.target;
        dayOfMonthDispatcher.flag = true;
        NavType dayOfMonthType = (NavType) dayOfMonthDispatcher.target;
        if (dayOfMonthType == null) {
            dayOfMonthType = NavType.StringType;
        }
        // With the flag true and no default present, the argument is nullable, so a destination
        // reached without a day-of-month query value still matches.
        NavArgument dayOfMonthArgument = new NavArgument(dayOfMonthType, dayOfMonthDispatcher.flag, null, false, false);
        NamedNavArgument dayOfMonthNamedArgument = new NamedNavArgument("day-of-month", dayOfMonthArgument);
        CallbackAdapter zoomAdapter = new CallbackAdapter(2);
        zoomAdapter.applyStandardMode();
        ActionDispatcher zoomDispatcher = (ActionDispatcher) zoomAdapter.target;
        zoomDispatcher.flag = true;
        NavType zoomType = (NavType) zoomDispatcher.target;
        if (zoomType == null) {
            zoomType = NavType.StringType;
        }
        NavArgument zoomArgument = new NavArgument(zoomType, zoomDispatcher.flag, null, false, false);
        // The list holds day-of-month then zoom, the same order as the query placeholders in the
        // template.
        List monthArguments = pg.p_2.d0(new NamedNavArgument[]{dayOfMonthNamedArgument, new NamedNavArgument("zoom", zoomArgument)});
        ComposeRouteDetail monthContent = new ComposeRouteDetail(isLandscape, isCompact, mainDrawerViewModel, navController);
        // Every call in this method that passes an argument list ends with 252, and every call
        // passing null ends with 254.
        Ga.c_2.u(navGraphBuilder, monthRoute, monthArguments, new ComposableLambdaImpl(-353162028, true, monthContent), 252);

        // Built by plain concatenation: for a month route of "month" this gives
        // "month/{year}/{data}/{dayOfMonth}", so the day travels as a third path segment named
        // dayOfMonth, unlike the day-of-month query used by the month route above.
        String monthDetailRoute = month.route + "/{year}/{data}/{dayOfMonth}";
        CallbackAdapter detailDayAdapter = new CallbackAdapter(2);
        detailDayAdapter.applyStandardMode();
        ActionDispatcher detailDayDispatcher = (ActionDispatcher) detailDayAdapter.target;
        detailDayDispatcher.flag = true;
        NavType detailDayType = (NavType) detailDayDispatcher.target;
        if (detailDayType == null) {
            detailDayType = NavType.StringType;
        }
        NavArgument detailDayArgument = new NavArgument(detailDayType, detailDayDispatcher.flag, null, false, false);
        List monthDetailArguments = com.google.common.util.concurrent.p_2.L(new NamedNavArgument("dayOfMonth", detailDayArgument));
        // The detail content is the only one that receives the detail action, the five item
        // callbacks and the dismiss callback.
        ComposeRouteSettings monthDetailContent = new ComposeRouteSettings(isLandscape, detailAction, onDetailItemClick,
                onDetailItemEdit, onDetailItemRemove, onDetailItemShare, onDetailItemAdd, detailDismiss,
                mainDrawerViewModel, navController);
        Ga.c_2.u(navGraphBuilder, monthDetailRoute, monthDetailArguments, new ComposableLambdaImpl(-131250347, true, monthDetailContent), 252);

        // The date value is an optional query parameter, declared nullable the same way as the
        // month arguments.
        String dateRoute = StringFormatUtil.buildRoute(Routes.date.route, "?date={date}");
        CallbackAdapter dateAdapter = new CallbackAdapter(2);
        dateAdapter.applyStandardMode();
        ActionDispatcher dateDispatcher = (ActionDispatcher) dateAdapter.target;
        dateDispatcher.flag = true;
        NavType dateType = (NavType) dateDispatcher.target;
        if (dateType == null) {
            dateType = NavType.StringType;
        }
        NavArgument dateArgument = new NavArgument(dateType, dateDispatcher.flag, null, false, false);
        List dateArguments = com.google.common.util.concurrent.p_2.L(new NamedNavArgument("date", dateArgument));
        // The five ComposableRouteBuilder instances take the same isLandscape, view model and
        // navController and differ only in the final int, 4 here and 0 to 3 for the year
        // destinations.
        ComposableRouteBuilder dateContent = new ComposableRouteBuilder(isLandscape, mainDrawerViewModel, navController, 4);
        Ga.c_2.u(navGraphBuilder, dateRoute, dateArguments, new ComposableLambdaImpl(90661334, true, dateContent), 252);

        RouteInfo year = Routes.year;
        String yearRoute = StringFormatUtil.buildRoute(year.route, "/{year}");
        ComposableRouteBuilder yearContent = new ComposableRouteBuilder(isLandscape, mainDrawerViewModel, navController, 0);
        Ga.c_2.u(navGraphBuilder, yearRoute, null, new ComposableLambdaImpl(312573015, true, yearContent), 254);
        // Base and detail year routes differ by a trailing {date} segment; neither declares
        // arguments, so both pass null.
        String yearDetailRoute = year.route + "/{year}/{date}";
        ComposableRouteBuilder yearDetailContent = new ComposableRouteBuilder(isLandscape, mainDrawerViewModel, navController, 1);
        Ga.c_2.u(navGraphBuilder, yearDetailRoute, null, new ComposableLambdaImpl(534484696, true, yearDetailContent), 254);

        RouteInfo yearDate = Routes.yearDate;
        String yearDateRoute = StringFormatUtil.buildRoute(yearDate.route, "/{year}");
        ComposableRouteBuilder yearDateContent = new ComposableRouteBuilder(isLandscape, mainDrawerViewModel, navController, 2);
        Ga.c_2.u(navGraphBuilder, yearDateRoute, null, new ComposableLambdaImpl(756396377, true, yearDateContent), 254);
        // Mirrors the year pair above with the yearDate prefix, using builder values 2 and 3 in
        // place of 0 and 1.
        String yearDateDetailRoute = yearDate.route + "/{year}/{date}";
        ComposableRouteBuilder yearDateDetailContent = new ComposableRouteBuilder(isLandscape, mainDrawerViewModel, navController, 3);
        Ga.c_2.u(navGraphBuilder, yearDateDetailRoute, null, new ComposableLambdaImpl(978308058, true, yearDateDetailContent), 254);

        String messageRoute = StringFormatUtil.buildRoute(Routes.message.route, "?message={message}");
        ActionDispatcher messageDispatcher = (ActionDispatcher) new CallbackAdapter(2).target;
        messageDispatcher.flag = true;
        NavType messageType = (NavType) messageDispatcher.target;
        if (messageType == null) {
            messageType = NavType.StringType;
        }
        // The message argument is nullable like the other query arguments, so the route also
        // matches with no message given.
        NavArgument messageArgument = new NavArgument(messageType, messageDispatcher.flag, null, false, false);
        List messageArguments = com.google.common.util.concurrent.p_2.L(new NamedNavArgument("message", messageArgument));
        // Message content gets the primary data store and feedbackHandler, the only place
        // feedbackHandler is used.
        ScreenContentBuilder messageContent = new ScreenContentBuilder(mainDrawerViewModel, dataStore, feedbackHandler, navController, 0);
        Ga.c_2.u(navGraphBuilder, messageRoute, messageArguments, new ComposableLambdaImpl(1200219739, true, messageContent), 252);

        String settingsRoute = Routes.settings.route;
        // Uses a second ScreenContentBuilder constructor that takes the settings store, view
        // model, colorScheme and items but no navController.
        ScreenContentBuilder settingsContent = new ScreenContentBuilder(settingsDataStore, mainDrawerViewModel, colorScheme, items);
        Ga.c_2.u(navGraphBuilder, settingsRoute, null, new ComposableLambdaImpl(245789767, true, settingsContent), 254);

        String eventsRoute = Routes.events.route;
        // Receives the same values as the settings content plus navController and the value 1.
        PagerContent eventsContent = new PagerContent(settingsDataStore, mainDrawerViewModel, colorScheme, items, navController, 1);
        Ga.c_2.u(navGraphBuilder, eventsRoute, null, new ComposableLambdaImpl(467701448, true, eventsContent), 254);

        String profileRoute = Routes.profile.route;
        // Profile and notes share ComposeRouteContent, differing in the store passed and in the
        // final value, 0 here and 1 for notes.
        ComposeRouteContent profileContent = new ComposeRouteContent(dataStore, mainDrawerViewModel, navController, 0);
        Ga.c_2.u(navGraphBuilder, profileRoute, null, new ComposableLambdaImpl(689613129, true, profileContent), 254);

        String notesRoute = Routes.notes.route;
        ComposeRouteContent notesContent = new ComposeRouteContent(settingsDataStore, mainDrawerViewModel, navController, 1);
        Ga.c_2.u(navGraphBuilder, notesRoute, null, new ComposableLambdaImpl(911524810, true, notesContent), 254);

        String themeRoute = Routes.theme.route;
        // Theme and about share ComposeRouteSection with the same navController and view model,
        // differing only in the leading 0 or 1.
        ComposeRouteSection themeContent = new ComposeRouteSection(0, navController, mainDrawerViewModel);
        Ga.c_2.u(navGraphBuilder, themeRoute, null, new ComposableLambdaImpl(1133436491, true, themeContent), 254);

        String aboutRoute = Routes.about.route;
        ComposeRouteSection aboutContent = new ComposeRouteSection(1, navController, mainDrawerViewModel);
        Ga.c_2.u(navGraphBuilder, aboutRoute, null, new ComposableLambdaImpl(1355348172, true, aboutContent), 254);
        // Returns Unit.INSTANCE, the Kotlin result for a lambda that yields no value.
        return Unit.INSTANCE;
    }
}
