package app.adapter;

import app.integration.TaggedHolder;

import app.calendar.ui2.ActivityHolder;

import app.calendar.ui2.RatingDialogActions;

import app.ui.window.PendingMenuRunnable;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.account.AccountRefreshBlock;
import app.account.AccountViewModel;
import app.account.ui.UiCallback;

import airport.AirportQueryBlock;
import airport.AirportSearchViewModel;

import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.EngineJob;

import auth.AuthCallback;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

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
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlinx.coroutines.BuildersKt;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.JavaScriptReplyProxy;

import loaders.ErrorMessages;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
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

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;

import statelists.StateList;

import ui.ActivityUtils;

import kotlin.text.StringsKt;

import androidx.webkit.WebViewCompat.WebMessageListener;
import androidx.webkit.WebMessageCompat;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.emoji2.text.EmojiCompat;

import androidx.compose.ui.text.platform.ImmutableBool;
import androidx.emoji2.text.EmojiCompat.InitCallback;

import holders.SimpleHolder;

import counting.Counter;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;

import login.LoginCallback;

import com.bumptech.glide.util.pool.FactoryPools.Factory;

import settings.SettingsSource;

import solarterms.SolarTermAdapter;
import solarterms.SolarTermListener;

import dialogs.DismissListener;

/**
 * One class serving many unrelated roles. Each method casts target to the type it needs, so it
 * only works on an instance built with a matching target; calling it on another instance throws
 * ClassCastException.
 */
public final class TypedDelegate implements UiCallback, S0_2, Factory,
        AuthCallback, LoginCallback, w_2,
        j_2, z0_2,
        WebMessageListenerBoundaryInterface, WebViewProviderFactory,
        ModelLoaderFactory, LocalUriFetcherFactory, u_2,
        SettingsSource, SolarTermListener, zzfvi {

    /**
     * Variant this instance was created for; picks the loader built by
     * {@link #createModelLoader}.
     */
    public final int kind;

    public Object target;

    public TypedDelegate(int kind, boolean x) {
        this.kind = kind;
    }

    public TypedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TypedDelegate(int initialCapacity, RatingDialogActions ui) {
        this.kind = 0;
        this.target = ui;
    }

    /**
     * Reads the app's manifest meta-data. Missing meta-data becomes Bundle.EMPTY, so the settings
     * getters can call containsKey without a null check. The checked lookup failure is rethrown
     * unchecked.
     */
    public TypedDelegate(Context context) {
        this.kind = 27;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo pi = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            this.target = pi.metaData == null ? Bundle.EMPTY : pi.metaData;
        } catch (Throwable $ex) {
            throw sneakyThrow($ex);
        }
    }

    /**
     * The arguments are checked here, so a null fails at construction instead of at the first
     * createViewModel.
     */
    public TypedDelegate(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultExtras) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        ViewModelProvider vmProvider = new ViewModelProvider(store, factory, defaultExtras);
        this.target = vmProvider;
    }

    /**
     * Kind 4 gets a SimpleHolder, 19 a Counter starting at 0, and 22 the ErrorMessages read by
     * createModelLoader. Every other kind, 23 included, gets an empty HashSet.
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
        return (CreationExtras) target == null;
    }

    // -------------------------------------------------------------
    // Session events
    // -------------------------------------------------------------

    public void publishSessionEvent(SessionEvent event) {
        // The provider is resolved and the transport looked up on every publish.
        PurchasedStateSaver transport = (PurchasedStateSaver) ((LazyProvider) target).get();
        EncodingName jsonEncoding = new EncodingName("json");
        EventTransformer serializer = new EventTransformer(this, 27);

        ((TransportRegistry) transport).getTransport("FIREBASE_APPQUALITY_SESSION",
                jsonEncoding,
                serializer).schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ScheduleCallback(23));
    }

    // -------------------------------------------------------------
    // Media browser results
    // -------------------------------------------------------------

    public void sendResult(Object items) {
        // Accepts a List of Parcels, a single Parcel, or anything else, including null, which
        // sends a null result.
        MediaBrowserService.Result target = (MediaBrowserService.Result) this.target;

        if (items instanceof List) {
            List<Parcel> parcels = (List<Parcel>) items;
            List<MediaBrowser.MediaItem> list = null;
            if (parcels != null) {
                list = new ArrayList<>();
                for (Parcel itemParcel : parcels) {
                    // Each parcel is rewound before it is read, because reading starts at the
                    // current data position.
                    itemParcel.setDataPosition(0);
                    list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(itemParcel));
                    // The parcel is recycled once read, so callers must not touch these parcels
                    // after this call.
                    itemParcel.recycle();
                }
            }
            target.sendResult(list);
        } else if (items instanceof Parcel) {
            Parcel parcel = (Parcel) items;
            parcel.setDataPosition(0);
            MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
            // The parcel is recycled after reading; the caller must not reuse it.
            parcel.recycle();
            target.sendResult(item);
        } else {
            target.sendResult(null);
        }
    }

    // -------------------------------------------------------------
    // ModelLoaderFactory
    // -------------------------------------------------------------

    @Override
    public ModelLoader createModelLoader(MultiModelLoaderFactory multiFactory) {
        // Kind 22 needs an ErrorMessages target and kind 23 a Resources target; kind 23 must be
        // built with the (Object, int) constructor. Any other kind passes this instance through.
        switch (kind) {
            case 22:
                return new WrappingLoader((ErrorMessages) target, 1);
            case 23:
                return new ResourceLoader((Resources) target, multiFactory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    // -------------------------------------------------------------
    // Scroll vectors
    // -------------------------------------------------------------

    @Override
    public PointF computeScrollVectorForPosition(int targetPos) {
        // With v() at 0, only w decides the sign. Otherwise the sign compares targetPos with the
        // position of u(0). Example: anchor 10, targetPos 4, w false gives (true == false), so -1;
        // with w true it gives 1. A t of 0 yields a horizontal vector, anything else a vertical
        // one.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) target;
        int direction;
        if (layoutManager.getChildCount() == 0) {
            direction = layoutManager.w ? 1 : -1;
        } else {
            int anchorPosition = layoutManager.getChildCount() == 0 ? 0 : LayoutManager.positionOf(layoutManager.getChildAt(0));
            direction = (targetPos < anchorPosition) == layoutManager.w ? 1 : -1;
        }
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
        // The task is completed only after the zad call returns. If any step throws, the throwable
        // is rethrown unchecked and completion is never set here.
        try {
            com.google.android.gms.common.internal.f_2 innerClientCasted = (TelemetryClient) innerClient;
            TaskCompletionSource<?> completion = (TaskCompletionSource<?>) holder;
            zaa serviceCasted = (TelemetryService) innerClientCasted.getService();
            Parcel parcel = serviceCasted.zaa();
            zac.zac(parcel, (TelemetryData) target);
            serviceCasted.zad(1, parcel);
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
    // Factory
    // -------------------------------------------------------------

    @Override
    public Object create() {
        Object sharedJobs = EngineJob.SHARED;
        // The Sextuple slots map to the constructor in order: four executors, then the listener,
        // then the holder. Building the tuple in another order breaks these casts.
        Sextuple holder = (Sextuple) target;
        return new EngineJob(
                (GlideExecutor) holder.first,
                (GlideExecutor) holder.second,
                (GlideExecutor) holder.third,
                (GlideExecutor) holder.fourth,
                (EngineJobListener) holder.fifth,
                (TaggedHolder) holder.sixth
        );
    }

    // -------------------------------------------------------------
    // WebViewProviderFactory
    // -------------------------------------------------------------

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each handler is wrapped in a proxy of the boundary interface so callers get a typed
        // object.
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView);
        return (WebViewProviderBoundaryInterface) NotesUiEncoder.createProxy(
                WebViewProviderBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Boolean getSessionEnabled() {
        // Returns null, not false, when the key is absent, so callers can tell "unset" from
        // "disabled".
        Bundle bundle = (Bundle) target;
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
        // Loading is hidden only while a host is attached. The account refresh is launched even
        // without one.
        AccountViewModel viewModel = (AccountViewModel) target;
        ActivityHolder activity = (ActivityHolder) viewModel.host;
        if (activity != null) {
            ((BaseComposeActivity) activity).hideLoading();
        }
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel),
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
        androidx.appcompat.view.menu.f_2 presenter =
                (androidx.appcompat.view.menu.f_2) target;
        // A null token removes every pending callback, so a new hover always cancels the one
        // scheduled for any earlier menu.
        presenter.g.removeCallbacksAndMessages(null);
        List<androidx.appcompat.view.menu.e_2> items = presenter.i;

        int menuIndex = -1;
        for (int i = 0, count = items.size(); i < count; i++) {
            if (menu == items.get(i).b) {
                menuIndex = i;
                break;
            }
        }
        // An unknown menu schedules nothing, but the pending callbacks above are already cleared.
        if (menuIndex == -1) return;

        int nextIndex = menuIndex + 1;
        // This is null when the hovered menu is the last entry.
        androidx.appcompat.view.menu.e_2 nextInfo =
                nextIndex < items.size() ? items.get(nextIndex) : null;

        Runnable runnable = new PendingMenuRunnable(this, nextInfo, item, menu, 1);
        // The menu is the token, so m() can cancel this runnable for one menu without touching the
        // others. The 200 ms delay is measured on the uptime clock, which does not advance during
        // deep sleep.
        presenter.g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Object updateSettings(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // -------------------------------------------------------------
    // WebViewProviderFactory
    // -------------------------------------------------------------

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider();
        return (DropDataContentProviderBoundaryInterface) NotesUiEncoder.createProxy(
                DropDataContentProviderBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // WebViewProviderFactory
    // -------------------------------------------------------------

    @Override
    public StaticsBoundaryInterface getStatics() {
        InvocationHandler handler = ((WebViewProviderFactoryBoundaryInterface) target).getStatics();
        return (StaticsBoundaryInterface) NotesUiEncoder.createProxy(
                StaticsBoundaryInterface.class, handler);
    }

    // -------------------------------------------------------------
    // WebMessageListenerBoundaryInterface
    // -------------------------------------------------------------

    @Override
    public String[] getSupportedFeatures() {
        // These must match what onPostMessage decodes: string payloads and array-buffer (type 1)
        // payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Duration getSessionRestartTimeout() {
        // The stored int is taken as seconds. Example: 1800 becomes a 1800-second span. An absent
        // key gives null.
        Duration result = null;
        Bundle bundle = (Bundle) target;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int bundleVal = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            result = new Duration(kotlin.time.DurationKt.toDuration(bundleVal, DurationUnit.SECONDS));
        }
        return result;
    }

    // -------------------------------------------------------------
    // Query text listener
    // -------------------------------------------------------------

    @Override
    public void i(String newText) {
        // Only rejects null; text changes trigger nothing else.
        Intrinsics.checkNotNullParameter(newText, "newText");
    }

    // -------------------------------------------------------------
    // Menu builder callback
    // -------------------------------------------------------------

    @Override
    public boolean j(l_2 menu, MenuItem item) {
        // Returning false leaves item selection to other handlers.
        return false;
    }

    // -------------------------------------------------------------
    // Query text listener
    // -------------------------------------------------------------

    @Override
    public boolean k(String query) {
        // Submit handler. An empty query clears lastQuery and the list. The same query again while
        // results are showing posts a notice instead of refetching. Any other query is stored in
        // lastQuery before the fetch, so a repeat is detected next time.
        Intrinsics.checkNotNullParameter(query, "query");
        AirportSearchActivity activity = (AirportSearchActivity) target;
        AirportSearchViewModel viewModel = activity.getViewModel();
        boolean isQueryEmpty = TextUtils.isEmpty(query);
        StateList airports = viewModel.airports;

        if (isQueryEmpty) {
            viewModel.lastQuery = "";
            ArrayList defaultCandidates = new ArrayList<>();
            airports.clear();
            airports.addAll(defaultCandidates);
        } else if (TextUtils.equals(viewModel.lastQuery, query) && !airports.isEmpty()) {
            viewModel.showNotice.set(true);
            String str = viewModel.stringOf(2131951694);
            viewModel.notice.post(str);
        } else {
            viewModel.lastQuery = query;
            viewModel.setLoading(true);
            viewModel.setError(false);
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AirportQueryBlock(viewModel, query, null), 3);
        }
        // The keyboard is hidden on every branch. Returning true marks the submit as handled.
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
    // WebViewProviderFactory
    // -------------------------------------------------------------

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    // -------------------------------------------------------------
    // SettingsSource
    // -------------------------------------------------------------

    @Override
    public Double getSamplingRate() {
        // Returns null when the key is absent. The getDouble default of 0.0 would read as a real
        // rate.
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
        // With the payload feature, type 0 is read as a string and type 1 as a byte array. Any
        // other type leaves message null, and the listener is never called.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) NotesUiEncoder.createProxy(
                WebMessageBoundaryInterface.class, messageInvocationHandler);

        InvocationHandler[] portHandlers = webMessage.getPorts();
        CalendarCallbackHub[] ports = new CalendarCallbackHub[portHandlers.length];
        for (int i = 0; i < portHandlers.length; i++) {
            ports[i] = new CalendarCallbackHub(25);
            ports[i].target = (WebMessagePortBoundaryInterface) NotesUiEncoder.createProxy(
                    WebMessagePortBoundaryInterface.class, portHandlers[i]);
        }

        WebMessageCompat message = null;
        if (WebViewFeatureInternal.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payload =
                    (WebMessagePayloadBoundaryInterface) NotesUiEncoder.createProxy(
                            WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    String data = payload.getAsString();
                    message = new WebMessageCompat(data);
                    break;
                case 1:
                    byte[] bytes = payload.getAsArrayBuffer();
                    message = new WebMessageCompat(bytes);
                    break;
            }
        } else {
            String data = webMessage.getData();
            message = new WebMessageCompat(data);
        }

        if (message == null) {
            return;
        }

        JsReplyProxyBoundaryInterface replyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)
                NotesUiEncoder.createProxy(
                        JsReplyProxyBoundaryInterface.class,
                        replyProxyInvocationHandler);

        // The listener receives the JavaScriptReplyProxy peer, not the raw boundary interface.
        JavaScriptReplyProxy replyProxy = (JavaScriptReplyProxy) replyProxyBoundaryInterface.getOrCreatePeer(
                new JavaScriptReplyProxyImpl(replyProxyBoundaryInterface, 4));

        WebMessageListener listener = (WebMessageListener) target;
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
        // A null target drops the callback silently.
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
        // A null target drops the callback silently.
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
        // A null or blank message is replaced by a fixed resource string. Either way, the error
        // shows only while a host is attached.
        AccountViewModel viewModel = (AccountViewModel) target;
        if (errorMsg == null || StringsKt.isBlank(errorMsg)) {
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

        // This cleanup matches onLoginSuccess: hide loading, then refresh the account.
        ActivityHolder activity = (ActivityHolder) viewModel.host;
        if (activity != null) {
            ((BaseComposeActivity) activity).hideLoading();
        }
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel),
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
        // Returns true even when the window has no callback to notify.
        Window.Callback windowCallback = ((androidx.appcompat.app.w_2) target).l.getCallback();
        if (windowCallback != null) {
            windowCallback.onMenuOpened(108, menu);
        }
        return true;
    }

    // -------------------------------------------------------------
    // LocalUriFetcherFactory
    // -------------------------------------------------------------

    @Override
    public DataFetcher buildFetcher(Uri uri) {
        return new StreamLocalUriFetcher(
                (ContentResolver) target, uri, 0);
    }

    // -------------------------------------------------------------
    // View models
    // -------------------------------------------------------------

    public ViewModel createViewModel(KClass modelClass) {
        // Local and anonymous classes have no qualified name and are rejected. The key is the
        // prefix plus that name. Example: com.x.FooModel gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.FooModel", so every call for one
        // class uses the same key.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        ViewModelProvider vmProvider = (ViewModelProvider) target;

        return vmProvider.getViewModel(modelClass, key);
    }

    // -------------------------------------------------------------
    // SolarTermListener
    // -------------------------------------------------------------

    @Override
    public void onSolarTermSelected(SolarTerm solarTerm, int index) {
        // An adapter without a listener drops the selection.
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
        // When q() returns true, the panel is reported closed. Otherwise the menu is reported open
        // only if onPreparePanel accepts it.
        androidx.appcompat.app.E_2 panel = (androidx.appcompat.app.E_2) target;
        boolean toolbarVisible = panel.e.a.q();
        Window.Callback windowCallback = panel.f;
        if (toolbarVisible) {
            windowCallback.onPanelClosed(108, menu);
        } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            windowCallback.onMenuOpened(108, menu);
        }
    }

    // -------------------------------------------------------------
    // Font loading state
    // -------------------------------------------------------------

    public State createFocusState() {
        // When getLoadState() returns 1, a fixed true state is returned. Otherwise the state
        // starts false and the registered callback updates it later.
        EmojiCompat loader = EmojiCompat.getInstance();
        if (loader.getLoadState() == 1) {
            return new ImmutableBool(true);
        }
        ParcelableSnapshotMutableState state =
                SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        loader.registerCallback(new InitCallback(state, this));
        return (State) state;
    }

    // -------------------------------------------------------------
    // DismissListener
    // -------------------------------------------------------------

    @Override
    public void onDismissed() {
        // An adapter without a listener drops the dismissal.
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
        // target.a takes overlay.zzb() only when that is non-empty and the zzlf flag is off.
        // Listener calls run on the zzcaj.zze executor, not inline.
        zzz target = (zzz) this.target;
        // Throws NullPointerException here if target is null, before any field is written.
        target.getClass();

        if (!TextUtils.isEmpty(overlay.zzb()) &&
                !((Boolean) zzbe.zzc().zza(zzbcn.zzlf)).booleanValue()) {
            target.a = overlay.zzb();
        }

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
            case 8157:
                // This code clears a, b and e and sends no event.
                target.a = null;
                target.b = null;
                target.e = false;
                break;
            case 8160:
            case 8161:
            case 8162: {
                Map<String, String> params = new HashMap<>();
                // The code itself is forwarded as text; example: 8161 gives {"error": "8161"}.
                params.put("error", String.valueOf(overlay.zza()));
                zzcaj.zze.execute(new zzx(target, "onLMDOverlayFailedToOpen", params));
                break;
            }
            // Any other code is ignored.
            default:
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. It never returns; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
