/*
 * Adapts many callback and factory interfaces onto a single class: each instance holds a kind
 * number and one target object, and each method casts target to the type it needs and works on it.
 * The constructors set that pair up, for example by loading application meta-data into a Bundle
 * for the session settings getters, wrapping a ViewModelStoreProvider, or creating a default
 * holder chosen by kind. Callers must only invoke the methods that match the target they supplied,
 * because any other call fails at the cast with a ClassCastException. Most methods forward: web
 * bridge calls wrap InvocationHandlers into typed proxies, menu callbacks reach window callbacks
 * or queue hover runnables, and login and search callbacks drive view models and launch
 * coroutines.
 */
package app.adapter;

import app.integration.TaggedHolder;

import app.calendar.ui2.ActivityHolder;

import app.calendar.ui2.RatingDialogActions;

import app.ui.window.PendingMenuRunnable;

import recycler.LayoutHelper;

import app.account.AccountRefreshBlock;
import app.account.AccountViewModel;
import app.account.ui.UiCallback;

import airport.AirportQueryBlock;
import airport.AirportSearchViewModel;

import jobs.JobListener;
import jobs.ResourceJob;

import auth.AuthCallback;

import state.Policies;
import state.States;
import state.ValueState;

import sessions.SessionEvent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.j_2;
import androidx.appcompat.view.menu.l_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.w_2;
import androidx.appcompat.widget.S0_2;
import androidx.appcompat.widget.z0_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.V;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import coroutines.CoroutineLauncher;

import webbridge.Features;
import webbridge.ProviderFactory;
import webbridge.ReplyProxy;

import loaders.ErrorMessages;
import loaders.FetcherFactory;
import loaders.PassThroughLoader;
import loaders.RegionLoadCoroutine;
import loaders.ResourceLoader;
import loaders.RestoreCoroutine;
import loaders.SelectionCallback;
import loaders.WrappingLoader;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzbcn;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzfvh;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import app.notes.ui.NotesUiEncoder;
import app.ui.window.CalendarCallbackHub;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import transport.EncodingName;
import transport.EventPriority;
import transport.PurchasedStateSaver;
import transport.TransportEvent;

import transportimpl.TransportRegistry;

import inject.LazyProvider;

import encoders.EventTransformer;

import callbacks.ScheduleCallback;

import tuples.Sextuple;

import executors.TaskExecutor;

import time.TimeSpan;
import time.TimeSpanUnit;

import checks.NullChecks;

import statelists.StateList;

import ui.ActivityUtils;

import text.StringUtils;

import webmessages.WebMessageCallback;
import webmessages.WebMessageData;

import peers.PeerFactory;

import units.UnitValue;

import continuations.Continuation2;

import app.calendar.ui.KClassifierRef;

import viewmodels.ViewModelStoreProvider;

import extras.CreationExtrasHolder;

import fonts.FontLoader;

import fontstate.FixedState;
import fontstate.LoadStateCallback;

import holders.SimpleHolder;

import counting.Counter;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import fetchers.ContentUriFetcher;
import fetchers.UriFetcher;

import login.LoginCallback;

import pools.ObjectFactory;

import settings.SettingsSource;

import solarterms.SolarTermAdapter;
import solarterms.SolarTermListener;

import dialogs.DismissListener;

/**
 * Implements every interface at once, so which methods are usable depends only on what target
 * holds; there is no check beyond the casts inside each method.
 */
public final class TypedDelegate implements UiCallback, S0_2, ObjectFactory,
        AuthCallback, LoginCallback, w_2,
        j_2, z0_2,
        WebMessageListenerBoundaryInterface, ProviderFactory,
        RestoreCoroutine, FetcherFactory, u_2,
        SettingsSource, SolarTermListener, zzfvi {

    /**
     * Variant this instance was created for; picks the loader built by
     * {@link #createModelLoader}.
     */
    public final int kind;

    /**
     * Shared by every method and read through a different cast in each, so it must hold the type
     * the called method expects. Kind 22 needs ErrorMessages and kind 23 needs Resources for
     * createModelLoader, and the settings getters need a Bundle.
     */
    public Object target;

    public TypedDelegate(int kind, boolean x) {
        this.kind = kind;
    }

    /**
     * General form, used when the caller already has the target object, such as a Resources for
     * kind 23 or an AccountViewModel for the login callbacks.
     */
    public TypedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TypedDelegate(int initialCapacity, RatingDialogActions ui) {
        this.kind = 0;
        this.target = ui;
    }

    /**
     * Builds the settings source for kind 27 from this application's own manifest meta-data.
     */
    public TypedDelegate(Context context) {
        this.kind = 27;
        // getApplicationInfo can throw the checked NameNotFoundException, which this block passes
        // on unchecked.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo pi = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A package with no meta-data gets Bundle.EMPTY instead of null, so the containsKey
            // checks in the settings getters simply report every key as absent and return null
            // rather than failing.
            this.target = pi.metaData == null ? Bundle.EMPTY : pi.metaData;
        } catch (Throwable $ex) {
            // sneakyThrow always throws; writing it after throw tells the compiler this path ends
            // here.
            throw sneakyThrow($ex);
        }
    }

    /**
     * Kind 16: each argument is null-checked by name before use, so a bad argument fails here
     * rather than later inside createViewModel.
     */
    public TypedDelegate(d0_2 store, c0_2 factory, CreationExtrasHolder defaultExtras) {
        this.kind = 16;
        NullChecks.checkParameter(store, "store");
        NullChecks.checkParameter(factory, "factory");
        NullChecks.checkParameter(defaultExtras, "defaultCreationExtras");
        ViewModelStoreProvider vmProvider = new ViewModelStoreProvider(store, factory, defaultExtras);
        this.target = vmProvider;
    }

    /**
     * Picks a default target per kind: 4 gets a SimpleHolder, 19 a Counter starting at 0, 22 the
     * ErrorMessages that createModelLoader wraps, and any other kind an empty HashSet.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new SimpleHolder();
                return;
            case 19:
                this.target = new Counter(0);
                new HashMap<>();
                return;
            case 22:
                this.target = new ErrorMessages(7);
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    // -------------------------------------------------------------
    // Creation extras
    // -------------------------------------------------------------

    public boolean isTargetMissing() {
        // Casting null succeeds, so this returns true when no target is set; a target of any type
        // other than CreationExtrasHolder throws ClassCastException instead of returning false.
        return (CreationExtrasHolder) target == null;
    }

    // -------------------------------------------------------------
    // Session events
    // -------------------------------------------------------------

    public void publishSessionEvent(SessionEvent event) {
        // The lazily supplied transport is only resolved on the first publish, then used as a
        // TransportRegistry to look up the named channel.
        PurchasedStateSaver transport = (PurchasedStateSaver) ((LazyProvider) target).get();
        EncodingName jsonEncoding = new EncodingName("json");
        // Events on this channel are encoded as json by this transformer and scheduled at default
        // priority; the ScheduleCallback receives the scheduling outcome.
        EventTransformer serializer = new EventTransformer(this, 27);

        ((TransportRegistry) transport).getTransport("FIREBASE_APPQUALITY_SESSION",
                jsonEncoding,
                serializer).schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ScheduleCallback(23));
    }

    // -------------------------------------------------------------
    // Media browser results
    // -------------------------------------------------------------

    public void sendResult(Object items) {
        // Converts parcelled media items back into MediaItem objects before handing them to the
        // pending result, which accepts a list, a single item, or null.
        MediaBrowserService.Result target = (MediaBrowserService.Result) this.target;

        // The payload shape selects the branch: a List becomes a list of items, a lone Parcel
        // becomes one item, and anything else, including null, is sent as a null result.
        if (items instanceof List) {
            List<Parcel> parcels = (List<Parcel>) items;
            List<MediaBrowser.MediaItem> list = null;
            // A null list cast from items stays null, so sendResult receives null rather than an
            // empty list.
            if (parcels != null) {
                list = new ArrayList<>();
                for (Parcel itemParcel : parcels) {
                    // Each parcel is rewound to position 0 because it was written before arriving
                    // here and its read position would otherwise sit at the end of the data.
                    itemParcel.setDataPosition(0);
                    list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(itemParcel));
                    // Recycling after reading returns the parcel to the pool, so no parcel in the
                    // list may be touched again by the caller.
                    itemParcel.recycle();
                }
            }
            target.sendResult(list);
        } else if (items instanceof Parcel) {
            Parcel parcel = (Parcel) items;
            parcel.setDataPosition(0);
            MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            target.sendResult(item);
        } else {
            // Covers both a null payload and any type other than List or Parcel.
            target.sendResult(null);
        }
    }

    // -------------------------------------------------------------
    // RestoreCoroutine
    // -------------------------------------------------------------

    @Override
    public RegionLoadCoroutine createModelLoader(SelectionCallback multiFactory) {
        // The loader depends on kind, which must agree with the target: 22 expects ErrorMessages,
        // 23 expects Resources, and every other kind wraps this instance itself.
        switch (kind) {
            case 22:
                return new WrappingLoader((ErrorMessages) target, 1);
            case 23:
                // The Resources loader builds on whatever loader the factory registers for turning
                // a Uri into an InputStream.
                return new ResourceLoader((Resources) target, multiFactory.build(Uri.class, InputStream.class));
            default:
                return new PassThroughLoader(this);
        }
    }

    // -------------------------------------------------------------
    // Scroll vectors
    // -------------------------------------------------------------

    @Override
    public PointF computeScrollVectorForPosition(int targetPos) {
        // Returns a unit vector toward targetPos along the layout manager's axis, or null; only
        // the sign of each component matters.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) target;
        int direction;
        // When v() is 0 there is no child to compare against, so the direction comes from the flag
        // w alone: 1 when it is set, -1 otherwise.
        if (layoutManager.v() == 0) {
            direction = layoutManager.w ? 1 : -1;
        } else {
            // The anchor is the position of the child returned by u(0). For example, with anchor
            // 10, targetPos 4 and w false, the comparison true == false is false, giving -1.
            int anchorPosition = layoutManager.v() == 0 ? 0 : LayoutHelper.positionOf(layoutManager.u(0));
            direction = (targetPos < anchorPosition) == layoutManager.w ? 1 : -1;
        }
        // Both branches above yield 1 or -1, so this branch is not reached with the current
        // arithmetic.
        if (direction == 0) {
            return null;
        } else if (layoutManager.t == 0) {
            return new PointF(direction, 0.0F);
        } else {
            return new PointF(0.0F, direction);
        }
    }

    // -------------------------------------------------------------
    // Telemetry remote call
    // -------------------------------------------------------------

    @Override
    public void accept(Object innerClient, Object holder) {
        // Remote call for the telemetry API: target must be the TelemetryData to send and holder
        // the TaskCompletionSource that is completed afterwards.
        try {
            com.google.android.gms.common.internal.f_2 innerClientCasted = (TelemetryClient) innerClient;
            TaskCompletionSource<?> completion = (TaskCompletionSource<?>) holder;
            zaa serviceCasted = (TelemetryService) innerClientCasted.getService();
            // The parcel obtained from the service carries the telemetry data written by zac.zac
            // and is passed to zad with code 1.
            Parcel parcel = serviceCasted.zaa();
            zac.zac(parcel, (TelemetryData) target);
            serviceCasted.zad(1, parcel);
            // The task completes with null right after the call returns; a failure in the call
            // throws before this line, so the task is left uncompleted and the error goes to the
            // caller unchecked.
            completion.setResult(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // -------------------------------------------------------------
    // Menu presenter callback
    // -------------------------------------------------------------

    @Override
    public void c(l_2 menu, boolean allMenusAreClosing) {
        ((androidx.appcompat.app.w_2) target).u(menu);
    }

    // -------------------------------------------------------------
    // ObjectFactory
    // -------------------------------------------------------------

    @Override
    public Object create() {
        Object sharedJobs = ResourceJob.SHARED;
        // target must be a Sextuple whose six slots, in order, hold four TaskExecutors, a
        // JobListener and a TaggedHolder; a different order fails at the casts.
        Sextuple holder = (Sextuple) target;
        return new ResourceJob(
                (TaskExecutor) holder.first,
                (TaskExecutor) holder.second,
                (TaskExecutor) holder.third,
                (TaskExecutor) holder.fourth,
                (JobListener) holder.fifth,
                (TaggedHolder) holder.sixth
        );
    }

    // -------------------------------------------------------------
    // ProviderFactory
    // -------------------------------------------------------------

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory hands back a raw InvocationHandler, and createProxy turns it into a typed
        // interface so callers can use the WebView provider directly.
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView);
        return (WebViewProviderBoundaryInterface) NotesUiEncoder.createProxy(
                WebViewProviderBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Boolean getSessionEnabled() {
        // Reads from the meta-data Bundle built by the Context constructor.
        Bundle bundle = (Bundle) target;
        // Returns null when the key is absent, so callers can tell an unset flag apart from an
        // explicit false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        } else {
            return null;
        }
    }

    // -------------------------------------------------------------
    // LoginCallback
    // -------------------------------------------------------------

    @Override
    public void onLoginSuccess() {
        // Runs when login succeeds: hides the host's loading indicator if a host is attached, then
        // refreshes account data in the view model's scope.
        AccountViewModel viewModel = (AccountViewModel) target;
        ActivityHolder activity = (ActivityHolder) viewModel.host;
        // host can be null, for example when no activity is attached, so the UI step is skipped
        // while the refresh still runs.
        if (activity != null) {
            ((BaseComposeActivity) activity).hideLoading();
        }
        // The block runs in the scope that V.k returns for the view model; the nulls and 3 are
        // passed through to CoroutineLauncher.launch unchanged.
        CoroutineLauncher.launch(V.k(viewModel),
                null,
                null,
                new AccountRefreshBlock(viewModel, null),
                3);
    }

    // -------------------------------------------------------------
    // Menu item hover listener
    // -------------------------------------------------------------

    @Override
    public void f(l_2 menu, n_2 item) {
        // Handles hover over an item in one of the presenter's open menus by scheduling work with
        // a 200 ms delay instead of acting at once.
        androidx.appcompat.view.menu.f_2 presenter =
                (androidx.appcompat.view.menu.f_2) target;
        // A null token clears every pending callback, not only those tagged with this menu, so an
        // earlier hover's runnable cannot fire after the pointer moves on.
        presenter.g.removeCallbacksAndMessages(null);
        List<androidx.appcompat.view.menu.e_2> items = presenter.i;

        // Finds the hovered menu among the presenter's entries by identity, comparing each entry's
        // b field with menu.
        int menuIndex = -1;
        for (int i = 0, count = items.size(); i < count; i++) {
            if (menu == items.get(i).b) {
                menuIndex = i;
                break;
            }
        }
        // A menu that is not among the entries gets no delayed runnable, though the clearing above
        // has already happened.
        if (menuIndex == -1) return;

        // The entry after the hovered menu, or null when the hovered menu is the last one, is
        // handed to the runnable. With three entries and a match at index 2, nextIndex is 3 and
        // nextInfo is null.
        int nextIndex = menuIndex + 1;
        androidx.appcompat.view.menu.e_2 nextInfo =
                nextIndex < items.size() ? items.get(nextIndex) : null;

        Runnable runnable = new PendingMenuRunnable(this, nextInfo, item, menu, 1);
        // Posting with menu as the token lets m() cancel exactly this menu's pending runnable; the
        // run time is the current uptime plus 200 ms.
        presenter.g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Object updateSettings(Continuation2 continuation) {
        // Returns the unit value at once without suspending, as there is nothing to refresh for
        // meta-data settings.
        return UnitValue.INSTANCE;
    }

    // -------------------------------------------------------------
    // ProviderFactory
    // -------------------------------------------------------------

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        // Same wrapping as createWebView, applied to the drag-and-drop data provider handler.
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider();
        return (DropDataContentProviderBoundaryInterface) NotesUiEncoder.createProxy(
                DropDataContentProviderBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // ProviderFactory
    // -------------------------------------------------------------

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same wrapping, applied to the handler for the static WebView entry points.
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).getStatics();
        return (StaticsBoundaryInterface) NotesUiEncoder.createProxy(
                StaticsBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // WebMessageListenerBoundaryInterface
    // -------------------------------------------------------------

    @Override
    public String[] getSupportedFeatures() {
        // Declares the two features this listener handles, including array buffer payloads, which
        // onPostMessage reads when the payload type is 1.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public TimeSpan getSessionRestartTimeout() {
        // Stays null when the key is missing, so the caller can tell an unset timeout from a
        // configured one.
        TimeSpan result = null;
        Bundle bundle = (Bundle) target;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored value is read as a whole number of seconds, for example 1800, and passed
            // to g0 together with the SECONDS unit; Bundle.getInt gives 0 if the key holds a
            // non-int value.
            int bundleVal = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            result = new TimeSpan(android.support.v4.media.a_2.g0(bundleVal, TimeSpanUnit.SECONDS));
        }
        return result;
    }

    // -------------------------------------------------------------
    // Query text listener
    // -------------------------------------------------------------

    @Override
    public void i(String newText) {
        // Text changes are only null-checked; searching happens on submit in k().
        NullChecks.checkParameter(newText, "newText");
    }

    // -------------------------------------------------------------
    // Menu builder callback
    // -------------------------------------------------------------

    @Override
    public boolean j(l_2 menu, MenuItem item) {
        // Returning false leaves every menu item selection unhandled here.
        return false;
    }

    // -------------------------------------------------------------
    // Query text listener
    // -------------------------------------------------------------

    @Override
    public boolean k(String query) {
        // Submit handler for the airport search field; returning true marks the submit as handled.
        NullChecks.checkParameter(query, "query");
        AirportSearchActivity activity = (AirportSearchActivity) target;
        AirportSearchViewModel viewModel = activity.getViewModel();
        boolean isQueryEmpty = TextUtils.isEmpty(query);
        StateList airports = viewModel.airports;

        // An empty query resets the remembered query and empties the results list, so the next
        // non-empty submit always starts a new search.
        if (isQueryEmpty) {
            viewModel.lastQuery = "";
            ArrayList defaultCandidates = new ArrayList<>();
            airports.clear();
            airports.addAll(defaultCandidates);
        } else if (TextUtils.equals(viewModel.lastQuery, query) && !airports.isEmpty()) {
            // Submitting the same query again while results are still shown posts a notice built
            // from a string resource instead of searching again. An identical query with an empty
            // list falls through and searches.
            viewModel.showNotice.set(true);
            String str = viewModel.stringOf(2131951694);
            viewModel.notice.post(str);
        } else {
            // The query is stored before the search starts, so resubmitting it while results are
            // shown triggers the notice branch above.
            viewModel.lastQuery = query;
            // Loading is shown and any earlier error cleared before the coroutine starts, so the
            // UI shows the new search state before any result comes back.
            viewModel.setLoading(true);
            viewModel.setError(false);
            CoroutineLauncher.launch(V.k(viewModel), null, null, new AirportQueryBlock(viewModel, query, null), 3);
        }
        // Runs on every branch, so the keyboard closes even when the search is skipped.
        ActivityUtils.hideKeyboard(activity);
        return true;
    }

    // -------------------------------------------------------------
    // Menu item hover listener
    // -------------------------------------------------------------

    @Override
    public void m(l_2 menu, MenuItem item) {
        ((androidx.appcompat.view.menu.f_2) target).g.removeCallbacksAndMessages(menu);
    }

    // -------------------------------------------------------------
    // ProviderFactory
    // -------------------------------------------------------------

    @Override
    public String[] getWebViewFeatures() {
        // Passes through the features the underlying provider factory reports, unlike
        // getSupportedFeatures, which returns a fixed list.
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Double getSamplingRate() {
        // Null again means the rate is unset in the meta-data.
        Bundle bundle = (Bundle) target;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return bundle.getDouble("firebase_sessions_sampling_rate");
        } else {
            return null;
        }
    }

    // -------------------------------------------------------------
    // WebMessageListenerBoundaryInterface
    // -------------------------------------------------------------

    @Override
    public void onPostMessage(WebView view, InvocationHandler messageInvocationHandler,
                              Uri sourceIdentifier, boolean isMainFrame,
                              InvocationHandler replyProxyInvocationHandler) {
        // Wraps the incoming handlers into typed proxies, builds the message with its ports, and
        // passes it together with a reply proxy to the listener held in target.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) NotesUiEncoder.createProxy(
                WebMessageBoundaryInterface.class, messageInvocationHandler);

        // Each transferred port handler is wrapped in a CalendarCallbackHub of kind 25 whose
        // target is the typed port proxy, so ports keeps the same order and length as the
        // handlers.
        InvocationHandler[] portHandlers = webMessage.getPorts();
        CalendarCallbackHub[] ports = new CalendarCallbackHub[portHandlers.length];
        for (int i = 0; i < portHandlers.length; i++) {
            ports[i] = new CalendarCallbackHub(25);
            ports[i].target = (WebMessagePortBoundaryInterface) NotesUiEncoder.createProxy(
                    WebMessagePortBoundaryInterface.class, portHandlers[i]);
        }

        WebMessageData message = null;
        // When the payload feature is available, the payload type decides how the data is read: 0
        // gives a string and 1 gives a byte array.
        if (Features.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payload =
                    (WebMessagePayloadBoundaryInterface) NotesUiEncoder.createProxy(
                            WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            // A payload type other than 0 or 1 leaves message null, and the method returns without
            // calling the listener.
            switch (payload.getType()) {
                case 0:
                    String data = payload.getAsString();
                    message = new WebMessageData(data, ports);
                    break;
                case 1:
                    byte[] bytes = payload.getAsArrayBuffer();
                    message = new WebMessageData(bytes, ports);
                    break;
            }
        } else {
            // Without payload support only string data is available, so array buffers cannot
            // arrive on this path.
            String data = webMessage.getData();
            message = new WebMessageData(data, ports);
        }

        if (message == null) {
            return;
        }

        JsReplyProxyBoundaryInterface replyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)
                NotesUiEncoder.createProxy(
                        JsReplyProxyBoundaryInterface.class,
                        replyProxyInvocationHandler);

        // The reply proxy is created through a PeerFactory of kind 4 and passed to the listener so
        // it can answer the page.
        ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundaryInterface.getOrCreatePeer(
                new PeerFactory(replyProxyBoundaryInterface, 4));

        // target must implement WebMessageCallback; the listener receives the view, origin and
        // frame flag unchanged from the bridge.
        WebMessageCallback listener = (WebMessageCallback) target;
        listener.onPostMessage(view,
                message,
                sourceIdentifier,
                isMainFrame,
                replyProxy);
    }

    // -------------------------------------------------------------
    // AuthCallback
    // -------------------------------------------------------------

    @Override
    public void onSuccess() {
        // Forwards to the wrapped callback; a null target turns the event into a no-op instead of
        // throwing.
        AuthCallback callback = (AuthCallback) target;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    // -------------------------------------------------------------
    // AuthCallback
    // -------------------------------------------------------------

    @Override
    public void onFailure() {
        // Same null-tolerant forwarding as onSuccess.
        AuthCallback callback = (AuthCallback) target;
        if (callback != null) {
            callback.onFailure();
        }
    }

    // -------------------------------------------------------------
    // LoginCallback
    // -------------------------------------------------------------

    @Override
    public void onLoginError(String errorMsg) {
        // Shows an error on the host activity if one is attached, then does the same cleanup and
        // refresh as onLoginSuccess.
        AccountViewModel viewModel = (AccountViewModel) target;
        // A null or blank message falls back to a generic text from a string resource, so the user
        // never sees an empty error; otherwise the given message is shown as is.
        if (errorMsg == null || StringUtils.isBlank(errorMsg)) {
            ActivityHolder activity = (ActivityHolder) viewModel.host;
            if (activity != null) {
                Exception error = new Exception(viewModel.getString(2131951993));
                ((YunoCalendarIapBaseComposeActivity) activity).showError(error);
            }
        } else {
            ActivityHolder activity = (ActivityHolder) viewModel.host;
            if (activity != null) {
                Exception error = new Exception(errorMsg);
                ((YunoCalendarIapBaseComposeActivity) activity).showError(error);
            }
        }

        // The loading indicator is hidden and data refreshed after either branch, so a failed
        // login still leaves the screen usable.
        ActivityHolder activity = (ActivityHolder) viewModel.host;
        if (activity != null) {
            ((BaseComposeActivity) activity).hideLoading();
        }
        CoroutineLauncher.launch(V.k(viewModel),
                null,
                null,
                new AccountRefreshBlock(viewModel, null),
                3);
    }

    // -------------------------------------------------------------
    // Menu presenter callback
    // -------------------------------------------------------------

    @Override
    public boolean r(l_2 menu) {
        // Reports the opened menu to the window's callback, if it has one, using feature id 108.
        Window.Callback windowCallback = ((androidx.appcompat.app.w_2) target).l.getCallback();
        if (windowCallback != null) {
            // Returning true afterwards holds even when no callback exists.
            windowCallback.onMenuOpened(108, menu);
        }
        return true;
    }

    // -------------------------------------------------------------
    // FetcherFactory
    // -------------------------------------------------------------

    @Override
    public UriFetcher buildFetcher(Uri uri) {
        // target must be a ContentResolver; each call builds a new fetcher for the given uri.
        return new ContentUriFetcher(
                (ContentResolver) target, uri, 0);
    }

    // -------------------------------------------------------------
    // View models
    // -------------------------------------------------------------

    public a0_2 createViewModel(KClassifierRef modelClass) {
        // Derives a stable store key from the class name, so two calls with the same class produce
        // the same key and ask the provider for the same entry.
        NullChecks.checkParameter(modelClass, "modelClass");
        String canonicalName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // For a class named com.example.FooViewModel the key becomes
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.FooViewModel.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        ViewModelStoreProvider vmProvider = (ViewModelStoreProvider) target;

        return vmProvider.getViewModel(modelClass, key);
    }

    // -------------------------------------------------------------
    // SolarTermListener
    // -------------------------------------------------------------

    @Override
    public void onSolarTermSelected(SolarTerm solarTerm, int index) {
        // Forwards the selection to the adapter's current listener; with no listener set the event
        // is dropped.
        SolarTermListener listener = ((SolarTermAdapter) target).listener;
        if (listener != null) {
            listener.onSolarTermSelected(solarTerm, index);
        }
    }

    // -------------------------------------------------------------
    // Menu builder callback
    // -------------------------------------------------------------

    @Override
    public void w(l_2 menu) {
        // Reacts to a menu change: when q() on panel.e.a reports true, the panel is reported
        // closed; otherwise the menu is prepared and reported opened.
        androidx.appcompat.app.E_2 panel = (androidx.appcompat.app.E_2) target;
        boolean toolbarVisible = panel.e.a.q();
        Window.Callback windowCallback = panel.f;
        if (toolbarVisible) {
            // In the else branch, onMenuOpened is only called if onPreparePanel agrees to show the
            // options panel, so a callback that declines preparation never gets an open event.
            windowCallback.onPanelClosed(108, menu);
        } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            windowCallback.onMenuOpened(108, menu);
        }
    }

    // -------------------------------------------------------------
    // Font loading state
    // -------------------------------------------------------------

    public ValueState createFocusState() {
        // Returns a state that reflects whether the loader is ready.
        FontLoader loader = FontLoader.getInstance();
        // When the load state is already 1, a fixed true state is returned and no callback is
        // registered.
        if (loader.getLoadState() == 1) {
            return new FixedState(true);
        }
        // Otherwise the state starts false and is handed to the registered callback along with
        // this instance.
        ParcelableSnapshotMutableState state =
                States.mutableStateOf(Boolean.FALSE, Policies.DEFAULT);
        loader.registerCallback(new LoadStateCallback(state, this));
        return (ValueState) state;
    }

    // -------------------------------------------------------------
    // DismissListener
    // -------------------------------------------------------------

    @Override
    public void onDismissed() {
        // Reads the same listener field as onSolarTermSelected, here cast to DismissListener; with
        // none set, the dismiss is dropped.
        DismissListener listener = ((SolarTermAdapter) target).listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }

    // -------------------------------------------------------------
    // Overlay events
    // -------------------------------------------------------------

    @Override
    public void zza(zzfvh overlay) {
        // Translates overlay event codes into named events run on zzcaj.zze, and records or clears
        // overlay details on target.
        zzz target = (zzz) this.target;
        // Calling getClass forces an immediate NullPointerException when target is null, before
        // any field of it is written.
        target.getClass();

        // A non-empty value from zzb() is stored in target.a only when the flag read through
        // zzbe.zzc() is false; otherwise the previous value is kept.
        if (!TextUtils.isEmpty(overlay.zzb()) &&
                !((Boolean) zzbe.zzc().zza(zzbcn.zzlf)).booleanValue()) {
            target.a = overlay.zzb();
        }

        // Codes 8152, 8153 and 8155 post the opened, clicked and close events with empty
        // parameters; codes not listed here are ignored.
        switch (overlay.zza()) {
            case 8152: {
                Map<String, String> params = new HashMap<>();
                zzcaj.zze.execute(new zzx(target, "onLMDOverlayOpened", params));
                break;
            }
            case 8153: {
                Map<String, String> params = new HashMap<>();
                zzcaj.zze.execute(new zzx(target, "onLMDOverlayClicked", params));
                break;
            }
            case 8155: {
                Map<String, String> params = new HashMap<>();
                zzcaj.zze.execute(new zzx(target, "onLMDOverlayClose", params));
                break;
            }
            // Clears the stored a and b and resets e to false without posting any event.
            case 8157:
                target.a = null;
                target.b = null;
                target.e = false;
                break;
            // The three failure codes share one event and differ only in the error parameter.
            case 8160:
            case 8161:
            case 8162: {
                Map<String, String> params = new HashMap<>();
                // The code itself is sent as text, so 8161 becomes the parameter error=8161.
                params.put("error", String.valueOf(overlay.zza()));
                zzcaj.zze.execute(new zzx(target, "onLMDOverlayFailedToOpen", params));
                break;
            }
            default:
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions pass through
        // without a throws clause; the cast is unchecked and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
