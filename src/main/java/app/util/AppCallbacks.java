/*
 * Acts as one shared callback object for many unrelated interfaces, from Glide loader creation and
 * RxJava error handling to preference summaries, purchase logging and flag loading. Most callbacks
 * either do nothing or return a fixed value. The constructor's kind is read only by
 * createContainer, so every other method behaves the same whatever kind an instance has. Static
 * helpers build okio paths from text, build a straight-line graphics Path and open class-path
 * resources, and two static slots can hold instances.
 */
package app.util;

import io.reactivex.plugins.RxJavaPlugins;

import app.billing.PurchaseCallback;

import app.binding.ActivityCallbacks;
import app.binding.ReferenceHolder;
import app.binding.ViewInterface;
import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Consumer;

import com.bumptech.glide.load.model.stream.UrlLoader;

import kotlin.coroutines.Continuation;

import app.decoder.AccountEvent;

import app.engine.Engine;
import app.engine.EngineCallbacks;
import app.engine.settings.EngineSettings;

import app.events.EventListener;

import app.factory.ConverterFactory;

import app.flags.FlagsResolver;
import app.flags.FlagsSource;

import app.holder.ResultHolder;

import okio.Buffer;
import okio.FileSystem;

import app.lifecycle.LifecycleCallback;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.loader.RestoreCoroutine;

import app.calendar.logging.Logger2;

import app.manager.DataCallback;
import app.manager.Subscriber;

import app.provider.Provider;
import com.google.gson.internal.LinkedTreeMap;

import app.result.ResultHandler;

import app.storage.NoteStorage;

import app.unit.DelayResult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.velrobex.yunocalendar.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class AppCallbacks implements
        ConverterFactory,
        PurchaseCallback,
        EventListener,
        ResultHandler,
        ActivityCallbacks,
        MenuPresenter.Callback,
        Consumer,
        RestoreCoroutine,
        EngineCallbacks,
        AccountEvent,
        Provider,
        LifecycleCallback,
        DataCallback,
        FlagsResolver {
    /**
     * Fixed at construction; createContainer returns a list for 22 and an ordered map for any
     * other value.
     */
    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    public void onActivityAttached(Activity activity) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean subMenu) {
    }

    /**
     * Returning false means this callback does not handle the submenu itself.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    public boolean hasSpan(Spannable spannable) {
        return false;
    }

    /**
     * Takes the primary or secondary extent from the engine settings and scales it by a tenth, so
     * an extent of 50 gives 5.0.
     */
    public float computeScale(Engine engine, boolean primary) {
        EngineSettings settings = engine.settings;
        float baseScale = primary ? settings.primaryExtent : settings.secondaryExtent;
        return baseScale * 0.1F;
    }

    @Override
    public Object createWaiter(long waitMillis, long offsetMillis, Continuation continuation) {
        return new DelayResult(0L);
    }

    @Override
    public ModelLoader createConverter(MultiModelLoaderFactory autoHelper) {
        return new UrlLoader(autoHelper.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public Object createDelay(long millis, Continuation continuation) {
        return new DelayResult(0L);
    }

    /**
     * Always 0, whatever the target state or base duration.
     */
    @Override
    public long getDuration(int targetState, long baseDuration) {
        return 0L;
    }

    @Override
    public ResultHolder onLoadResult(Context context, String key, FlagsSource loader) {
        ResultHolder result = new ResultHolder(4);
        int synced = loader.loadSynced(context, key, true);
        result.synced = synced;
        if (synced != 0) {
            result.state = 1;
            return result;
        }
        int local = loader.loadLocal(context, key);
        result.local = local;
        if (local != 0) {
            result.state = -1;
        }
        return result;
    }

    @Override
    public long getOffset(long targetState, long baseOffset, int alpha) {
        return 0L;
    }

    @Override
    public Object interpolate(float progress, Number startValue, Number endValue) {
        // Both bounds must be Integer instances, or the cast throws ClassCastException. For
        // example, progress 0.5 from 10 to 30 gives 20, and the int cast truncates, so 0.25 from 0
        // to 3 gives 0.
        int start = (Integer) startValue;
        int end = (Integer) endValue;
        return (int) (progress * (end - start) + start);
    }

    @Override
    public CharSequence getSummaryText(Preference preference) {
        // The preference must be a ListPreference. A null or empty entry shows the not_set string
        // resource instead.
        ListPreference listPreference = (ListPreference) preference;
        CharSequence entry = listPreference.getEntry();
        return TextUtils.isEmpty(entry)
                ? listPreference.getContext().getString(R.string.not_set)
                : entry;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object fileDescriptor) {
        // The argument must be a ParcelFileDescriptor. The retriever reads from its underlying
        // descriptor.
        FileDescriptor fd = ((ParcelFileDescriptor) fileDescriptor).getFileDescriptor();
        mediaMetadataRetriever.setDataSource(fd);
    }

    @Override
    public Object createContainer() {
        // Kind 22 yields an ArrayList. Every other kind yields a LinkedTreeMap constructed with
        // true.
        return switch (kind) {
            case 22 -> new ArrayList<>();
            default -> new LinkedTreeMap<>(true);
        };
    }

    @Override
    public ViewInterface createReference(ViewDataBinding delegate, int index, ReferenceQueue ignored) {
        // Builds a ReferenceHolder and returns only its reference field; this method keeps no hold
        // on the holder.
        return new ReferenceHolder(delegate, index, ignored).reference;
    }

    @Override
    public void accept(Object input) {
        // The input must be a Throwable. A null input is replaced by a NullPointerException, so
        // RxJavaPlugins always receives a non-null cause.
        Throwable error = (Throwable) input;
        // in case of the Throwable is null, we create NPE internally
        RxJavaPlugins.onError(new OnErrorNotImplementedException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. " +
                        "Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error,
                error != null ? error : new NullPointerException()));
    }

    public SparseIntArray[] getArrays() {
        return null;
    }

    public SparseIntArray[] getActivityArrays(Activity activity) {
        return null;
    }

    public SparseIntArray[] getEmptySparseArrays() {
        return null;
    }

    @Override
    public void onPurchaseRecordChecked(String sku, boolean purchased) {
        Logger2.info("onPurchaseRecordRetrieved skuRemoveAds: " + purchased);
    }

    @Override
    public void onPurchaseRecordCheckFailed(Throwable throwable) {
        Logger2.error("onPurchaseRecordCheckFailed skuRemoveAds: " + throwable);
    }

    @Override
    public void onPurchaseRecordRetrieved(String sku, String expireTime, boolean purchased) {
        Logger2.info("onPurchaseRecordRetrieved skuRemoveAds: " + purchased);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
    }

    @Override
    public void onComplete(Subscriber subscription) {
    }

    /**
     * Starts the subscription as soon as it is subscribed; completion is a no-op.
     */
    @Override
    public void onSubscribe(Subscriber subscription) {
        subscription.onStart();
    }

    /**
     * Writes the text as UTF-8 into a fresh buffer and passes that buffer, together with the flag,
     * to NoteStorage.toSource to produce the path.
     */
    public static okio.Path fromString(String text, boolean withSHA256) {
        FileSystem fileSystem = NoteStorage.DEFAULT;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(text);
        return NoteStorage.toSource(buffer, withSHA256);
    }

    /**
     * Uses the File's own path text and always passes false for the flag.
     */
    public static okio.Path fromFile(File source) {
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        String text = source.toString();
        return fromString(text, false);
    }

    /**
     * Produces a path that holds exactly one segment, from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path converted = new Path();
        converted.moveTo(startX, startY);
        converted.lineTo(endX, endY);
        return converted;
    }

    /**
     * A null class loader means the bootstrap loader, so lookup falls back to system resources. A
     * missing resource returns null rather than throwing.
     */
    public static InputStream loadResourceStream(String path) {
        try {
            ClassLoader classLoader = AppCallbacks.class.getClassLoader();
            if (classLoader == null)
                return ClassLoader.getSystemResourceAsStream(path);
            URL resource = classLoader.getResource(path);
            if (resource == null)
                return null;
            // The connection is instrumented before use. Caching is turned off so each call opens
            // its own stream instead of reusing a cached connection.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(resource.openConnection());
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            // Any throwable, checked IOException included, propagates unchanged, so this method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime. The throw always exits, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Public mutable static slots, null until something assigns them.
     */
    public static AppCallbacks primaryInstance;
    public static AppCallbacks secondaryInstance;
}
