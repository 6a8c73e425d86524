/*
 * Zero-argument callback that carries out one home-screen or drawer action on MainDrawerViewModel,
 * the action being chosen by the switchIndex fixed at construction. Most branches combine three
 * patterns. They act on the activity in viewModel.activityHolder only when it is non-null, drop
 * alerts from drawerUiStateFlow with a compare-and-set retry loop, and launch a coroutine job in
 * the view model's scope. Preference flags are written through the repository's context, so those
 * writes happen even with no activity attached.
 */
package app.calendar.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.activity.WebViewActivity;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.datepicker.DatePickerDialogs;
import app.account.ui.AppLocale;
import analytics.Analytics;
import app.calendar.callbacks.DateSelectedLambda;
import app.calendar.core.AccountChecks;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import kotlinx.datetime.LocalDate;
import app.calendar.permissions.PermissionChecker;
import app.calendar.prefs.UserPreferences;
import uitext.ResourceText;
import app.calendar.util.ErrorLogger;

public final class HomeActionLambda extends Lambda
        implements Function0 {

    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case; any other value, negative
     * ones included, runs the default branch.
     */
    public final int switchIndex;
    /**
     * Every branch reads what it needs from this: the activity holder, the repository, the drawer
     * state flow or the coroutine scope.
     */
    public final MainDrawerViewModel viewModel;

    public HomeActionLambda(
            MainDrawerViewModel viewModel,
            int index
    ) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.switchIndex = index;
        this.viewModel = viewModel;
    }

    /**
     * Exactly one branch runs per call and each returns Unit; the return value exists only to
     * satisfy Function0's signature.
     */
    @Override
    public final Object invoke() {
        final MainDrawerViewModel viewModel =
                this.viewModel;
        switch (switchIndex) {
            case 0 -> {
                java.lang.Object obj2 =
                        viewModel.activityHolder;
                // activityHolder is null when no activity is attached. Every activity step in this
                // class is guarded the same way and is simply skipped in that case, while steps
                // that do not need the activity still run.
                if (obj2 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj2;
                    android.content.Context context =
                            activity.getContext();

                    // NO_HISTORY keeps the store screen off this app's back stack, and
                    // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a separate task instead
                    // of on top of the current one.
                    int flags =
                        Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

                    // The market scheme targets an installed store app. Appending this app's own
                    // package name makes the link open its own listing.
                    String uri_tail =
                        "market://details?id=" +
                         context.getPackageName();
                    android.net.Uri uri =
                            android.net.Uri.parse(uri_tail);
                    android.content.Intent intent =
                            new android.content.Intent(
                                    "android.intent.action.VIEW",
                                    uri);
                    intent.addFlags(flags);
                    try {

                        context.startActivity(intent);
                    } catch (
                            android.content.ActivityNotFoundException
                                    e) {

                        // Reached when no installed app handles the market scheme. The same
                        // listing is then opened as a web page, without the extra flags. This
                        // second start is not inside a try, so a failure here propagates to the
                        // caller.
                        String dl_base =
                                "https://play.google.com/store/" +
                                "apps/details?id=";
                        StringBuilder dl_link =
                                new StringBuilder();
                        dl_link.append(dl_base);
                        dl_link.append(
                                context.getPackageName());
                        String dl =
                                dl_link.toString();
                        android.net.Uri uri2 =
                                android.net.Uri.parse(dl);
                        java.lang.Object source =
                                "android.intent.action.VIEW";
                        android.content.Intent intent2 =
                                new android.content.Intent(
                                        (String) source,
                                        uri2);

                        context.startActivity(intent2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                // Set before the alert is removed, and set whether or not the removal later has to
                // retry.
                viewModel.isRefreshing =
                        true;

                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;
                // Read, rebuild, compareAndSet and retry. If another writer replaces the state
                // between the read and the set, compareAndSet returns false and the loop rebuilds
                // from the newer value, so concurrent updates are not lost. Cases 2, 3, 5, 8, 9
                // and 11 repeat this loop, each with a different AlertTypePredicate argument.
                while (true) {
                    java.lang.Object old =
                            flow.getValue();
                    DrawerUiState drawer_old =
                            (DrawerUiState)
                            flow.getValue();
                    List items =
                            ((DrawerUiState) flow.getValue()).items;
                    // toMutableList always builds a new list, so the list inside the current state
                    // is never changed in place. The old state stays intact for the comparison and
                    // for any collector still holding it.
                    List mutable =
                            CollectionsKt.toMutableList((Collection) items);
                    // Removes every item that AlertTypePredicate(4) accepts. An empty list or a
                    // list with no match yields an equal list, and the set still goes through.
                    mutable.removeIf(
                            new AlertTypePredicate(4));

                    // The new state is built from drawer_old on every attempt. After a failed
                    // compareAndSet that value is stale, and reusing it would overwrite the other
                    // writer's change.
                    if (flow.compareAndSet(old, DrawerUiState.copy(drawer_old,
                                   mutable,
                                   null,
                                   null,
                                   null,
                                    false,
                                   null,
                                   null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                java.lang.Object obj3 =
                        viewModel.activityHolder;
                if (obj3 != null) {

                    BaseComposeActivity activity =
                            (BaseComposeActivity) obj3;
                    // The press is logged only when an activity is attached; the connectivity
                    // check and the update below run either way.
                    Analytics.logEvent(
                        activity,
                        "Data Update",
                        "Data Update Update Pressed");
                }

                RepositoryCallbacks repo =
                        viewModel.repository;
                // The repository's context is used rather than the activity's, so the connectivity
                // check does not depend on an attached activity.
                android.content.Context context =
                        ((CalendarRepository) repo).getContext();
                String conn =
                        "connectivity";

                java.lang.Object system =
                        context.getSystemService(conn);
                android.net.ConnectivityManager connectivity =
                        (android.net.ConnectivityManager) system;
                android.net.NetworkInfo active =
                        connectivity.getActiveNetworkInfo();

                // No active network counts as offline, and so does a network that reports itself
                // not connected. Only a present, connected network lets the update start.
                boolean connected = true;
                if (active == null ||
                    active.isConnected() != true) {
                    connected = false;
                }

                // When online, the alert is dropped from the drawer first, then loading is shown,
                // then DataUpdateJob is launched. The job runs in viewModelScope, which cancels it
                // when the view model is cleared.
                if (connected) {

                    MutableStateFlow flow =
                            viewModel.drawerUiStateFlow;
                    while (true) {
                        java.lang.Object old2 =
                                flow.getValue();
                        DrawerUiState new_drawer =
                                (DrawerUiState)
                                flow.getValue();

                        List next =
                                ((DrawerUiState) flow.getValue()).items;
                        List mutable2 =
                                CollectionsKt.toMutableList((Collection) next);
                        mutable2.removeIf(
                                new AlertTypePredicate(2));

                        if (flow.compareAndSet(
                                old2, DrawerUiState.copy(new_drawer,
                                        mutable2,
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        null,
                                        false,
                                        254))) break;
                    }
                    java.lang.Object obj4 =
                            viewModel.activityHolder;
                    if (obj4 != null) {

                        BaseComposeActivity activity =
                                (BaseComposeActivity) obj4;
                        activity.showLoading();
                    }

                    CoroutineScope scope =
                            ViewModelKt.getViewModelScope(viewModel);

                    // EmptyCoroutineContext and CoroutineStart.DEFAULT are launch's own defaults.
                    // The job therefore runs on the scope's dispatcher and is scheduled
                    // immediately. Every launch in this class uses the same pair.
                    CoroutineContext ctx =
                            EmptyCoroutineContext.INSTANCE;
                    CoroutineStart start =
                            CoroutineStart.DEFAULT;

                    // The null argument is the completion continuation. The coroutine machinery
                    // supplies the real one through create when the job starts.
                    Function2 job =
                            new DataUpdateJob(
                                    viewModel, null);

                    BuildersKt.launch(
                            scope, ctx, start, job);
                } else {

                    // When offline, the alert stays in the drawer and the user sees a message with
                    // an empty title and the text of a string resource. Nothing is shown if no
                    // activity is attached.
                    java.lang.Object obj5 =
                            viewModel.activityHolder;
                    if (obj5 != null) {

                        BaseComposeActivity activity =
                                (BaseComposeActivity) obj5;

                        int res_id =
                                2131952940;

                        String key =
                                viewModel.getString(res_id);

                        String title = "";

                        activity.showMessage(title, key);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                java.lang.Object obj6 =
                        viewModel.activityHolder;
                if (obj6 != null) {

                    BaseComposeActivity activity =
                            (BaseComposeActivity) obj6;
                    Analytics.logEvent(
                        activity,
                        "Data Update",
                        "Data Update Cancel Pressed");
                }

                // This flag is set and the alert is removed whether or not an activity was
                // attached for the log call above.
                viewModel.isFirstRunPending =
                        true;

                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;
                while (true) {
                    java.lang.Object old =
                            flow.getValue();
                    DrawerUiState new_drawer =
                            (DrawerUiState)
                            flow.getValue();

                    List next =
                            ((DrawerUiState) flow.getValue()).items;
                    List mutable2 =
                            CollectionsKt.toMutableList((Collection) next);

                    mutable2.removeIf(
                            new AlertTypePredicate(0));

                    if (flow.compareAndSet(
                            old, DrawerUiState.copy(new_drawer,
                                    mutable2,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                java.lang.Object obj7 =
                        viewModel.activityHolder;
                if (obj7 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj7;

                    // Standard settings action for granting this app permission to schedule exact
                    // alarms. It is started directly on the activity, with no resolve check or
                    // catch.
                    String action =
                            "android.settings" +
                            ".REQUEST_SCHEDULE_EXACT_ALARM";
                    android.content.Intent intent =
                            new android.content.Intent(action);

                    activity.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                // This branch only removes the alert; it logs nothing and persists nothing.
                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;

                while (true) {
                    java.lang.Object old =
                            flow.getValue();

                    DrawerUiState new_drawer =
                            (DrawerUiState)
                            flow.getValue();

                    List next =
                            ((DrawerUiState) flow.getValue()).items;
                    List mutable2 =
                            CollectionsKt.toMutableList((Collection) next);
                    mutable2.removeIf(
                            new AlertTypePredicate(3));

                    if (flow.compareAndSet(
                            old, DrawerUiState.copy(new_drawer,
                                    mutable2,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6 -> {
                java.lang.Object obj9 =
                        viewModel.activityHolder;
                if (obj9 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj9;
                    // The settings screen opens only when an activity is attached, but the job
                    // below is launched regardless. That job writes the restriction-warning-shown
                    // flag, so the flag is set even when no screen was opened.
                    activity.openAppRestrictionSettings();
                }

                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new ShowRestrictionWarningJob(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 7 -> {
                // Runs synchronously before LoadingJob is launched, so the clearing has been
                // issued by the time the job is scheduled.
                viewModel.clearAlerts();

                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new LoadingJob(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.getClass();

                CoroutineScope consent_scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext consent_ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart consent_start =
                        CoroutineStart.DEFAULT;

                // Launched before the activity steps below and does not wait for them. It runs
                // even when no activity is attached.
                Function2 consent =
                        new ConsentCheckCoroutine(viewModel, null);

                BuildersKt.launch(
                        consent_scope, consent_ctx, consent_start, consent);

                java.lang.Object obj10 =
                        viewModel.activityHolder;
                if (obj10 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj10;
                    int sdk =
                            Build.VERSION.SDK_INT;

                    // Notification channels exist only from Android 8.0
                    if (sdk >= Build.VERSION_CODES.O) {

                        // Each channel is ensured through its own PermissionChecker built on the
                        // activity. Both channels are set up before the permission request that
                        // follows.
                        android.content.Context ctx2 =
                                activity;
                        PermissionChecker checker =
                                new PermissionChecker(ctx2);
                        checker.ensureReminderChannel();

                        android.content.Context ctx3 =
                                activity;
                        PermissionChecker checker2 =
                                new PermissionChecker(ctx3);
                        checker2.ensureDefaultChannel();
                    }

                    // Requested on every Android version; only the channel setup above depends on
                    // the SDK level.
                    activity.requestNotificationPermission();
                }

                // The alert is removed whether or not an activity was attached, so it goes away
                // even if no channel setup or permission request happened.
                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;
                while (true) {
                    java.lang.Object old =
                            flow.getValue();
                    DrawerUiState new_drawer =
                            (DrawerUiState)
                            flow.getValue();
                    List next =
                            ((DrawerUiState) flow.getValue()).items;
                    List mutable2 =
                            CollectionsKt.toMutableList((Collection) next);
                    mutable2.removeIf(
                            new AlertTypePredicate(5));

                    if (flow.compareAndSet(old, DrawerUiState.copy(new_drawer,
                                    mutable2,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9 -> {

                RepositoryCallbacks repo =
                        viewModel.repository;
                android.content.Context context =
                        ((CalendarRepository) repo).getContext();

                // Written as true through the repository's context before the alert is removed, so
                // the flag is stored even without an attached activity.
                String key =
                        "ASKED_ABOUT_REMINDER_SETTINGS_V3";

                Analytics.putBoolean(context, key, true);

                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;
                while (true) {
                    java.lang.Object old =
                            flow.getValue();
                    DrawerUiState new_drawer =
                            (DrawerUiState)
                            flow.getValue();
                    List next =
                            ((DrawerUiState) flow.getValue()).items;
                    List mutable2 =
                            CollectionsKt.toMutableList((Collection) next);
                    mutable2.removeIf(
                            new AlertTypePredicate(1));

                    if (flow.compareAndSet(old, DrawerUiState.copy(new_drawer,
                                    mutable2,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10 -> {
                java.lang.Object obj12 =
                        viewModel.activityHolder;
                if (obj12 != null) {

                    BaseComposeActivity activity =
                            (BaseComposeActivity) obj12;
                    // Loading is shown before ProgressHideCoroutine is launched, so the job starts
                    // with the indicator already up. Without an activity, only the job is
                    // launched.
                    activity.showLoading();
                }

                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new ProgressHideCoroutine(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 11 -> {

                RepositoryCallbacks repo =
                        viewModel.repository;

                String key =
                        "LAST_SHOWN_REFERRAL_PROMPT";

                // Stored as epoch milliseconds from the system clock. This write and the alert
                // removal happen with or without an activity; only the log call needs one.
                long current_time =
                        System.currentTimeMillis();

                CalendarRepository cal_repo =
                        (CalendarRepository) repo;

                Analytics.putLong(
                        cal_repo.preferences.context, key, current_time);

                java.lang.Object obj13 =
                        viewModel.activityHolder;
                if (obj13 != null) {

                    BaseComposeActivity activity =
                            (BaseComposeActivity) obj13;
                    String action =
                            "Dismiss Referral Prompt";
                    String location =
                            "Home Screen";
                    Analytics.logAction(
                            activity, action, location);
                }

                MutableStateFlow flow =
                        viewModel.drawerUiStateFlow;

                while (true) {
                    java.lang.Object old =
                            flow.getValue();
                    DrawerUiState new_drawer =
                            (DrawerUiState)
                            flow.getValue();
                    List next =
                            ((DrawerUiState) flow.getValue()).items;
                    List mutable2 =
                            CollectionsKt.toMutableList((Collection) next);
                    mutable2.removeIf(
                            new AlertTypePredicate(6));

                    if (flow.compareAndSet(old, DrawerUiState.copy(new_drawer,
                                    mutable2,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    254))) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12 -> {

                RepositoryCallbacks repo =
                        viewModel.repository;
                android.content.Context context =
                        ((CalendarRepository) repo).getContext();

                Calendar cal =
                        Calendar.getInstance();
                // Calendar.getInstance uses the device's default time zone, so the year follows
                // the device clock. For year Y the key ends in _Y, so after the year changes a
                // different key is read and an older entry is ignored.
                int year =
                        cal.get(
                                Calendar.YEAR);

                StringBuilder key_builder =
                        new StringBuilder();
                key_builder.append(
                        "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL_");
                key_builder.append(year);
                String key =
                        key_builder.toString();

                String pkg =
                        context.getPackageName();
                // Reads the preferences file named after the package, opened with mode 0, which is
                // MODE_PRIVATE.
                android.content.SharedPreferences prefs =
                        context.getSharedPreferences(pkg, 0);

                boolean success = true;

                String url =
                        prefs.getString(
                                key, "");
                // TextUtils.isEmpty treats null and empty alike. With the empty default, a missing
                // key skips parsing and leaves gitem null.
                if (TextUtils.isEmpty(url)) {
                    success = false;
                }

                java.lang.Object gitem =
                        null;

                if (success) {

                    Gson gson =
                            new Gson();
                    Class cls =
                            GalleryItem.class;
                    // The stored string is parsed as JSON for a single GalleryItem. Gson throws on
                    // malformed JSON, and nothing here catches it. A null result is covered by the
                    // check below.
                    java.lang.Object parsed =
                            gson.fromJson(url, cls);

                    GalleryItem item =
                            (GalleryItem) parsed;
                    gitem = item;
                }

                if (gitem != null) {

                    java.lang.Object obj14 =
                            viewModel.activityHolder;
                    if (obj14 != null) {

                        Main2Activity activity =
                                (Main2Activity) obj14;
                        String action =
                                "Action";
                        String view =
                                "RegionAdditionInfo View";
                        Analytics.logEvent(
                                activity, action, view);

                        // The viewer receives a one-item list starting at index 0. If either the
                        // item or the activity is missing, the branch ends without opening
                        // anything.
                        PhotoViewPagerActivity.Companion companion =
                                PhotoViewPagerActivity.Companion;

                        java.util.ArrayList list =
                                new java.util.ArrayList();
                        list.add(gitem);

                        companion.start(
                                (Context) activity,
                                (List) list,
                                0,
                                true,
                                true,
                                true);
                    }
                } else {
                    viewModel.getClass();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 13 to 17 only launch their own job in the view model's scope; any further
            // effect lies inside those jobs.
            case 13 -> {
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new StopCollectionCoroutine(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 14 -> {
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new StopFlowCoroutine(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 15 -> {
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new ConsentCheckCoroutine2(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 16 -> {
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new PaidRemovalCheckCoroutine(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 17 -> {
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new AdsFreeCheckCoroutine(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            // Cases 18 and 20 both open the app settings. Cases 19, 21, 22 and 23 all request the
            // notification permission. Each of these is skipped when no activity is attached.
            case 18 -> {
                java.lang.Object obj15 =
                        viewModel.activityHolder;
                if (obj15 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj15;
                    activity.openAppSettings();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19 -> {
                java.lang.Object obj16 =
                        viewModel.activityHolder;
                if (obj16 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj16;
                    activity.requestNotificationPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20 -> {
                java.lang.Object obj17 =
                        viewModel.activityHolder;
                if (obj17 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj17;
                    activity.openAppSettings();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21 -> {
                java.lang.Object obj18 =
                        viewModel.activityHolder;
                if (obj18 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj18;
                    activity.requestNotificationPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22 -> {
                java.lang.Object obj19 =
                        viewModel.activityHolder;
                if (obj19 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj19;
                    activity.requestNotificationPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23 -> {
                java.lang.Object obj20 =
                        viewModel.activityHolder;
                if (obj20 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj20;
                    activity.requestNotificationPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24 -> {
                java.lang.Object obj21 =
                        viewModel.activityHolder;
                if (obj21 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj21;
                    activity.onAlertActionClicked();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25 -> {
                AccountSettings settings =
                        viewModel.accountSettings;
                // Requires both loaded account settings and an attached activity; if either is
                // missing, nothing happens.
                if (settings != null) {

                    java.lang.Object obj23 =
                            viewModel.activityHolder;
                    if (obj23 != null) {

                        // Read from the account settings. It is passed to the picker when the user
                        // is signed in, or carried into NetworkCheckAction when not.
                        int start_day =
                            settings.getCalendarFirstDayOfWeek();
                        Main2Activity activity =
                                (Main2Activity) obj23;

                        if (activity.isSignedIn(activity)) {
                            // Fragment transactions are not allowed after the activity's state has
                            // been saved, so the picker is shown only while it has not been.
                            // Otherwise loading is hidden and the account settings are reloaded
                            // instead.
                            if (!activity.getSupportFragmentManager().isStateSaved()) {

                                FragmentManager f =
                                        activity.getSupportFragmentManager();
                                RepositoryCallbacks repo =
                                        activity.getViewModel().repository;
                                AccountChecks.requireLoaded(
                                        ((CalendarRepository) repo).getUserProfile());

                                DismissLambda cancel_cb =
                                        new DismissLambda(
                                                activity, 0);

                                // A saved birthday becomes the initial date through its epoch
                                // milliseconds. Without one, the fixed date in the else branch is
                                // used.
                                Date saved_date =
                                        UserPreferences.getBirthday(activity);
                                LocalDate default_date;
                                if (saved_date != null) {
                                    default_date = ErrorLogger.fromEpochMillis(
                                            saved_date.getTime());
                                } else {
                                    default_date = new LocalDate(
                                            1980, 1, 1);
                                }

                                // The show call receives the initial date, then the fixed early
                                // date, then today, followed by the date-selected and cancel
                                // callbacks.
                                LocalDate max_date = ErrorLogger.today(
                                        LocalDate.Companion);
                                LocalDate fixed_1900 = new LocalDate(
                                        1900, 1, 1);

                                DatePickerDialogs.show(f,
                                        AppLocale.Companion.getDefault(),
                                        start_day,
                                        default_date,
                                        fixed_1900,
                                        max_date,
                                        new DateSelectedLambda(activity, 1),
                                        cancel_cb);
                            } else {

                                activity.hideLoading();
                                activity.getViewModel().refreshAccountSettings();
                            }
                        } else {

                            // When not signed in, an alert dialog with OK and Cancel texts is
                            // shown instead of the picker. It carries a NetworkCheckAction built
                            // from the first day of week and the activity.
                            activity.showAlertDialog(
                                    new ResourceText(2131951973),
                                    null,
                                    new ResourceText(2131951972),
                                    new ResourceText(android.R.string.ok),
                                    new ResourceText(android.R.string.cancel),
                                    new NetworkCheckAction(
                                            start_day, 0, activity),
                                    null,
                                    false);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26 -> {
                viewModel.getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 27 -> {
                viewModel.getClass();

                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new ProgressHideCoroutine2(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            case 28 -> {
                java.lang.Object obj26 =
                        viewModel.activityHolder;
                if (obj26 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj26;
                    String screen =
                            "Settings Screen";
                    // The screen view is logged and the settings launcher starts with no input,
                    // both only when an activity is attached. SettingsScreenJob is launched either
                    // way.
                    Analytics.logScreenView(activity, screen, null);

                    activity.getSettingsLauncher().launch(null);
                }

                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new SettingsScreenJob(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any switchIndex outside 0 to 28.
            default -> {
                java.lang.Object obj27 =
                        viewModel.activityHolder;
                if (obj27 != null) {

                    Main2Activity activity =
                            (Main2Activity) obj27;

                    int res_id =
                                2131951706;
                    String url =
                            activity.getString(res_id);

                    android.net.Uri uri =
                                android.net.Uri.parse(url);
                    String view_action =
                                "android.intent.action.VIEW";
                    android.content.Intent intent =
                            new android.content.Intent(
                                    view_action, uri);

                    android.content.pm.PackageManager pm =
                        activity.getPackageManager();

                    // resolveActivity returns null when no installed app handles the VIEW intent
                    // for this link. That result chooses between opening an external app and
                    // starting WebViewActivity with the link as an extra.
                    android.content.ComponentName resolved =
                                intent.resolveActivity(pm);

                    boolean has_activity = true;
                    if (resolved == null) {
                        has_activity = false;
                    }

                    if (has_activity) {

                        activity.startActivity(intent);
                    } else {

                        // No app can open the link, fall back to the in-app browser
                        android.content.Intent browser_intent =
                                new android.content.Intent(
                                        activity,
                                        WebViewActivity.class);

                        String URL_KEY =
                            "urlKey";
                        browser_intent.putExtra(
                                URL_KEY, url);

                        activity.startActivity(
                                        browser_intent);
                    }
                }

                // LoadingJob2 is launched after the link is opened or skipped, with or without an
                // activity.
                CoroutineScope scope =
                        ViewModelKt.getViewModelScope(viewModel);

                CoroutineContext ctx =
                        EmptyCoroutineContext.INSTANCE;
                CoroutineStart start =
                        CoroutineStart.DEFAULT;

                Function2 job =
                        new LoadingJob2(
                                viewModel,
                                null);

                BuildersKt.launch(
                        scope, ctx, start, job);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
