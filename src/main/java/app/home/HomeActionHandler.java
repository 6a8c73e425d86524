/*
 * Runs one home-screen action per instance against a MainDrawerViewModel, picked by the index
 * fixed at construction. Navigation actions read the view model's navigator and skip silently when
 * it is null. Otherwise they treat it as a Main2Activity, log analytics and open a screen. Other
 * actions launch coroutines on the view model scope or ask the view model to reload data. Index 13
 * uses the dialog-reset and calendar-reload code after the switch, and any index outside 0 to 13
 * does nothing. HomeScreenContent creates fresh instances on each composition and passes them as
 * click callbacks.
 */
package app.home;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.CurrentMonthNavigator;
import main.DialogContent;
import main.DialogNone;
import app.calendar.ui2.ErrorState;
import app.calendar.ui2.MainActivityActions;
import app.calendar.ui2.MainDrawerViewModel;
import app.calendar.ui2.ScrollToEventMonth;
import app.calendar.ui2.StartCalendarLoadCoroutine;

import ui.ads.BirthdayEditHost;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Calendar;

import kotlin.Unit;

import permissions.BirthdayValidator;
import analytics.Analytics;
import discovery.DiscoveryLauncher;

public final class HomeActionHandler extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke and stays fixed for the instance's lifetime.
     */
    public final int index;
    public final MainDrawerViewModel viewModel;

    /**
     * Passes arity zero to Lambda because invoke takes no arguments.
     */
    public HomeActionHandler(MainDrawerViewModel viewModel, int n) {
        super(0);
        this.index = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each case returns Unit, so the object can serve as a no-argument callback.
        switch (this.index) {
            // Any index without its own case, including negatives and values above 13, does
            // nothing and returns Unit.
            default: {
                this.viewModel.getClass();
                return Unit.INSTANCE;
            }
            case 0: {
                // The view model is used through its BirthdayEditHost type to reach the navigator
                // field.
                BirthdayEditHost birthdayEditHost = this.viewModel;
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                // Logging and navigation each re-read the navigator and check it for null, so a
                // click with no attached activity is dropped without error.
                if (activityHolder != null) {
                    Analytics.logAction((BaseComposeActivity) activityHolder, "onViewAllNotesClick", "Home Screen");
                }
                ActivityHolder activityHolder2 = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder2 != null) {
                    // The cast assumes the navigator is a Main2Activity. The notes screen is
                    // logged before the notes launcher opens with no initial argument.
                    Main2Activity main2Activity = (Main2Activity) activityHolder2;
                    Analytics.logScreen(main2Activity, "Notes Screen", null);
                    main2Activity.getNotesLauncher().open(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BirthdayEditHost birthdayEditHost = this.viewModel;
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder != null) {
                    ((BaseComposeActivity) activityHolder).logAction("onViewAllBirthdaysClick", "Home Screen");
                }
                ActivityHolder activityHolder2 = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder2 != null) {
                    ((Main2Activity) activityHolder2).openBirthdays();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BirthdayEditHost birthdayEditHost = this.viewModel;
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder != null) {
                    Analytics.logAction((BaseComposeActivity) activityHolder, "onEventSourceSettingsClick", "Home Screen");
                }
                ActivityHolder activityHolder2 = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder2 != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder2;
                    // Event source settings open only after BirthdayValidator confirms calendar
                    // permission, which then runs a MainActivityActions callback built with
                    // selector 3 on the activity.
                    BirthdayValidator.withCalendarPermission(main2Activity, new MainActivityActions(main2Activity, 3));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BirthdayEditHost birthdayEditHost = this.viewModel;
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder != null) {
                    Analytics.logAction((BaseComposeActivity) activityHolder, "UpcomingEvents onRequestCalPermClick", "Home Screen");
                }
                ActivityHolder activityHolder2 = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder2 != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder2;
                    // Uses the same permission-gated callback as index 2; only the analytics label
                    // differs.
                    BirthdayValidator.withCalendarPermission(main2Activity, new MainActivityActions(main2Activity, 3));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BirthdayEditHost birthdayEditHost = this.viewModel;
                birthdayEditHost.getClass();
                Calendar calendar = Calendar.getInstance();
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder != null) {
                    // 1 = YEAR, 2 = MONTH (zero-based), 5 = DAY_OF_MONTH
                    int n = calendar.get(1);
                    // Calendar months are zero-based, so adding one gives a 1-based month for
                    // openDay. For example, month index 0 becomes 1.
                    int n2 = calendar.get(2) + 1;
                    int n3 = calendar.get(5);
                    ((Main2Activity) activityHolder).openDay(n, n2, n3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MainDrawerViewModel mainDrawerViewModel = this.viewModel;
                mainDrawerViewModel.getClass();
                // Runs ScrollToEventMonth in the view model scope, which cancels it when the view
                // model is cleared.
                app.util.CoroutineLaunch.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), null, null, new ScrollToEventMonth(mainDrawerViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                MainDrawerViewModel mainDrawerViewModel = this.viewModel;
                mainDrawerViewModel.getClass();
                // Runs CurrentMonthNavigator the same way, tied to the view model's lifetime.
                app.util.CoroutineLaunch.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), null, null, new CurrentMonthNavigator(mainDrawerViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                BirthdayEditHost birthdayEditHost = this.viewModel;
                birthdayEditHost.getClass();
                Calendar calendar = Calendar.getInstance();
                ActivityHolder activityHolder = (ActivityHolder) birthdayEditHost.navigator;
                if (activityHolder != null) {
                    int n = calendar.get(1);
                    // Uses the same 1-based month as index 4, but opens the current month instead
                    // of the day.
                    int n4 = calendar.get(2) + 1;
                    ((Main2Activity) activityHolder).openMonth(n, n4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MainDrawerViewModel mainDrawerViewModel = this.viewModel;
                mainDrawerViewModel.getClass();
                Calendar calendar = Calendar.getInstance();
                // Unlike indexes 4 and 7, the month stays zero-based here and is passed before the
                // year to StartCalendarLoadCoroutine.
                int n = calendar.get(2);
                int n5 = calendar.get(1);
                app.util.CoroutineLaunch.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), null, null, new StartCalendarLoadCoroutine(n, n5, mainDrawerViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                // Requests the year action page again; the true argument goes to the view model
                // unchanged.
                this.viewModel.loadYearActionPage(true);
                return Unit.INSTANCE;
            }
            case 10: {
                // Requests almanac data again with the same true argument.
                this.viewModel.loadAlmanacData(true);
                return Unit.INSTANCE;
            }
            case 11: {
                ActivityHolder activityHolder = (ActivityHolder) this.viewModel.navigator;
                if (activityHolder != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder;
                    DiscoveryListActivity.Companion.getClass();
                    // Starts the discovery list from the activity with no extra argument.
                    DiscoveryLauncher.start(main2Activity, null);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Opens a fixed web address through an ACTION_VIEW intent, letting the system
                // choose the handler.
                ActivityHolder activityHolder = (ActivityHolder) this.viewModel.navigator;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendors.example/vendor")));
                }
                return Unit.INSTANCE;
            }
            // Index 13 has no body of its own and falls through to the refresh code after the
            // switch.
            case 13: 
        }
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = mainDrawerViewModel.dialogFlow;
        // An ErrorState dialog is always cleared. Otherwise only a DialogContent dialog is closed,
        // and any other dialog value is left in place.
        if (!(mutableStateFlow.getValue() instanceof ErrorState)) {
            mutableStateFlow.getValue();
            if (mutableStateFlow.getValue() instanceof DialogContent) {
                mutableStateFlow.setValue(DialogNone.INSTANCE);
            }
        } else {
            mutableStateFlow.setValue(DialogNone.INSTANCE);
        }
        Boolean bl = Boolean.TRUE;
        // Loading is raised before the reload is requested, so observers of loadingFlow already
        // see true when loadCalendarData(true) starts.
        mainDrawerViewModel.loadingFlow.setValue(bl);
        mainDrawerViewModel.loadCalendarData(true);
        return Unit.INSTANCE;
    }
}
