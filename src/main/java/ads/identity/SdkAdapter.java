/*
 * Collects many unrelated interface implementations in one class, where the int kind picks the
 * behavior of create, x and toString. getInstance lazily builds one shared kind-0 object under the
 * class lock, and other objects are made with an explicit kind. Two static helpers build a
 * navigation back-stack entry with a fresh random UUID string and a policy object timed one hour
 * ahead. The ad callbacks only log, and the remaining overrides return fixed values or pass their
 * arguments on.
 */
package ads.identity;

import androidx.navigation.NavViewModelStoreProvider;
import androidx.navigation.NavDestination;

import D4.l_2;

import Da.v_2;

import ads.NativeAdCallback;

import S4.i_2;

import androidx.databinding.WeakListener;

import Y4.x_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;

import app.util.AppCallbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.huawei.openalliance.ad.ppskit.mj;
import com.huawei.openalliance.ad.ppskit.utils.bg_2;

import f5.z_2;

import app.calendar.logging.Logger2;

import ga.m_2;

import i8.e_2;

import Z.StringFormatter;

import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.UUID;

import l5.g_2;

import org.json.JSONObject;

import sg.h_2;

public final class SdkAdapter implements
		bg_2,
		NativeAdCallback,
		RewardItem,
		h_2,
		W8.c_2,
		Y1.d_2,
		t5.a_2,
		z_2,
		m_2,
		h9.a_2,
		e_2,
		g_2 {

	/**
	 * Set only by getInstance, once, on the first call.
	 */
	public static SdkAdapter instance;

	public static SdkAdapter altInstance;

	/**
	 * Kinds read here are 14 in create, 21 in x and 17 in toString; any other value takes the
	 * default branch.
	 */
	public final int kind;

	public SdkAdapter(int kind) {
		this.kind = kind;
	}

	/**
	 * Both arguments are ignored, and the kind is always 18.
	 */
	public SdkAdapter(int[] values, ValueAnimator animator) {
		this.kind = 18;
	}

	public static B2.g_2
	createNavBackStackEntry(
			Context context,
			NavDestination destination,
			Bundle arguments,
			Lifecycle.State hostLifecycleState,
			NavViewModelStoreProvider navViewModel
	) {
		// Each call makes a new random UUID, so every entry gets a distinct string.
		final String string = UUID.randomUUID().toString();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
		return new B2.g_2(context, destination, arguments, hostLifecycleState, navViewModel, string, null);
	}

	public static W8.b_2
	createBackoffPolicy(AppCallbacks appCallbacks) {
		final l_2 backoffStrategy = new l_2(8, 2);
		final W8.a_2 randomStrategy = new W8.a_2(true, false, false);
		// getClass serves only to throw NullPointerException when appCallbacks is null.
		appCallbacks.getClass();
		// This is the current time plus 3,600,000 ms, a moment one hour ahead, not an hour
		// boundary.
		final long currentHour = System.currentTimeMillis() + 3600000;
		return new W8.b_2(
				currentHour,
				backoffStrategy,
				randomStrategy,
				10.0,
				1.2,
				60);
	}

	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static synchronized SdkAdapter getInstance() {
		// Because the method is synchronized, concurrent first calls share one instance.
		if (instance == null) {
			instance = new SdkAdapter(0);
		}
		return instance;
	}

	@Override public Pair
	a(Context context, String str) {
		try {
			if (mj.a()) {
				mj.a("HmsOaidAccessor", "query oaid");
			}
			// On the opendevice m_2 exception, the exception's simple class name is logged and
			// null is returned, so callers must handle a null pair.
			return v_2.b(context, str);
		} catch (com.huawei.opendevice.open.m_2 exception) {
			mj.c("HmsOaidAccessor", "getOaidAndTrackLimit ".concat(exception.getClass().getSimpleName()));
			return null;
		}
	}

	@Override public W8.b_2
	b(AppCallbacks appCallbacks, JSONObject jSONObject) {
		return createBackoffPolicy(appCallbacks);
	}

	@Override public boolean
	c(i8.l_2 httpStatusCode) {
		// Integer division keeps only the hundreds digit, so 503 gives 5 and true, while 499 gives
		// 4 and false.
		return httpStatusCode.e / 100 == 5;
	}

	@Override public Object
	create() {
		switch (kind) {
			case 14:
				return new x_2();

			default:
				try {
					return new a5.h_2(MessageDigest.getInstance("SHA-256"));
				} catch (final NoSuchAlgorithmException e) {
					throw new RuntimeException(e);
				}
		}
	}

	@Override public void
	onAdResult(Object obj) {
		// An argument that is not a NativeAd fails the cast with ClassCastException before
		// anything is logged.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NativeAd) obj, "nativeAd");
		Logger2.a("requestSingleNativeAd onAdLoaded");
	}

	@Override public void
	onAdClicked() {
		Logger2.a("requestSingleNativeAd onLoadAdCompleted");
	}

	@Override
	public void
	onAdUnitReady(String unitId) {
		Logger2.a("requestSingleNativeAd onLoadAdFailed ".concat(unitId));
	}

	@Override public void
	onError(int errorCode) {
		Logger2.a(StringFormatter.h(errorCode, "requestSingleNativeAd onLoadAdFailed errorCode "));
	}

	@Override public void
	f(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
		final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
		// Only the descriptor's region, from its start offset for its length in bytes, is read,
		// which matters when the asset sits inside a larger file.
		mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
	}

	@Override public long
	g() {
		return System.currentTimeMillis();
	}

	@Override public int
	getAmount() {
		return 1;
	}

	@Override public String
	getType() {
		return "";
	}

	@Override public i_2
	h(S4.c_2 owner, l5.c_2 json, l5.i_2 node, Context appContext) {
		return new i_2(owner, json, node, appContext);
	}

	@Override public WeakListener
	p(Y1.v_2 target, int i, ReferenceQueue referenceQueue) {
		return (WeakListener) new Ad.g_2(target, i, referenceQueue).b;
	}

	@Override public Object
	x() {
		switch (kind) {
			case 21:
				// Kind 21 gives an insertion-ordered set, and every other kind gives a key-sorted
				// map.
				return new LinkedHashSet();

			default:
				return new TreeMap();
		}
	}

	@Override public String
	toString() {
		switch (kind) {
			case 17:
				return "EmptyAction";

			default:
				return super.toString();
		}
	}
}
