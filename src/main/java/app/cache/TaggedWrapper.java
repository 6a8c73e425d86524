/*
 * Adapts one class to many unrelated callback and helper interfaces, using an integer kind and a
 * single untyped target object that each method casts to the type it needs. Constructors fix the
 * kind and usually the target; some callers set it later through setStorage. The groups are a
 * network cache of files named from sanitized or hashed keys, readers for notification bundles
 * with a legacy key fallback, a Kotlin reflection visitor that builds callable references, a copy
 * builder that returns itself, list-scroll helpers, ad and sign-in callbacks, token-refresh
 * backoff, and collection of environment properties. A method called on an instance whose target
 * has a different type fails with ClassCastException.
 */
package app.cache;

import ads.AdsEventListener;
import ads.BannerAdListener;

import app.account.ui.AccountScreenUi;
import standin.firebaseauth.RecaptchaTokenRequest;

import analytics.BreadcrumbHandler;
import analytics.BreadcrumbLog;
import analytics.BreadcrumbTask;

import com.airbnb.lottie.network.FileExtension;

import auth.AuthListener;

import ads.helper.AdsUiHelper;

import breadcrumbs.BreadcrumbSource;
import breadcrumbs.EventLogger;

import app.util.AppCallbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import compat.ApiImpl;
import compat.RefresherHolder;

import config.EnvironmentInfo;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import descriptorimpl.TypeAliasParameterImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import descriptors.CopyBuilder;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import descriptors.DeclarationVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import fonts.ProviderQuery;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;

import org.dmfs.rfc5545.recur.StaticUtils;

import graphics.OutlineShape;
import androidx.compose.ui.graphics.Outline.Generic;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

import interstitial.ShowInterstitialTask;

import listing.LayoutSnapshot;
import listing.ListState;
import listing.VisibleItem;

import locks.LockHandle;

import logs.TagLogger;

import media.PauseListener;

import kotlin.reflect.jvm.internal.impl.name.Name;

import network.CacheDirProvider;

import outcomes.OutcomeListener;

import playback.PlaybackHost;

import profile.InstallResultCallback;

import recurrence.DateFilter;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recur.RecurrenceRule.Part;

import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;

import com.google.android.gms.tasks.OnSuccessListener;

import scroll.ItemScrollScope;

import kotlinx.serialization.json.internal.DescriptorSchemaCache.Key;

import tasks.ErrorHandler;

import util.LogUtils;

import org.dmfs.rfc5545.Instance;

import tokens.TokenRefresher;

import tracking.ScreenLogger;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzapt;
import standin.gmsads.zzapy;
import com.google.android.gms.internal.ads.zzcao;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import standin.appbar.CollapsingToolbarLayout;
import com.google.firebase.FirebaseNetworkException;
import com.velrobex.a2048.activity.Play2048Activity;
import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsComposeActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedWrapper implements OnApplyWindowInsetsListener, EventLogger, BreadcrumbSource, BannerAdListener, PauseListener, ProviderQuery, OnFailureListener, Continuation, AdsEventListener, ItemScrollScope, standin.gmsads.zzapt, AuthListener, InstallResultCallback, CopyBuilder, LockHandle, DateFilter, OnSuccessListener, OutcomeListener, DeclarationVisitor, OutlineShape {
    /**
     * Chooses the branch in onUserLoaded (17, 18 or other), onAdLoaded (13 or other) and onFailure
     * (4 or other); the constructors assign 3, 4, 7, 14, 16, 20, 25, 27 and 29, or whatever the
     * caller passes.
     */
    public final int kind;
    /**
     * The only shared state; its runtime type depends on which constructor built the instance or
     * on a later setStorage call, and every method reinterprets it by casting.
     */
    public Object target;

    /**
     * The flag is ignored and target stays null until setStorage assigns it; the null-checking
     * methods (queryProvider, close, logEvent, fillProperties) tolerate that, while the others
     * throw NullPointerException.
     */
    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds a cache file name from the prefix "lottie_cache_", the sanitized key and the
     * extension, with the extension marked ".temp" for files still being written. writeCacheFile
     * uses the temp form and findCachedFile only the plain form, so both must go through this
     * method to agree on names.
     */
    public static String cacheFileName(String key, FileExtension extension, boolean tempFile) {
        String extension2 = extension.extension;
        if (tempFile) {
            extension2 = LogUtils.concat(".temp", extension2);
        }
        // Removes every run of characters outside letters, digits and underscore, so "a/b-c"
        // becomes "abc" and keys that differ only in punctuation share one file.
        String hashedName = key.replaceAll("\\W+", "");
        // Caps the name so that name plus extension stays within 242 characters; a 5-character
        // extension leaves 237 for the name.
        int maxCacheFileNameLength = 242 - extension2.length();
        if (hashedName.length() > maxCacheFileNameLength) {
            try {
                // The MD5 digest is 16 bytes, which become 32 hex characters, well under the cap;
                // getBytes uses the platform default charset.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] thedigest = messageDigest.digest(hashedName.getBytes());
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < thedigest.length; i++) {
                    // For a Byte argument the formatter adds 256 to negative values, so -1 renders
                    // as "ff" and every byte yields exactly two digits.
                    sb2.append(String.format("%02x", Byte.valueOf(thedigest[i])));
                }
                hashedName = sb2.toString();
            } catch (NoSuchAlgorithmException e) {
                // Reached only if the MD5 provider is absent; the name is then cut to the cap
                // instead of hashed.
                hashedName = hashedName.substring(0, maxCacheFileNameLength);
            }
        }
        return prefs.PreferenceWriter.join("lottie_cache_", hashedName, extension2);
    }

    /**
     * True when "gcm.n.e" equals "1", or when that key is absent or different and
     * "gcm.notification.e" equals "1"; a missing key gives null, which equals rejects. A null
     * bundle throws NullPointerException.
     */
    public static boolean isNotificationFlagSet(Bundle extras) {
        if ("1".equals(extras.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    private final void logDebug(String message) {
    }

    private final void logInfo(String message) {
    }

    private final void logWarning(String message) {
    }

    /**
     * Serializes the bundle as {"name": name, "parameters": {...}}; bundle {score: 5} with name
     * "win" gives {"name":"win","parameters":{"score":5}}. JSONObject.put throws JSONException for
     * NaN or infinite numbers, which propagates to the caller.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        result.put("name", name);
        result.put("parameters", params);
        return result.toString();
    }

    public static void stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * target must be a ListState; the index and offset are passed straight to its scrollTo.
     */
    @Override
    public void setRange(int index, int offset) {
        ((ListState) this.target).scrollTo(index, offset, true);
    }

    /**
     * Streams the input into the temp-named file in the network cache directory, 1 KB at a time,
     * truncating any file already there. The nested finally blocks close the output and then the
     * input, even when a read or write throws, and the input is closed even if opening the output
     * fails.
     */
    public File writeCacheFile(String cacheKey, InputStream inputStream, FileExtension extension) throws IOException {
        String extension2 = cacheFileName(cacheKey, extension, true);
        File file = new File(getNetworkCacheDir(), extension2);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream; every other count is copied exactly,
                    // so a short final chunk is not padded.
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        output.write(buffer, 0, read);
                    } else {
                        output.flush();
                        return file;
                    }
                }
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Every setter of this copy builder returns the same instance and keeps none of its arguments,
     * so a chain of calls ends in build returning the unchanged target.
     */
    @Override
    public CopyBuilder asBuilder() {
        return this;
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public void onUserLoaded(YunoUser user) {
        switch (this.kind) {
            case 17:
                YunoUser currentUser = ((BaseAuthActivity) this.target).user;
                if (currentUser == null || currentUser.hashCode() != user.hashCode()) {
                    ((BaseAuthActivity) this.target).user = user;
                    ((BaseAuthActivity) this.target).onUserLoaded(user);
                    return;
                }
                return;
            case 18:
                YunoUser currentUser2 = ((BaseAuthAdsNonMvvmActivity) this.target).user;
                if (currentUser2 == null || currentUser2.hashCode() != user.hashCode()) {
                    ((BaseAuthAdsNonMvvmActivity) this.target).user = user;
                    return;
                }
                return;
            default:
                YunoUser currentUser3 = ((BaseAuthIapAdsComposeActivity) this.target).user;
                if (currentUser3 == null || currentUser3.hashCode() != user.hashCode()) {
                    ((BaseAuthIapAdsComposeActivity) this.target).user = user;
                    BaseAuthIapAdsComposeActivity baseAuthIapAdsComposeActivity = (BaseAuthIapAdsComposeActivity) this.target;
                    baseAuthIapAdsComposeActivity.onUserChanged(user);
                    return;
                }
                return;
        }
    }

    @Override
    public Object visitProperty(PropertyDescriptor descriptor, Object data) {
        // data must be Unit or null, otherwise the cast throws ClassCastException.
        Unit unit = (Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Number of receivers (extension and dispatch) selects the reference arity
        int receiverCount = (descriptor.getExtensionReceiverParameter() != null ? 1 : 0) + (descriptor.getDispatchReceiverParameter() != null ? 1 : 0);
        boolean mutable = descriptor.isVar();
        // target is the KDeclarationContainerImpl passed to the kind-27 constructor, and every
        // reference built here belongs to it; for example, a member var with a dispatch receiver
        // only yields KMutableProperty1Impl.
        KDeclarationContainerImpl provider = (KDeclarationContainerImpl) this.target;
        // Mutable properties map to KMutableProperty0Impl/B/C and read-only ones to KProperty0Impl/1/2.
        // The digit follows the receiver count: 0 for none, 1 for one receiver, 2 for extension
        // plus dispatch.
        if (mutable) {
            if (receiverCount == 0) {
                return new KMutableProperty0Impl(provider, descriptor);
            }
            if (receiverCount == 1) {
                return new KMutableProperty1Impl(provider, descriptor);
            }
            if (receiverCount == 2) {
                return new KMutableProperty2Impl(provider, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new KProperty0Impl(provider, descriptor);
            }
            if (receiverCount == 1) {
                return new KProperty1Impl(provider, descriptor);
            }
            if (receiverCount == 2) {
                return new KProperty2Impl(provider, descriptor);
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + descriptor);
    }

    @Override
    public Object visitFunction(PropertyGetterDescriptor descriptor, Object data) {
        // Functions, packages and type-alias parameters all share one path and yield a
        // KFunctionImpl on the same KDeclarationContainerImpl.
        return visitTypeParameter(descriptor, data);
    }

    @Override
    public int getTopInset() {
        return ((ListState) this.target).position.getOffset();
    }

    @Override
    public Object visitValueParameter(ValueParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public void onError(String message) {
        int currentKind = this.kind;
    }

    @Override
    public void onAdShown() {
        BaseActivity baseAdsActivity = (BaseAdsActivity) this.target;
        ScreenLogger.logEvent(baseAdsActivity, "Ads onInterstitialShowed", baseAdsActivity.getScreenLabel());
        BaseActivity.trackScreen(baseAdsActivity, "Interstitial Ads Screen");
    }

    @Override
    public void onAdDismissed() {
        BaseAdsActivity baseAdsActivity = (BaseAdsActivity) this.target;
        ScreenLogger.logEvent(baseAdsActivity, "Ads onInterstitialDismissed", baseAdsActivity.getScreenLabel());
        baseAdsActivity.finish();
    }

    @Override
    public Object visitSetter(PropertySetterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitClass(ClassDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public CopyBuilder asTypeBuilder() {
        return this;
    }

    @Override
    public void logEvent(Bundle bundle, String firebaseEventName) {
        BreadcrumbHandler ampTracker = (BreadcrumbHandler) this.target;
        if (ampTracker != null) {
            try {
                String event = "$A$:" + buildEventJson(bundle, firebaseEventName);
                BreadcrumbLog breadcrumbLog = ampTracker.log;
                // Wall-clock milliseconds since the log's startTime: a startTime of 1000 read at
                // 4500 gives 3500.
                long elapsedRealtime = System.currentTimeMillis() - breadcrumbLog.startTime;
                breadcrumbLog.worker.executor.execute(new BreadcrumbTask(breadcrumbLog, elapsedRealtime, event, 0));
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public CopyBuilder setEventType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    public void onInterstitialLoaded() {
        // Logs the load and then launches ShowInterstitialTask in the activity's lifecycle scope,
        // so the show is cancelled if the activity is destroyed first.
        BaseAdsActivity baseAdsActivity = (BaseAdsActivity) this.target;
        ScreenLogger.logEvent(baseAdsActivity, "Ads onInterstitialLoaded", baseAdsActivity.getScreenLabel());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseAdsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowInterstitialTask(baseAdsActivity, null));
    }

    @Override
    public CopyBuilder setOwner(DeclarationDescriptor owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public CopyBuilder asNullable() {
        return this;
    }

    @Override
    public void setStorage(BreadcrumbHandler handler) {
        this.target = handler;
    }

    @Override
    public CopyBuilder setName(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public Object visitPackage(ConstructorDescriptor descriptor, Object data) {
        return visitTypeParameter(descriptor, data);
    }

    @Override
    public Object visitTypeParameter(FunctionDescriptor descriptor, Object data) {
        Unit unit = (Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return new KFunctionImpl((KDeclarationContainerImpl) this.target, descriptor);
    }

    @Override
    public float computeOffset(int position) {
        float centerIndex;
        LayoutSnapshot layoutInfo = ((ListState) this.target).getLayoutInfo();
        if (layoutInfo.visibleItems.isEmpty()) {
            return 0.0F;
        }
        List visibleItems = layoutInfo.visibleItems;
        int count = visibleItems.size();
        VisibleItem matchingFirst = null;
        for (int i = 0; i < count; i++) {
            VisibleItem item = (VisibleItem) visibleItems.get(i);
            // Takes the first visible item whose index matches; only its offset is used.
            if (item.index == position) {
                matchingFirst = item;
                break;
            }
        }
        if (matchingFirst != null) {
            centerIndex = matchingFirst.offset;
        } else {
            int itemCount = visibleItems.size();
            int sum = 0;
            for (int i = 0; i < itemCount; i++) {
                sum += ((VisibleItem) visibleItems.get(i)).size;
            }
            // Integer division, so sizes 100 and 101 average to 100 before the spacing is added.
            int averageItemSize = sum / visibleItems.size() + layoutInfo.spacing;
            centerIndex = (float) ((position - getScrollRange()) * averageItemSize) - getTopInset();
        }
        return centerIndex;
    }

    @Override
    public int getScrollRange() {
        return ((ListState) this.target).position.getIndex();
    }

    @Override
    public int getHeight() {
        return ((ListState) this.target).getLayoutInfo().totalItemsCount;
    }

    @Override
    public Object visitConstructor(ReceiverParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public CopyBuilder asSelf() {
        return this;
    }

    @Override
    public FunctionDescriptor build() {
        return (SimpleFunctionDescriptorImpl) this.target;
    }

    @Override
    public CopyBuilder setAnnotation(Annotations newAnnotations) {
        return this;
    }

    public void setSoundToggle(boolean isOn) {
        // Selects one of two background resources for the activity's sound button by state.
        Play2048Activity play2048Activity = (Play2048Activity) this.target;
        if (isOn) {
            play2048Activity.soundButton.setBackgroundResource(2131230931);
        } else {
            play2048Activity.soundButton.setBackgroundResource(2131230930);
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public CopyBuilder setTarget(ReceiverParameterDescriptor target) {
        return this;
    }

    @Override
    public Object visitEnumEntry(ClassDescriptor descriptor, Object data) {
        return null;
    }

    public void updateMenuVisibility() {
        // Hides the menu item once the purchase status reports a purchase; the item is null before
        // the menu exists, so it is skipped then. A refresh follows whenever shouldRefresh is set,
        // and this method does not clear that flag.
        Play2048Activity play2048Activity = (Play2048Activity) this.target;
        if (play2048Activity.purchaseHelper.status.isPurchased()) {
            MenuItem menuItem = play2048Activity.menuItem;
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
        if (play2048Activity.shouldRefresh) {
            play2048Activity.refresh();
        }
    }

    @Override
    public Object visitTypeAliasParam(TypeAliasParameterImpl descriptor, Object data) {
        return visitTypeParameter(descriptor, data);
    }

    public Object getCachedValue(SerialDescriptor descriptor, Key key) {
        // target is the ConcurrentHashMap made by the kind-3 constructor, mapping each descriptor
        // to an inner map of keys to values. The result is null when the descriptor has no inner
        // map or the key is missing. The descriptor is checked first because ConcurrentHashMap.get
        // rejects null.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public CopyBuilder setArguments(List newUpperBounds) {
        return this;
    }

    public boolean getBoolean(String key) {
        // True for "1" or any casing of "true"; "yes", an absent key (null) and any other text
        // give false.
        String value = getBundleString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public Object visitModule(ModuleDescriptor descriptor, Object data) {
        return null;
    }

    public File findCachedFile(String key) {
        // Probes the plain names for JSON, ZIP and GZIP in that order and returns the first
        // existing file, or null. Each probe calls getNetworkCacheDir, which may create the
        // directory.
        File extension = new File(getNetworkCacheDir(), cacheFileName(key, FileExtension.JSON, false));
        if (extension.exists()) {
            return extension;
        }
        File extension2 = new File(getNetworkCacheDir(), cacheFileName(key, FileExtension.ZIP, false));
        if (extension2.exists()) {
            return extension2;
        }
        File extension3 = new File(getNetworkCacheDir(), cacheFileName(key, FileExtension.GZIP, false));
        if (extension3.exists()) {
            return extension3;
        }
        return null;
    }

    @Override
    public boolean containsValue(long time) {
        return StaticUtils.linearSearch((int[]) this.target, Instance.minute(time)) < 0;
    }

    public Integer getInteger(String key) {
        // A missing or empty value gives null, and so does text Integer.parseInt rejects, such as
        // "0x10" or "1.5"; "-5" gives -5.
        String value = getBundleString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                stripNotificationPrefix(key);
                return null;
            }
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WindowInsetsCompat newInsets;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, newInsets)) {
            collapsingToolbarLayout.lastInsets = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    public JSONArray getJsonArray(String key) {
        // "[1,2]" parses to a two-element array; a missing, empty or malformed value gives null.
        String value = getBundleString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                stripNotificationPrefix(key);
                return null;
            }
        }
        return null;
    }

    @Override
    public void hideAd() {
        View adView = (AdView) ((AdsUiHelper) this.target).adView;
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Expects exactly three entries: a color string, then two integers. ["#ff0000", 100, 200]
     * yields {parsed color, 100, 200}. Any other length, a color string Color.parseColor rejects,
     * or a color equal to the rejected constant yields null. optInt turns a non-numeric entry into
     * 0 instead of failing.
     */
    public int[] getLightSettings() {
        JSONArray lightSettings = getJsonArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] result = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }

            int color = Color.parseColor(lightSettings.optString(0));
            if (color == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            result[0] = color;

            result[1] = lightSettings.optInt(1);

            result[2] = lightSettings.optInt(2);
            return result;
        } catch (JSONException e) {
            lightSettings.toString();
            return null;
        } catch (IllegalArgumentException e) {
            lightSettings.toString();
            e.getMessage();
            return null;
        }
    }

    public Object[] getLocalizedArgs(String key) {
        // Reads key + "_loc_args"; optString turns every entry into text, so ["a", 3] becomes
        // {"a", "3"} for use as format arguments.
        JSONArray argsArray = getJsonArray(key.concat("_loc_args"));
        if (argsArray == null) {
            return null;
        }
        int count = argsArray.length();
        String[] args = new String[count];
        for (int i = 0; i < count; i++) {
            args[i] = argsArray.optString(i);
        }
        return args;
    }

    @Override
    public void lock() {
        ((Lock) this.target).lock();
    }

    @Override
    public CopyBuilder setAnnotations(Annotations additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    public String getLocalizedKey(String key) {
        // Looks up key + "_loc_key", which names a string resource instead of holding display
        // text.
        return getBundleString(key.concat("_loc_key"));
    }

    @Override
    public CopyBuilder setKind(int newKind) {
        prefs.PreferenceWriter.checkKind(newKind, "kind");
        return this;
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A literal value under key wins. Otherwise the "_loc_key" value is resolved as a string
        // resource in packageName and formatted with the "_loc_args" values if any. For
        // "gcm.n.title" with "_loc_key" naming a resource and "_loc_args" ["a"], the result is
        // getString(id, "a"). An unknown resource name, or too few arguments for the format, gives
        // null.
        String value = getBundleString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        String locKey = getLocalizedKey(key);
        if (!TextUtils.isEmpty(locKey)) {
            int id2 = resources.getIdentifier(locKey, "string", packageName);
            if (id2 == 0) {
                stripNotificationPrefix(key.concat("_loc_key"));
                return null;
            }
            Object[] args = getLocalizedArgs(key);
            if (args == null) {
                return resources.getString(id2);
            }
            // Only MissingFormatArgumentException is caught here; other format errors from
            // getString propagate to the caller.
            try {
                return resources.getString(id2, args);
            } catch (MissingFormatArgumentException e) {
                stripNotificationPrefix(key);
                Arrays.toString(args);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object visitTypeParameterRef(TypeParameterDescriptor descriptor, Object data) {
        return null;
    }

    public String getBundleString(String key) {
        // target is the copy taken by the kind-7 constructor. The key as given is used when
        // present; the legacy form is used only when it exists, and otherwise getString returns
        // null for the original key.
        Bundle bundle = (Bundle) this.target;
        // Falls back to the "gcm.notification." form of a missing "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String legacyKey;
            if (!key.startsWith("gcm.n.")) {
                legacyKey = key;
            } else {
                legacyKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(legacyKey)) {
                key = legacyKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public void onAdLoaded() {
        if (this.kind == 13) {
            // Kind 13 is the interstitial's listener: its ad has loaded.
            onInterstitialLoaded();
            return;
        }
        // Any other kind makes the helper's banner visible; a null view is skipped.
        View adView = (AdView) ((AdsUiHelper) this.target).adView;
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 4:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                if (e instanceof FirebaseNetworkException) {
                    TagLogger logger = TokenRefresher.logger;
                    logger.log("Failure to refresh token; scheduling refresh after failure");
                    TokenRefresher scheduler = (TokenRefresher) ((RefresherHolder) this.target).refresher;
                    int interval = (int) scheduler.retryInterval;
                    long nextRetryInterval;
                    // Doubles the interval while below 960 seconds, otherwise starts again at 30
                    if (interval != 30 && interval != 60 && interval != 120 && interval != 240 && interval != 480) {
                        if (interval != 960) {
                            nextRetryInterval = 30L;
                        } else {
                            nextRetryInterval = 960L;
                        }
                    } else {
                        long current = scheduler.retryInterval;
                        nextRetryInterval = current + current;
                    }
                    scheduler.retryInterval = nextRetryInterval;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The same delay sets both the recorded next refresh time and the posted task:
                    // an interval of 120 means now + 120000 ms.
                    scheduler.nextRefreshTime = (scheduler.retryInterval * 1000L) + currentTimeMillis;
                    logger.log(com.google.android.gms.internal.firebase_auth_api.a_2.n(scheduler.nextRefreshTime, "Scheduling refresh for "));
                    scheduler.handler.postDelayed(scheduler.refreshTask, scheduler.retryInterval * 1000L);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public int getSelectedIndex() {
        VisibleItem lastItem = (VisibleItem) CollectionsKt.lastOrNull(((ListState) this.target).getLayoutInfo().visibleItems);
        if (lastItem != null) {
            return lastItem.index;
        }
        return 0;
    }

    /**
     * Requires at least two entries: [0, 200, 100] becomes {0, 200, 100}, while [500] or a missing
     * key gives null. optLong turns non-numeric entries into 0.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrationTimings = getJsonArray("gcm.n.vibrate_timings");
        if (vibrationTimings == null) {
            return null;
        }
        try {
            if (vibrationTimings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = vibrationTimings.length();
            long[] result = new long[length];
            for (int i = 0; i < length; i++) {
                result[i] = vibrationTimings.optLong(i);
            }
            return result;
        } catch (JSONException | NumberFormatException e) {
            vibrationTimings.toString();
            return null;
        }
    }

    @Override
    public CopyBuilder asNonNull() {
        return this;
    }

    @Override
    public Outline createSession(long size, LayoutDirection direction, Density density) {
        return new Generic((Path) this.target);
    }

    @Override
    public CopyBuilder setVisibility(DescriptorVisibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public void onReceive(int resultCode, Object data) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            com.google.android.gms.common.internal.E_2.i(exception);
            exception.getMessage();
            return ((RecaptchaTokenRequest) this.target).requestRecaptchaToken("NO_RECAPTCHA");
        }
        return ((RecaptchaTokenRequest) this.target).requestRecaptchaToken((String) task.getResult());
    }

    public void reportError(Throwable error) {
        ((ErrorHandler) this.target).handleError(error);
    }

    @Override
    public void unlock() {
        ((Lock) this.target).unlock();
    }

    public Bundle filterBundle() {
        // Keeps only "from" and keys starting with "google.c.a."; {from, google.c.a.e,
        // gcm.n.title} becomes {from, google.c.a.e}. It loops over the original's keys while
        // removing from the copy, so the set being iterated is never modified.
        Bundle bundle = (Bundle) this.target;
        Bundle filteredBundle = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filteredBundle.remove(key);
            }
        }
        return filteredBundle;
    }

    @Override
    public CopyBuilder asVariance() {
        return this;
    }

    public File getNetworkCacheDir() {
        // Resolves "lottie_network_cache" under the context's cache directory, deleting a plain
        // file that occupies the path and creating the directory when absent. The mkdirs result is
        // not checked, so a failed creation surfaces only when a file is written.
        CacheDirProvider cacheDirProvider = (CacheDirProvider) this.target;
        File file = new File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public CopyBuilder asFlexible() {
        return this;
    }

    /**
     * Fills DATA_DIR, EXT_DIR, PACKAGE_NAME, VERSION_CODE and VERSION_NAME into
     * environmentInfo.values, replacing earlier values under those keys. A null target, as after a
     * failed kind-16 lookup, yields empty strings except EXT_DIR. A package lookup failure leaves
     * the version entries empty.
     */
    public void fillProperties(EnvironmentInfo environmentInfo) {
        String filesDirPath;
        File filesDir;
        Properties properties = new Properties();
        ContextWrapper contextWrapper = (ContextWrapper) this.target;
        if (contextWrapper == null || (filesDir = contextWrapper.getFilesDir()) == null) {
            filesDirPath = "";
        } else {
            filesDirPath = filesDir.getAbsolutePath();

        }
        properties.setProperty("DATA_DIR", filesDirPath);
        String appPackageName = null;
        String appPackageName2 = Environment.getExternalStorageState();
        // EXT_DIR is set only when storage is mounted read-write or read-only: on API 29 and later
        // it is the app-specific external files directory, earlier the shared external storage
        // root, and "" when that directory is null.
        if ("mounted".equals(appPackageName2) || "mounted_ro".equals(appPackageName2)) {
            if (Build.VERSION.SDK_INT >= 29) {
                String appSpecificFilesDirPath = "";

                if (contextWrapper != null) {
                    File appSpecificFilesDir = contextWrapper.getExternalFilesDir(null);

                    if (appSpecificFilesDir != null) {
                        appSpecificFilesDirPath = appSpecificFilesDir.getAbsolutePath();

                    }
                }
                appPackageName = appSpecificFilesDirPath;
            } else {
                File externalStorageDir = Environment.getExternalStorageDirectory();

                String externalStorageDirPath = "";
                if (externalStorageDir != null) {
                    externalStorageDirPath = externalStorageDir.getAbsolutePath();
                }
                appPackageName = externalStorageDirPath;
            }
        }
        if (appPackageName != null) {
            properties.setProperty("EXT_DIR", appPackageName);
        }
        properties.setProperty("PACKAGE_NAME", contextWrapper != null ? contextWrapper.getPackageName() : "");
        String appVersionCode = "";
        if (contextWrapper != null) {
            try {
                PackageManager packageManager = contextWrapper.getPackageManager();
                ContextWrapper contextWrapper2 = (ContextWrapper) this.target;
                String packageName = contextWrapper2 != null ? contextWrapper2.getPackageName() : "";
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

                // versionCode is the legacy int field, so the string holds only the lower 32 bits
                // of the full version code.
                appVersionCode = String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        properties.setProperty("VERSION_CODE", appVersionCode);
        String appVersionName = "";
        if (contextWrapper != null) {
            try {
                PackageManager packageManager2 = contextWrapper.getPackageManager();
                ContextWrapper contextWrapper3 = (ContextWrapper) this.target;
                String packageName2 = contextWrapper3 != null ? contextWrapper3.getPackageName() : "";
                PackageInfo packageInfo2 = packageManager2.getPackageInfo(packageName2, 0);

                appVersionName = packageInfo2.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        properties.setProperty("VERSION_NAME", appVersionName != null ? appVersionName : "");
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key);
            environmentInfo.values.put(key, value);
        }
        new HashMap(environmentInfo.values);
    }

    @Override
    public void pause() {
        ((PlaybackHost) this.target).listener.pause();
    }

    @Override
    public void zza(zzapy listener) {
        ((zzcao) this.target).zzd(listener);
    }

    /**
     * Stores the rule's BYMINUTE values as an int array for containsValue.
     */
    public TaggedWrapper(RecurrenceRule rule) {
        this.kind = 25;
        this.target = StaticUtils.ListToArray(rule.getByPart(Part.BYMINUTE));
    }

    /**
     * Kind 27 holds the container that every reflection reference from this visitor is built on.
     */
    public TaggedWrapper(KDeclarationContainerImpl provider) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(provider, "container");
        this.target = provider;
    }

    /**
     * Kind 14 holds the lock behind lock and unlock.
     */
    public TaggedWrapper(Lock lock) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.target = lock;
    }

    /**
     * Kind 3 creates the descriptor cache map and kind 4 a latch of count 1. Kind 16 looks up the
     * initial application through reflection on AppGlobals, leaving null on any reflection
     * failure. Every other kind picks ApiImpl on API 24 and later, or AppCallbacks(1) before that.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new ConcurrentHashMap<>(16);
                return;
            case 4:
                this.target = new CountDownLatch(1);
                return;
            case 16:
                ContextWrapper contextWrapper = null;
                try {
                    Class<?> cls = Class.forName("android.app.AppGlobals");
                    Method declaredMethod = cls.getDeclaredMethod("getInitialApplication", new Class[0]);
                    contextWrapper = (ContextWrapper) declaredMethod.invoke(cls, new Object[0]);
                } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                }
                this.target = contextWrapper;
                return;
            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.target = new ApiImpl();
                } else {
                    this.target = new AppCallbacks(1);
                }
                return;
        }
    }

    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches uri, which
     * queryProvider and close handle. With an unstable client, a crash of the provider's process
     * surfaces as a RemoteException in queryProvider rather than ending the caller's process.
     */
    public TaggedWrapper(Context context, Uri uri) {
        this.kind = 20;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * A null handler makes GestureDetector use the current thread's Looper, so this must run on a
     * thread that has one.
     */
    public TaggedWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 29;
        this.target = new GestureDetector(context, listener, null);
    }

    /**
     * Copies the bundle so later changes by the caller do not affect reads; a null bundle throws
     * NullPointerException with message "data".
     */
    public TaggedWrapper(Bundle bundle) {
        this.kind = 7;
        if (bundle != null) {
            this.target = new Bundle(bundle);
        } else {
            throw new NullPointerException("data");
        }
    }
}
