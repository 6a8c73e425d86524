/*
 * Dispatches a no-argument callback to one of thirty screen actions chosen by caseIndex, each
 * treating the bound receiver as a specific view model: NotesViewModel for case 0, P8.c_2 for
 * cases 1 and 2, MainDrawerViewModel for 3 to 9, CalendarViewModel for 10 to 13, BirthdayViewModel
 * for 14 to 22, and SettingsViewModel for 23 to 28 and every other index. Most UI actions read the
 * view model's host ActivityHolder, skip their work when it is null, and cast it to
 * BaseComposeActivity or Main2Activity to log analytics, show dialogs or navigate. Other branches
 * update MutableStateFlow flags with retrying compare-and-set loops, or launch coroutine jobs in
 * the view model's viewModelScope. Cases 1 and 2 return a Boolean about the current thread's name,
 * and every other branch returns kotlin.Unit.
 */
package calendar.celldetail;

import analytics.Analytics;
import app.account.ui.AppLocale;
import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.HomeActionLambda;
import app.calendar.ui2.MainActivityHandler;
import app.calendar.ui2.MainDrawerViewModel;
import app.calendar.ui2.PrivacyOptionsCallback;
import app.calendar.ui2.SettingsChangeHandler;
import app.navigation.AppNavigator;
import app.navigation.NavOptionsLambda;
import app.settings.SettingsChoiceListener;
import app.settings.SettingsViewModel;
import app.settings.ShowBirthdayPickerContinuation;
import birthday.BirthdayViewModel;
import birthday.RefreshCalendarAction;
import calendarscreen.CalendarViewModel;
import calendarscreen.EventsLoadJob;
import lambdas.NavigateCallback;
import errors.ErrorLogger;
import app.ui.screens.LocaleHelper;
import app.calendar.logging.Logger2;
import logutil.LogUtils;
import messages.MessageFormatter;
import routes.RouteInfo;
import routes.Routes;
import permissions.PermissionChecker;
import prefs.PreferenceWriter;
import store.StoreLinkOpener;
import textutil.InputFilterUtils;
import uihelpers.BirthdayValidator;
import uitext.ResourceText;
import uitext.TextItem;
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNotesStore;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

// Function reference that runs one of several screen actions, chosen by caseIndex.
public final class MainScreenAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction and never changed. invoke switches on it, so the receiver must be
     * of the type that branch casts to, or a ClassCastException is thrown. Values 0 to 28 have
     * their own branches; any other value, including negatives, runs the backup-export default
     * branch.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which stores the receiver
     * that invoke later reads as this.receiver. Only caseIndex is kept here.
     */
    public MainScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Runs the action for caseIndex on the calling thread. Branches that launch coroutines return
     * as soon as the launch call returns, without waiting for the job. Host-dependent branches
     * skip their UI work when the host is null instead of failing.
     */
    @Override
    public final Object invoke() {
        // Also serves as a success flag for cases 9 and 25. It is set to Unit only after navigate
        // has been called, so a null value afterwards means the NavController was missing.
        kotlin.Unit navigated = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.caseIndex) {
            case 0:
                // Case 0 shows a loading indicator when a host is attached, then starts
                // SyncAndCloseJob. The job is launched even when there is no host.
                NotesViewModel errorCallbackBase = (NotesViewModel) obj;
                ActivityHolder activityHolder = errorCallbackBase.host;
                if (activityHolder != null) {
                    ((BaseComposeActivity) activityHolder).showLoading();
                }
                // EmptyCoroutineContext keeps the scope's own dispatcher, and viewModelScope
                // cancels the job when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(errorCallbackBase), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncAndCloseJob(errorCallbackBase, null));
                return unit;
            case 1:
                ((P8.c_2) obj).getClass();
                // Cases 1 and 2 use the receiver only for the null check done by getClass, and
                // test only the current thread's name.
                String threadName = Thread.currentThread().getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(threadName, "threadName");
                // The prefix test is case-sensitive (ignoreCase is false). A thread named with the
                // exact prefix followed by 3 gives true, while the same name in lower case gives
                // false.
                return kotlin.text.StringsKt.startsWith(threadName, "Firebase Background Thread #", false);
            case 2:
                ((P8.c_2) obj).getClass();
                String threadName2 = Thread.currentThread().getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(threadName2, "threadName");
                // Same test as case 1 with a different prefix. Neither prefix starts with the
                // other, so a thread name can satisfy at most one of the two.
                return kotlin.text.StringsKt.startsWith(threadName2, "Firebase Blocking Thread #", false);
            case 3:
                // Cases 3, 4, 6 and 8 show the same confirmation dialog. They differ only in the
                // string resource substituted into the title and message, the HomeActionLambda
                // index (17, 14, 15, 16) and the PrivacyOptionsCallback constant.
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder2 = mainDrawerViewModel.host;
                if (activityHolder2 != null) {
                    // Title and message are separate ResourceText templates, both formatted with
                    // the same argument. The last two ResourceText values are further dialog
                    // texts, the second being the platform cancel string. How the HomeActionLambda
                    // and the callback are used is decided inside showConfirmDialog.
                    BirthdayValidator.showConfirmDialog(activityHolder2, new ResourceText(2131952391, new Object[]{mainDrawerViewModel.getString(2131953611)}), new ResourceText(2131952390, new Object[]{mainDrawerViewModel.getString(2131953611)}), new ResourceText(2131951876, new Object[0]), new ResourceText(android.R.string.cancel, new Object[0]), new HomeActionLambda(mainDrawerViewModel, 17), PrivacyOptionsCallback.NOOP_5);
                }
                return unit;
            case 4:
                MainDrawerViewModel mainDrawerViewModel2 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder3 = mainDrawerViewModel2.host;
                if (activityHolder3 != null) {
                    BirthdayValidator.showConfirmDialog(activityHolder3, new ResourceText(2131952391, new Object[]{mainDrawerViewModel2.getString(2131951760)}), new ResourceText(2131952390, new Object[]{mainDrawerViewModel2.getString(2131951760)}), new ResourceText(2131951876, new Object[0]), new ResourceText(android.R.string.cancel, new Object[0]), new HomeActionLambda(mainDrawerViewModel2, 14), PrivacyOptionsCallback.NOOP_2);
                }
                return unit;
            // Case 5 logs the click, then opens the all-events screen through the activity's
            // allEventsLauncher.
            case 5:
                MainDrawerViewModel mainDrawerViewModel3 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder4 = mainDrawerViewModel3.host;
                if (activityHolder4 != null) {
                    Analytics.logScreenEvent((BaseComposeActivity) activityHolder4, "onViewAllEventsClick", "Home Screen");
                }
                // host is read again rather than reusing the earlier local, and each read skips
                // its own step independently when null.
                ActivityHolder activityHolder5 = mainDrawerViewModel3.host;
                if (activityHolder5 != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder5;
                    // The launch is skipped while the activity is finishing, so no new screen is
                    // started from an activity that is going away.
                    if (!main2Activity.isFinishing()) {
                        BirthdayValidator.openAllEvents(main2Activity, main2Activity.allEventsLauncher);
                    }
                }
                return unit;
            case 6:
                MainDrawerViewModel mainDrawerViewModel4 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder6 = mainDrawerViewModel4.host;
                if (activityHolder6 != null) {
                    BirthdayValidator.showConfirmDialog(activityHolder6, new ResourceText(2131952391, new Object[]{mainDrawerViewModel4.getString(2131953609)}), new ResourceText(2131952390, new Object[]{mainDrawerViewModel4.getString(2131953609)}), new ResourceText(2131951876, new Object[0]), new ResourceText(android.R.string.cancel, new Object[0]), new HomeActionLambda(mainDrawerViewModel4, 15), PrivacyOptionsCallback.NOOP_3);
                }
                return unit;
            case 7:
                // Case 7 records the click through trackClick instead of logScreenEvent as in case
                // 5, then opens the festivals list without a finishing check.
                MainDrawerViewModel mainDrawerViewModel5 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder7 = mainDrawerViewModel5.host;
                if (activityHolder7 != null) {
                    ((BaseComposeActivity) activityHolder7).trackClick("onViewAllFestivalsClick", "Home Screen");
                }
                ActivityHolder activityHolder8 = mainDrawerViewModel5.host;
                if (activityHolder8 != null) {
                    ((Main2Activity) activityHolder8).openAllFestivals();
                }
                return unit;
            case 8:
                MainDrawerViewModel mainDrawerViewModel6 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder9 = mainDrawerViewModel6.host;
                if (activityHolder9 != null) {
                    BirthdayValidator.showConfirmDialog(activityHolder9, new ResourceText(2131952391, new Object[]{mainDrawerViewModel6.getString(2131953610)}), new ResourceText(2131952390, new Object[]{mainDrawerViewModel6.getString(2131953610)}), new ResourceText(2131951876, new Object[0]), new ResourceText(android.R.string.cancel, new Object[0]), new HomeActionLambda(mainDrawerViewModel6, 16), PrivacyOptionsCallback.NOOP_4);
                }
                return unit;
            case 9:
                // Case 9 navigates to the interactive calendar for the current year and month,
                // with zoom requested.
                MainDrawerViewModel mainDrawerViewModel7 = (MainDrawerViewModel) obj;
                ActivityHolder activityHolder10 = mainDrawerViewModel7.host;
                if (activityHolder10 != null) {
                    Analytics.logScreenEvent((BaseComposeActivity) activityHolder10, "onZoomInIconClick", "Home Screen");
                }
                // Calendar.getInstance uses the default time zone and locale, so the year and
                // month depend on them.
                Calendar calendar = Calendar.getInstance();
                ActivityHolder activityHolder11 = mainDrawerViewModel7.host;
                if (activityHolder11 != null) {
                    int i = calendar.get(1);
                    // Field 1 is YEAR and field 2 is MONTH, which counts from 0. Adding 1 makes
                    // the month 1-based, e.g. a MONTH value of 3 gives 3 + 1 = 4.
                    int i2 = calendar.get(2) + 1;
                    Main2Activity main2Activity2 = (Main2Activity) activityHolder11;
                    // The screen view is logged with the year and 1-based month as details before
                    // any navigation is tried.
                    Analytics.logScreenView(main2Activity2, "Interactive Screen", InputFilterUtils.joinNumbers(i, i2, "year: ", " month: "));
                    AppNavigator appNavigator = main2Activity2.getAppNavigator();
                    Logger2.log(InputFilterUtils.joinNumbers(i, i2, "navigateToInteractiveCalendarThenZoom year: ", "  month: "));
                    androidx.navigation.NavController navController = appNavigator.navController;
                    String str = null;
                    RouteInfo routeInfo = Routes.INTERACTIVE_CALENDAR;
                    // Keep the previous route only when it is already the interactive calendar
                    if (navController != null) {
                        androidx.navigation.NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            Logger2.log(LogUtils.concat("navigateToInteractiveCalendar previousBackStackEntry destination route: ", previousEntry.getDestination().getRoute()));
                        }
                        // This is the route of the entry below the current one. It is null when
                        // there is no previous entry or that entry has no route.
                        String str2 = previousEntry != null ? previousEntry.getDestination().getRoute() : null;
                        // startsWith accepts any previous route that begins with the
                        // interactive-calendar route text, including one with appended arguments.
                        // Any other route leaves str null.
                        if (str2 != null && kotlin.text.StringsKt.startsWith(str2, routeInfo.route, false)) {
                            str = previousEntry != null ? previousEntry.getDestination().getRoute() : null;
                        }
                    }
                    try {
                        androidx.navigation.NavController navController2 = appNavigator.navController;
                        if (navController2 != null) {
                            // The path is route/year/month?zoom=1 with the 1-based month, so a
                            // MONTH value of 3 makes the path end in '/4?zoom=1'. NavigateCallback
                            // receives the matched previous route (possibly null) together with
                            // index 18.
                            navController2.navigate(routeInfo.route + '/' + i + '/' + i2 + "?zoom=1", new NavigateCallback(str, 18));
                            navigated = unit;
                        }
                        // navigated is still null here only when appNavigator.navController was
                        // null at this second read.
                        if (navigated == null) {
                            Logger2.log("Fail to navigate to Interactive Screen year: " + i + "  month: " + i2 + "  because navController is NULL");
                        }
                    } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        StringBuilder errorText = PreferenceWriter.appendNumbers("Fail to navigate to Interactive Screen year: ", "  month: ", i, i2, "  because of error: ");
                        errorText.append(message);
                        Logger2.log(errorText.toString());
                        e.printStackTrace();
                        ErrorLogger.record(e);
                    }
                }
                return unit;
            case 10:
                // Case 10 first checks and requests permissions, then hands a MainActivityHandler
                // to BirthdayValidator.runWithHandler.
                ActivityHolder activityHolder12 = ((CalendarViewModel) obj).host;
                if (activityHolder12 != null) {
                    Main2Activity main2Activity3 = (Main2Activity) activityHolder12;
                    // The permission check and request run only on API level 26 and above. Below
                    // that, only the runWithHandler step runs.
                    if (Build.VERSION.SDK_INT >= 26) {
                        new PermissionChecker(main2Activity3).check();
                        new PermissionChecker(main2Activity3).request();
                    }
                }
                ActivityHolder activityHolder13 = ((CalendarViewModel) obj).host;
                if (activityHolder13 != null) {
                    Main2Activity main2Activity4 = (Main2Activity) activityHolder13;
                    // This step runs on every API level whenever a host is attached, independent
                    // of the permission branch.
                    BirthdayValidator.runWithHandler(main2Activity4, new MainActivityHandler(main2Activity4));
                }
                return unit;
            case 11:
                CalendarViewModel calendarViewModel = (CalendarViewModel) obj;
                calendarViewModel.getClass();
                // Case 11 only starts EventsLoadJob and needs no host, so loading starts even when
                // no activity is attached.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(calendarViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EventsLoadJob(calendarViewModel, null));
                return unit;
            case 12:
                ActivityHolder activityHolder14 = ((CalendarViewModel) obj).host;
                if (activityHolder14 != null) {
                    ((Main2Activity) activityHolder14).handleCalendarAction();
                }
                return unit;
            case 13:
                ActivityHolder activityHolder15 = ((CalendarViewModel) obj).host;
                if (activityHolder15 != null) {
                    Main2Activity main2Activity5 = (Main2Activity) activityHolder15;
                    // Case 13 opens another app by its hard-coded package name.
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launchable activity; in that case the store page for the same package
                    // opens instead.
                    Intent launchIntentForPackage = main2Activity5.getPackageManager().getLaunchIntentForPackage("com.velrobex.chineselunarcalendar");
                    if (launchIntentForPackage != null) {
                        main2Activity5.startActivity(launchIntentForPackage);
                    } else {
                        StoreLinkOpener.openStorePage(main2Activity5, "com.velrobex.chineselunarcalendar");
                    }
                }
                return unit;
            case 14:
                // Case 14 sets three flows in sequence: input hidden, input text cleared, result
                // shown. Collectors may observe the states in between.
                BirthdayViewModel birthdayViewModel = (BirthdayViewModel) obj;
                // Each loop retries the compare-and-set until the new state is stored
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = birthdayViewModel.inputVisible;
                Object value;
                do {
                    // The value read here only feeds compareAndSet. getClass acts as a null check
                    // on it, and the new value does not depend on it.
                    value = stateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!stateFlow.compareAndSet(value, Boolean.FALSE));
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = birthdayViewModel.inputText;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                    // The current text is read only so compareAndSet can detect a concurrent
                    // change. The stored value becomes the empty string whatever it was before.
                    String currentText = (String) value2;
                } while (!stateFlow2.compareAndSet(value2, ""));
                kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = birthdayViewModel.resultVisible;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                    ((Boolean) value3).getClass();
                } while (!stateFlow3.compareAndSet(value3, Boolean.TRUE));
                return unit;
            case 15:
                // Cases 15, 16, 17 and 20 each set one visibility flow to false with the same
                // retry loop, and case 19 sets inputVisible to true.
                kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = ((BirthdayViewModel) obj).resultVisible;
                Object value4;
                do {
                    value4 = stateFlow4.getValue();
                    ((Boolean) value4).getClass();
                } while (!stateFlow4.compareAndSet(value4, Boolean.FALSE));
                return unit;
            case 16:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow5 = ((BirthdayViewModel) obj).confirmVisible;
                Object value5;
                do {
                    value5 = stateFlow5.getValue();
                    ((Boolean) value5).getClass();
                } while (!stateFlow5.compareAndSet(value5, Boolean.FALSE));
                return unit;
            case 17:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow6 = ((BirthdayViewModel) obj).messageVisible;
                Object value6;
                do {
                    value6 = stateFlow6.getValue();
                    ((Boolean) value6).getClass();
                } while (!stateFlow6.compareAndSet(value6, Boolean.FALSE));
                return unit;
            case 18:
                BirthdayViewModel birthdayViewModel2 = (BirthdayViewModel) obj;
                ActivityHolder activityHolder16 = birthdayViewModel2.host;
                if (activityHolder16 != null) {
                    ((BaseComposeActivity) activityHolder16).showLoading();
                }
                // Unlike the other launches, this job is started on Dispatchers.IO. The loading
                // indicator is requested first, on the calling thread.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(birthdayViewModel2), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCalendarAction(birthdayViewModel2, null));
                return unit;
            case 19:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow7 = ((BirthdayViewModel) obj).inputVisible;
                Object value7;
                do {
                    value7 = stateFlow7.getValue();
                    ((Boolean) value7).getClass();
                } while (!stateFlow7.compareAndSet(value7, Boolean.TRUE));
                return unit;
            case 20:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow8 = ((BirthdayViewModel) obj).inputVisible;
                Object value8;
                do {
                    value8 = stateFlow8.getValue();
                    ((Boolean) value8).getClass();
                } while (!stateFlow8.compareAndSet(value8, Boolean.FALSE));
                return unit;
            case 21:
                // Cases 21 and 23 both navigate up through the host activity, one from the
                // birthday view model and one from settings.
                ActivityHolder activityHolder17 = ((BirthdayViewModel) obj).host;
                if (activityHolder17 != null) {
                    ((Main2Activity) activityHolder17).navigateUp();
                }
                return unit;
            case 22:
                ActivityHolder activityHolder18 = ((BirthdayViewModel) obj).host;
                if (activityHolder18 != null) {
                    ((Main2Activity) activityHolder18).handleBirthdayAction();
                }
                return unit;
            case 23:
                ActivityHolder activityHolder19 = ((SettingsViewModel) obj).host;
                if (activityHolder19 != null) {
                    ((Main2Activity) activityHolder19).navigateUp();
                }
                return unit;
            case 24:
                ActivityHolder activityHolder20 = ((SettingsViewModel) obj).host;
                if (activityHolder20 != null) {
                    BaseComposeActivity baseComposeActivity = (Main2Activity) activityHolder20;
                    // The event is recorded before the notification settings screen is opened.
                    baseComposeActivity.trackEvent("Settings", "Notification Settings");
                    BirthdayValidator.openNotificationSettings(baseComposeActivity);
                }
                return unit;
            case 25:
                ActivityHolder activityHolder21 = ((SettingsViewModel) obj).host;
                if (activityHolder21 != null) {
                    Main2Activity main2Activity6 = (Main2Activity) activityHolder21;
                    int i3 = BaseComposeActivity.stateFlags;
                    Analytics.logScreenView(main2Activity6, "Home Settings Screen", null);
                    androidx.navigation.NavController navController3 = main2Activity6.getAppNavigator().navController;
                    if (navController3 != null) {
                        // HOME_SETTINGS_OPTIONS supplies the navigation options. A null controller
                        // is only logged, not reported to ErrorLogger, and exceptions from
                        // navigate are not caught in this branch.
                        navController3.navigate(Routes.HOME_SETTINGS.route, NavOptionsLambda.HOME_SETTINGS_OPTIONS);
                        navigated = unit;
                    }
                    if (navigated == null) {
                        Logger2.log("Fail to navigate to Home Settings Screen because navController is NULL");
                    }
                }
                return unit;
            case 26:
                // Case 26 builds the language list from two sources, the string array and the
                // locale config XML. It merges them into unique codes in first-seen order and
                // shows their display names in a choice dialog.
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                ActivityHolder activityHolder22 = settingsViewModel.host;
                if (activityHolder22 != null) {
                    // SettingsChoiceListener is built with index 0 here and index 1 in case 27,
                    // and is passed on to SettingsChangeHandler with the code and name pairs.
                    SettingsChoiceListener settingsChoiceListener = new SettingsChoiceListener(settingsViewModel, 0);
                    Main2Activity main2Activity7 = (Main2Activity) activityHolder22;
                    AppLocale.Companion.getClass();
                    String[] stringArray = main2Activity7.getResources().getStringArray(2130903045);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    ArrayList arrayList = new ArrayList(stringArray.length);
                    // Map each language display name to its code; unknown names fall back to English
                    for (String str3 : stringArray) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str3);
                        // Matching ignores case. An empty entry maps to 'en' just like an entry
                        // matching the first resource string, and e.g. an entry equal to string
                        // 2131952128 apart from case becomes 'de'.
                        if (TextUtils.isEmpty(str3) || kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131951987), true)) {
                            str3 = "en";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131951909), true)) {
                            str3 = "da";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952128), true)) {
                            str3 = "de";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131953422), true)) {
                            str3 = "es";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952101), true)) {
                            str3 = "fr";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952399), true)) {
                            str3 = "hi";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952456), true)) {
                            str3 = "in";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952467), true)) {
                            str3 = "it";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952470), true)) {
                            str3 = "ja";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952568), true)) {
                            str3 = "ko";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131952695), true)) {
                            str3 = "ms";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131951975), true)) {
                            str3 = "nl";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131953052), true)) {
                            str3 = "pt";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131953279), true)) {
                            str3 = "ro";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131953280), true)) {
                            str3 = "ru";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131953459), true)) {
                            str3 = "th";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131951845), true)) {
                            // The two Chinese variants use lowercase underscore codes rather than
                            // hyphenated language tags.
                            str3 = "zh_cn";
                        } else if (kotlin.text.StringsKt.equals(str3, main2Activity7.getString(2131951846), true)) {
                            str3 = "zh_tw";
                        } else {
                            // Every unmatched name also becomes 'en', so several unknown names
                            // collapse into one code in the set below.
                            str3 = "en";
                        }
                        arrayList.add(str3);
                    }
                    // The set keeps the first occurrence of each code in string-array order, e.g.
                    // entries mapping to en, de, en yield en, de.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
                    ArrayList arrayList2 = new ArrayList();
                    // Collect the locale tags declared in the locale config XML
                    try {
                        android.content.res.XmlResourceParser xml = main2Activity7.getResources().getXml(2132148233);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xml, "getXml(...)");
                        try {
                        // These are pull parser constants: 1 is END_DOCUMENT and 2 is START_TAG.
                        // Every event is visited, and only start tags named locale contribute.
                        while (xml.getEventType() != 1) {
                            if (xml.getEventType() == 2 && kotlin.jvm.internal.Intrinsics.areEqual(xml.getName(), "locale")) {
                                // The value is read from the first attribute by position, without
                                // checking its name, and the null check throws if there is none.
                                String attributeValue = xml.getAttributeValue(0);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
                                arrayList2.add(attributeValue);
                            }
                            xml.next();
                        }
                        } finally {
                            // The parser is closed in finally, so it is released even when parsing
                            // stops with an exception.
                            xml.close();
                        }
                    } catch (XmlPullParserException e2) {
                        e2.printStackTrace();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    // Tags are joined with commas and no limit (-1), the form forLanguageTags
                    // parses. An empty tag list gives an empty LocaleListCompat and adds nothing.
                    androidx.core.os.LocaleListCompat localeList = androidx.core.os.LocaleListCompat.forLanguageTags(kotlin.collections.CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(...)");
                    ArrayList arrayList3 = new ArrayList();
                    androidx.core.os.LocaleListCompat locales = localeList;
                    int size = locales.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        // Null entries are skipped, and each locale is turned back into a
                        // normalized language tag.
                        Locale locale = (Locale) locales.get(i4);
                        if (locale != null) {
                            String languageTag = locale.toLanguageTag();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                            arrayList3.add(languageTag);
                        }
                    }
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        String languageTag = (String) it.next();
                        // LocaleHelper turns each tag into the app's language code. Codes already
                        // in the set are ignored, and new ones are appended after the string-array
                        // codes.
                        Locale appLocale = LocaleHelper.parseLocale(languageTag);
                        String languageCode = LocaleHelper.languageCode(appLocale);
                        Logger2.log(MessageFormatter.appendStrings("Pre-Parse LanguageCode: ", languageTag, " App Locale: ", appLocale.toLanguageTag(), "  LanguageCode: ").append(languageCode).toString());
                        linkedHashSet.add(languageCode);
                    }
                    Iterable iterable = linkedHashSet;
                    ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = linkedHashSet.iterator();
                    while (it2.hasNext()) {
                        String str4 = (String) it2.next();
                        // Each unique code is paired with the display name that
                        // LocaleHelper.displayName gives for the activity.
                        arrayList4.add(new kotlin.Pair(str4, LocaleHelper.displayName(main2Activity7, str4)));
                    }
                    ArrayList arrayList5 = arrayList4;
                    ResourceText resourceText = new ResourceText(2131953301, new Object[0]);
                    Iterable iterable2 = arrayList5;
                    ArrayList arrayList6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it3 = arrayList5.iterator();
                    while (it3.hasNext()) {
                        // Only names are shown. The items keep the order of the pair list given to
                        // SettingsChangeHandler, so position i in the dialog corresponds to pair
                        // i.
                        String name = (String) ((kotlin.Pair) it3.next()).getSecond();
                        arrayList6.add(new TextItem(name));
                    }
                    main2Activity7.showChoiceDialog(resourceText, arrayList6, new SettingsChangeHandler(arrayList5, settingsChoiceListener, main2Activity7));
                }
                return unit;
            case 27:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) obj;
                ActivityHolder activityHolder23 = settingsViewModel2.host;
                if (activityHolder23 != null) {
                    // Case 27 shows the entries of another string array as they are, without
                    // mapping or de-duplication. It hands the same list to SettingsChangeHandler
                    // with listener index 1.
                    SettingsChoiceListener settingsChoiceListener2 = new SettingsChoiceListener(settingsViewModel2, 1);
                    Main2Activity main2Activity8 = (Main2Activity) activityHolder23;
                    String[] stringArray = main2Activity8.getResources().getStringArray(2130903068);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    List<String> options = kotlin.collections.ArraysKt.toList(stringArray);
                    // The dialog title uses the same resource as the language chooser in case 26.
                    ResourceText resourceText2 = new ResourceText(2131953301, new Object[0]);
                    Iterable iterable3 = options;
                    ArrayList arrayList7 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    Iterator it4 = options.iterator();
                    while (it4.hasNext()) {
                        String name2 = (String) it4.next();
                        arrayList7.add(new TextItem(name2));
                    }
                    main2Activity8.showChoiceDialog(resourceText2, arrayList7, new SettingsChangeHandler(options, main2Activity8, settingsChoiceListener2));
                }
                return unit;
            case 28:
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) obj;
                settingsViewModel3.getClass();
                // Case 28 launches ShowBirthdayPickerContinuation in viewModelScope without
                // checking for a host.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowBirthdayPickerContinuation(settingsViewModel3, null));
                return unit;
            default:
                // The default branch is reached by caseIndex 29 and any other unlisted value. It
                // logs the backup press and starts the export with a suggested file name.
                ActivityHolder activityHolder24 = ((SettingsViewModel) obj).host;
                if (activityHolder24 != null) {
                    Main2Activity main2Activity9 = (Main2Activity) activityHolder24;
                    Analytics.logEvent(main2Activity9, "Settings", "Pressed Backup Notes and Birthdays");
                    Object backup = CalendarNotesStore.INSTANCE;
                    Date date = new Date();
                    // The current instant is formatted in the system default zone with zero-padded
                    // fields joined by underscores. HH is 24-hour, so 9:05:07 in the morning ends
                    // in '_09_05_07' and the same time in the evening ends in '_21_05_07'.
                    String timestamp = DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss").withZone(ZoneId.systemDefault()).format(date.toInstant());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
                    // The file name is the fixed prefix, then the timestamp, then '.json', and
                    // exportNotesLauncher receives it as its launch input.
                    String str5 = "c2u_notes_birthday_backup_" + timestamp + ".json";
                    main2Activity9.exportNotesLauncher.launch(str5);
                }
                return unit;
        }
    }
}
