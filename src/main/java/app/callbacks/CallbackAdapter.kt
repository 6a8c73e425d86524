/*
 * Serves many unrelated callback interfaces from one class: an integer kind picks the role, and
 * target holds the object that role works on. Each constructor sets kind and target together, and
 * each method casts target to the type its role expects before reading or forwarding to it. A
 * method called on an instance built for a different role fails at that cast. The roles include
 * pager scroll arithmetic, content provider queries, one-shot result completion, purchase and ad
 * lifecycle handling, sign-in updates, inset handling, key shortcut mapping and building a trace
 * message. They also include adding an App Check token to a URI and looking up class data across
 * package fragments.
 */
package app.callbacks

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.pager.ParcelableSnapshotMutableFloatState
import app.pager.ParcelableSnapshotMutableIntState
import androidx.lifecycle.V
import app.actions.AcceptListener
import ads.helper.AdsUiHelper
import app.ads.jobs.InterstitialLoadedJob
import app.ads.listeners.BannerListener
import app.ads.listeners.InterstitialListener
import analytics.Analytics
import androidx.compose.animation.core.AnimationState
import app.fling.DecaySpec
import app.appcheck.TokenResult
import auth.AuthListener
import app.billing.ProductItem
import app.billing.ProductQuery
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.DeleteAllPurchasesCoroutine
import app.calendar.ui2.DeleteAllPurchasesRefreshCoroutine
import app.calendar.ui2.MainDrawerViewModel
import app.coroutines.Launchers
import app.dialog.DialogCallback
import app.dialog.DialogHost
import app.dismiss.DismissListener
import flightsearch.tasks.ActionDispatcher
import app.dispatch.modes.DispatchModes
import app.fling.DecayAnimations
import app.fling.FlingApproach
import app.fling.FlingContinuation
import app.fling.StepCallback
import app.fonts.ContentQuery
import app.iap.ConsumeListener
import app.iap.PurchaseRecordListener
import app.iap.ads.AdsConsentRefresh
import app.iap.ads.CollectFlowsAdsDisplay
import app.iap.ads.InvalidateAdsDisplay
import androidx.compose.ui.input.key.Key
import com.google.gson.Gson as JsonMapper
import androidx.compose.ui.layout.Remeasurement
import app.lazy.ItemScrollScope
import app.lazy.NearestRange
import app.calendar.logging.Logger2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as ClassEntry
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassLookup
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment as DeserializedPackagePart
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassKey
import android.os.Handler as MainHandler
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as PackageProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt as PackageParts
import androidx.compose.foundation.pager.PageInfo
import app.pager.PageLayout
import app.pager.PageScrollState
import app.perfdata.TraceProto
import app.remote.RemoteSettings
import app.reports.ReportController
import androidx.compose.foundation.gestures.ScrollScope as ScrollSession
import app.tasks.ControllerHolder
import app.text.keys.KeyCommandMapping
import app.ui.ShowToastRunnable
import app.ui.window.ContentInfoWrapper
import app.ui.window.FocusedViewTask
import N1.X_2 as ViewSupport
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsHandler
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import standin.textunit.UnitValues
import app.util.WaitableResult
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nonagon.signalgeneration.zzbd
import com.google.android.gms.internal.ads.zzdfa
import com.google.android.gms.internal.ads.zzgee
import kotlin.collections.List as zzu
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import standin.appbar.AppBarLayout
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsComposeActivity
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity
import java.util.Arrays
import java.util.Collections
import java.util.Objects

class CallbackAdapter : WindowInsetsHandler, FlingApproach, ClassLookup, InterstitialListener, DialogCallback, AcceptListener, Continuation<TokenResult, Uri>, DismissListener, BannerListener, ItemScrollScope, ContentQuery, AuthListener, PurchaseRecordListener, ConsumeListener, zzgee<Any?>, KeyCommandMapping, ContentInfoWrapper, SuccessContinuation<RemoteSettings?, Void?> {

	// Selects which of the implemented callbacks this instance serves; target is cast to match it.
	val kind: Int
	/**
	 * Exposed as a plain Java field and never checked against kind. Only the methods written for
	 * null (queryProvider, close, requestFocusSafely, hide) tolerate a null target.
	 */
	@JvmField
	var target: Any? = null

	/**
	 * Kind 2 gets a new ActionDispatcher(2), which applyStandardMode later changes. Every other
	 * kind gets a fresh WaitableResult, which result and fail complete.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			2 -> target = ActionDispatcher(2)
			else -> target = WaitableResult()
		}
	}

	/**
	 * Leaves target null. The flag argument is not read.
	 */
	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}

	/**
	 * Wraps any existing object under the given tag. toPerfMetric uses this form with tag 23 to
	 * wrap each subtrace.
	 */
	constructor(action: Any, tag: Int) {
		kind = tag
		target = action
	}

	/**
	 * Kind 27 stores the query's product list, and getPurchaseId reads its first entry.
	 */
	constructor(query: ProductQuery) {
		kind = 27
		target = query.products as zzu<*>
	}

	private fun debugLog(msg: String) {
	}

	private fun traceMessage(msg: String) {
	}

	/**
	 * Kind 17. On Android, acquiring an unstable client returns null when no provider matches the
	 * uri; queryProvider and close then do nothing. An unstable client is not tied to the provider
	 * process's lifetime, which is why queryProvider catches RemoteException.
	 */
	constructor(context: Context, uri: Uri) {
		kind = 17
		val client = context.contentResolver.acquireUnstableContentProviderClient(uri)
		target = client
	}

	/**
	 * Kind 25. toString and the ContentInfo accessors below read this wrapped object.
	 */
	constructor(img: ContentInfo) {
		kind = 25
		target = img
	}

	/**
	 * Turns a pixel offset into a page fraction: offset 150 with pageSizeWithSpacing 300 gives
	 * 0.5. Index, nearest range and fraction are all written before any remeasure, so layout sees
	 * a consistent position.
	 */
	override fun snapToItem(index: Int, offset: Int) {
		val currentTarget = target as PageScrollState

		val progressValue = offset.toFloat() / currentTarget.pageSizeWithSpacing()

		val position = currentTarget.scrollPosition
		(position.currentPage as ParcelableSnapshotMutableIntState).l(index)
		(position.nearestRange as NearestRange).update(index)
		(position.offsetFraction as ParcelableSnapshotMutableFloatState).l(progressValue)

		// Cleared after the index changes, so no key from the previous page stays paired with the
		// new position.
		position.currentPageKey = null

		// Remeasurement is null until one is attached; the forced remeasure is skipped in that
		// case.
		val npc = currentTarget.remeasurement.value as Remeasurement?
		npc?.forceRemeasure()
	}

	override fun queryProvider(uri: Uri, projection: Array<String>, selectionArgs: Array<String>): Cursor? {
		// The selection binds the first selectionArgs entry to the "query" column. A missing
		// client or a failed remote call both come back as null, not as an exception.
		val provider = target as ContentProviderClient? ?: return null
		return try {
			provider.query(uri, projection, "query = ?", selectionArgs, null, null)
		} catch (e: RemoteException) {
			null
		}
	}

	override fun close() {
		// Releases the client acquired in the Uri constructor; does nothing when acquisition
		// returned null.
		val provider = target as ContentProviderClient? ?: return
		provider.release()
	}

	/**
	 * Only the first completion counts: result and fail share the completed flag under the same
	 * lock, so later calls of either are ignored. notifyAll wakes threads blocked on the lock
	 * before the registered callbacks run.
	 */
	fun result(value: Any?) {
		val result = target as WaitableResult
		synchronized(result.lock) {
			if (!result.completed) {
				result.completed = true
				result.value = value
				(result.lock as java.lang.Object).notifyAll()
				result.notifyCallbacks()
			}
		}
	}

	/**
	 * A missing message is treated as empty, so neither text check matches and only handleError
	 * runs. If the message has the not-purchased text but not the history-unavailable text,
	 * purchases are refreshed or reloaded first. handleError runs on every path.
	 */
	override fun onConsumeFailed(e: Throwable) {
		Logger2.error("onConsumeFailed onConsumeFailed: $e")
		val errorMessage = e.message ?: ""
		val vm = target as MainDrawerViewModel

		if (!errorMessage.contains("User purchase history not available")) {
			if ((e.message ?: "").contains("Fail to consume product because product is not purchased.")) {
				// Chooses between clearing purchases in a coroutine and asking the attached
				// activity to reload. Without an attached activity, the reload branch does
				// nothing.
				if (vm.shouldRefresh()) {
					Launchers.launch(V.k(vm), null, null, DeleteAllPurchasesCoroutine(vm, null), 3)
				} else {
					val holder = vm.listener as ActivityHolder?
					if (holder != null) {
						(holder as BaseComposeActivity).reloadPurchases()
					}
				}
			}
		}

		vm.handleError(e)
	}

	/**
	 * Kind 11 only logs the user as JSON. Other kinds treat a user as new when no user is stored
	 * or the hash codes differ, so a user with an equal hash code is kept as unchanged. Only kind
	 * 15 also calls onUserChanged.
	 */
	override fun onUserLoaded(user: YunoUser) {
		when (kind) {
			11 -> Logger2.debug("Login success: " + JsonMapper().toJson(user))
			15 -> {
				val activity = target as BaseAuthAdsComposeActivity
				val current = activity.currentUser
				if (current == null || current.hashCode() != user.hashCode()) {
					activity.currentUser = user
					activity.onUserChanged(user)
				}
			}
			else -> {
				val activity = target as BaseAuthIapAdsActivity<*, *>
				val current = activity.currentUser
				if (current == null || current.hashCode() != user.hashCode()) {
					activity.currentUser = user
				}
			}
		}
	}

	override fun onError(message: String) {
		// Only kind 11 shows a dialog; errors reaching other kinds are dropped.
		when (kind) {
			11 -> {
				val ui = target as LoginActivity
				ui.showMessageDialog(ui.getString(2131951993), message, null)
			}
		}
	}

	override fun onInterstitialShowed() {
		// The ads activity is used through its BaseNonMvvmActivity type for the analytics calls.
		val helper: BaseNonMvvmActivity = target as BaseAdsNonMvvmActivity
		Analytics.logEvent(helper, "Ads onInterstitialShowed", helper.analyticsParams())
		Analytics.logScreen(helper, "Interstitial Ads Screen", null)
	}

	override fun onInterstitialDismissed() {
		val helper = target as BaseAdsNonMvvmActivity
		Analytics.logEvent(helper, "Ads onInterstitialDismissed", helper.analyticsParams())
		helper.onInterstitialClosed()
	}

	/**
	 * Needs an instance built with kind 2 so that target is the ActionDispatcher.
	 */
	fun applyStandardMode() {
		val jobSource = DispatchModes.standard
		val slot = target as ActionDispatcher
		slot.mode = jobSource
	}

	/**
	 * An editable view or a view in edit mode takes focus itself. Otherwise whatever already has
	 * focus in its window is used, then the root's content view. The task is posted only to a view
	 * whose window has focus.
	 */
	fun requestFocusSafely() {
		val view = target as View? ?: return
		val isEditMode = view.isInEditMode
		var focusedView: View? = if (isEditMode || view.onCheckIsTextEditor()) {
			view.requestFocus()
			view
		} else {
			view.rootView.findFocus()
		}

		if (focusedView == null) {
			focusedView = view.rootView.findViewById(android.R.id.content)
		}
		if (focusedView != null && focusedView.hasWindowFocus()) {
			focusedView.post(FocusedViewTask(focusedView, 0))
		}
	}

	/**
	 * Throws when the product list is empty.
	 */
	fun getPurchaseId(): String = ((target as zzu<*>).get(0) as ProductItem).purchaseId()

	override fun onInterstitialLoaded() {
		val adState = target as BaseAdsNonMvvmActivity
		Analytics.logEvent(adState, "Ads onInterstitialLoaded", adState.analyticsParams())
		// The loaded job runs in a coroutine scope tied to the activity, after the analytics event
		// is logged.
		Launchers.launch(V.i(adState), null, null, InterstitialLoadedJob(adState, null), 3)
	}

	/**
	 * The toast is posted through the activity's main-thread handler, and only while the activity
	 * is not finishing. The purchase refresh that follows mirrors onConsumeFailed, but uses the
	 * refresh variant of the delete coroutine.
	 */
	override fun onConsumeSuccess() {
		Logger2.debug("consumeRemoveAds onConsumeSuccess")
		val vm = target as MainDrawerViewModel

		val c = vm.listener as ActivityHolder?
		if (c != null) {
			val screen = c as BaseComposeActivity
			if (!screen.isFinishing) {
				val poster = screen.mainThreadPoster()
				val toast = ShowToastRunnable(false, screen, "DEBUG ONLY FEATURE: Consuming Remove Ads Success", 1)
				(poster.handler as MainHandler).post(poster.wrap(toast))
			}
		}
		if (vm.shouldRefresh()) {
			Launchers.launch(V.k(vm), null, null, DeleteAllPurchasesRefreshCoroutine(vm, null), 3)
		} else {
			val holder = vm.listener as ActivityHolder?
			if (holder != null) {
				(holder as BaseComposeActivity).reloadPurchases()
			}
		}
	}

	/**
	 * Only the throwable's message is forwarded, so a throwable without one passes null.
	 */
	override fun zza(e: Throwable) {
		(target as zzdfa).zzb(e.message)
	}

	/**
	 * A laid-out page reports its real offset. Otherwise: current page 2, index 5, page size 300,
	 * spacing 20, fraction 0.25 and pageSizeWithSpacing 320 give 3 × 320 − 0.25 × 320 = 880.
	 */
	override fun distanceTo(index: Int): Float {
		val state = target as PageScrollState

		val visibleItem = state.layoutInfo().visiblePages.firstOrNull { (it as PageInfo).index == index } as PageInfo?

		return if (visibleItem != null) {
			visibleItem.offset.toFloat()
		} else {
			// Estimate from the current page for pages that are not laid out
			val firstVisibleIndex = state.currentPage()
			// Negative for pages before the current one, so the estimate also points backwards.
			val indexFromFirstVisibleItem = (index - firstVisibleIndex).toFloat()

			val stepSize = (state.layoutState.value as PageLayout).pageSpacing + state.pageSize()
			val currentScrollOffset = (state.scrollPosition.offsetFraction as ParcelableSnapshotMutableFloatState).k()

			(indexFromFirstVisibleItem * stepSize) - (currentScrollOffset * state.pageSizeWithSpacing())
		}
	}

	/**
	 * These accessors read straight from the pager state and need an instance wrapping a
	 * PageScrollState.
	 */
	override fun firstVisibleOffset(): Int {
		val uri = target as PageScrollState
		return uri.firstVisiblePageOffset
	}

	override fun firstVisibleIndex(): Int {
		val adState = target as PageScrollState
		return adState.firstVisiblePage
	}

	override fun itemCount(): Int {
		return (target as PageScrollState).pageCount()
	}

	override fun zzb(o: Any?) {
		(target as zzdfa).zza(o as zzbd)
	}

	/**
	 * last() throws NoSuchElementException when no page is visible.
	 */
	override fun lastVisibleIndex(): Int {
		val ready = (target as PageScrollState)
		val items = ready.layoutInfo().visiblePages

		val lastItem = items.last() as PageInfo
		return lastItem.index
	}

	/**
	 * This accessor and getFlags, getClip and getContentInfo need the kind 25 constructor; each
	 * reads through to the wrapped ContentInfo.
	 */
	override fun getSource(): Int = (target as ContentInfo).source

	/**
	 * INVISIBLE hides the banner but keeps its layout space, unlike GONE.
	 */
	override fun hideAd() {
		val img = (target as AdsUiHelper).adView as AdView?
		if (img != null) {
			img.visibility = View.INVISIBLE
		}
	}

	override fun getFlags(): Int = (target as ContentInfo).flags

	/**
	 * The order matters: a View can have only one parent, and addView throws if the ad view is
	 * still attached elsewhere. The container's old children are therefore cleared, and the ad
	 * view is detached from any parent, before it is added.
	 */
	override fun onAdLoaded() {
		val ui = target as AdsUiHelper
		val gifView = ui.adView as AdView?
		if (gifView != null) {
			gifView.visibility = View.VISIBLE
		}

		val gifAdapter = ui.container as FrameLayout?
		if ((gifAdapter?.childCount ?: 0) > 0) {
			Logger2.debug("frameLayoutAdView has children. Clearing them")
			val container = ui.container as FrameLayout?
			container?.removeAllViews()
		}
		val img = ui.adView as AdView?

		if (img != null && img.parent != null) {
			Logger2.debug("adView has parent. Removing it")
			val parentGroup = img.parent as ViewGroup
			parentGroup.removeView(img)
		}
		val frame = ui.container as FrameLayout?
		frame?.addView(ui.adView as AdView?)
	}

	override fun getContentInfo(): ContentInfo {
		return target as ContentInfo
	}

	/**
	 * Insets are kept only when the bar fits system windows; otherwise null is stored. Work
	 * happens only when the stored value changes. The insets are returned unchanged, so they are
	 * not consumed.
	 */
	override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
		val mainBodyNodeRules = target as AppBarLayout
		val statusBarTopStrings = ViewSupport.viewMap
		val inputStream: WindowInsetsState? = if (mainBodyNodeRules.fitsSystemWindows) {
			insets
		} else {
			null
		}
		if (!Objects.equals(mainBodyNodeRules.g, inputStream)) {
			mainBodyNodeRules.g = inputStream
			// Drawing is enabled only when v is set and topInset is positive. Otherwise
			// setWillNotDraw(true) lets the view skip onDraw.
			mainBodyNodeRules.setWillNotDraw(!(mainBodyNodeRules.v != null && mainBodyNodeRules.topInset > 0))
			mainBodyNodeRules.requestLayout()
		}
		return insets
	}

	override fun getClip(): ClipData {
		val p = target as ContentInfo
		return p.clip
	}

	/**
	 * Runs the stored lambda and discards its return value. dismiss does the same.
	 */
	override fun onAccept() {
		(target as () -> Any?).invoke()
	}

	/**
	 * With no callback set on the host, the result is dropped.
	 */
	override fun onResult(code: Int, message: String) {
		val callback = (target as DialogHost).callback
		callback?.onResult(code, message)
	}

	override fun notifyClosed() {
		(target as DialogHost).callback?.notifyClosed()
	}

	/**
	 * Writes one byte for the unit type, 0, 1 or 2, with unrecognised types also becoming 0. The
	 * float value follows only when the unit type is nonzero, and a reader must consume the Parcel
	 * in this same order.
	 */
	fun writeTextUnit(unitSpecifiedSize: Long) {
		val unit = UnitValues.type(unitSpecifiedSize)
		val type = when {
			unit == 0L -> 0
			unit == 4294967296L -> 1
			unit == 8589934592L -> 2
			else -> 0
		}
		writeByte2(type.toByte())

		val isSpecified = UnitValues.type(unitSpecifiedSize) != 0L

		if (isSpecified) {
			val floatValue = UnitValues.value(unitSpecifiedSize)
			writeFloat2(floatValue)
		}
	}

	fun writeByte2(value: Byte) {
		val writable = target as Parcel
		writable.writeByte(value)
	}

	fun writeFloat2(value: Float) {
		val parcel = target as Parcel
		parcel.writeFloat(value)
	}

	/**
	 * Mirrors result but stores the error instead of a value, under the same first-completion
	 * rule.
	 */
	fun fail(e: Exception) {
		val result = target as WaitableResult
		synchronized(result.lock) {
			if (!result.completed) {
				result.completed = true
				result.error = e
				(result.lock as java.lang.Object).notifyAll()
				result.notifyCallbacks()
			}
		}
	}

	/**
	 * Copies the trace's name, start time, duration, counters, subtraces, attributes and sessions
	 * into a new TraceProto builder.
	 */
	fun toPerfMetric(): TraceProto {
		val builder = TraceProto.newBuilder()
		builder.setName((target as Trace).d)

		builder.setStartTime((target as Trace).k.a)

		val trace = target as Trace
		builder.setDuration(trace.k.b(trace.l))

		for (counter in (target as Trace).e.values) {
			val name = counter.a
			builder.putCounter(counter.b.get(), name)
		}

		val subtraces = (target as Trace).h
		if (!subtraces.isEmpty()) {
			// Each subtrace is wrapped with tag 23 and converted recursively, so the message nests
			// the same way as the trace tree.
			for (subtrace in subtraces) {
				val subtraceAdapter = CallbackAdapter(subtrace, 23)
				builder.addSubtrace(subtraceAdapter.toPerfMetric())
			}
		}

		val attributes = (target as Trace).attributes
		// In protobuf-lite builders, copyOnWrite makes sure the instance being mutated is not
		// shared with an already built message. It is called before each direct change to
		// builder.instance.
		builder.copyOnWrite()
		TraceProto.attributesOf(builder.instance as TraceProto).putAll(attributes)

		val manager = target as Trace
		// The sessions are copied under their own lock, so concurrent additions cannot disturb the
		// loop. Null entries are dropped and the copy is read-only.
		val sessions = synchronized(manager.g) {
			val data = ArrayList<PerfSession>()
			for (session in manager.g) {
				if (session != null) {
					data.add(session)
				}
			}
			Collections.unmodifiableList(data)
		}

		val sessionsArray = PerfSession.b(sessions)

		// Sessions are added only when the conversion returns an array.
		if (sessionsArray != null) {
			val listWrapper = Arrays.asList(*sessionsArray)
			builder.copyOnWrite()
			TraceProto.addSessions(builder.instance as TraceProto, listWrapper)
		}

		return builder.build() as TraceProto
	}

	/**
	 * On success the token is always placed in the fragment, even when the result also carries an
	 * error; a token abc gives the fragment fac=abc. A failed task returns the URI with no
	 * fragment added.
	 */
	override fun then(task: Task<TokenResult>): Uri {
		val TAG = RecaptchaActivity.C
		val builder = (target as Uri).buildUpon()
		if (task.isSuccessful) {
			val result = task.result
			val error = result.error
			if (error != null) {
				"Error getting App Check token; using placeholder token instead. Error: ".plus(error.toString())
			}

			val appCheckToken = result.token
			builder.fragment("fac=$appCheckToken")
		} else {
			val exceptionMessage = task.exception?.message
			"Unexpected error getting App Check token: ".plus(exceptionMessage)
		}

		return builder.build()
	}

	/**
	 * Searches every fragment of the class's package, asks only the deserialized ones, and returns
	 * the first match. It returns null when none has the class.
	 */
	override fun findClassData(classId: ClassKey): ClassEntry? {
		val packageFqName = classId.packageFqName

		for (part in PackageParts.packageFragments(target as PackageProvider, packageFqName)) {
			if (part is DeserializedPackagePart) {
				val data = part.classDataFinder.findClassData(classId)
				if (data != null) {
					return data
				}
			}
		}
		return null
	}

	/**
	 * Both branches return an already completed task, so the chain continues at once. Only
	 * non-null settings prepare the controller, record the session and complete it.
	 */
	override fun then(result: RemoteSettings?): Task<Void?> {
		if (result == null) {
			return Tasks.forResult(null)
		} else {
			val mainClass = target as ControllerHolder
			ReportController.prepare(mainClass.controller as ReportController)
			val jobSource = mainClass.controller as ReportController

			jobSource.sessionLogger.record(jobSource.identity.id, null)
			jobSource.completion.trySetResult(null)

			return Tasks.forResult(null)
		}
	}

	override fun onPurchaseRecordRetrieved(sku: String, orderId: String, isRemoveAds: Boolean) {
		Logger2.debug("onPurchaseRecordRetrieved skuRemoveAds: $isRemoveAds")
	}

	/**
	 * Ad consent is refreshed after every check. The ad display is invalidated only when the
	 * purchase is not remove-ads.
	 */
	override fun onPurchaseRecordChecked(data: String, isRemoveAds: Boolean) {
		Logger2.debug("onPurchaseRecordRetrieved skuRemoveAds: $isRemoveAds   orderId: $data")
		val activity = target as BaseIapAdsNonMvvmActivity
		Launchers.launch(V.i(activity), null, null, AdsConsentRefresh(activity, isRemoveAds, null), 3)
		if (!isRemoveAds) {
			Launchers.launch(V.i(activity), null, null, InvalidateAdsDisplay(activity, null), 3)
		}
	}

	override fun dismiss() {
		(target as () -> Any?).invoke()
	}

	/**
	 * The first matching modifier group decides, checked in this order: Shift+Ctrl, Ctrl, Shift,
	 * Alt. Ctrl+Alt+Backspace gives 22 from the Ctrl group. Shift+Ctrl+H gives 0 in its group and
	 * so goes to the wrapped mapping, never reaching the Ctrl entry for H.
	 */
	override fun mapKeyEvent(event: KeyEvent): Int {
		val isShift = event.isShiftPressed

		return when {
			isShift && event.isCtrlPressed -> {
				when (Key(event.keyCode)) {
					Key.DirectionLeft -> 35
					Key.DirectionRight -> 36
					Key.DirectionUp -> 38
					Key.DirectionDown -> 37
					else -> 0
				}
			}

			event.isCtrlPressed -> {
				when (Key(event.keyCode)) {
					Key.DirectionLeft -> 4
					Key.DirectionRight -> 3
					Key.DirectionUp -> 6
					Key.DirectionDown -> 5
					Key.H -> 20
					Key.Delete -> 23
					Key.Backspace -> 22
					Key.Backslash -> 43
					else -> 0
				}
			}

			event.isShiftPressed -> {
				when (Key(event.keyCode)) {
					Key.MoveHome -> 41
					Key.MoveEnd -> 42
					else -> 0
				}
			}

			event.isAltPressed -> {
				when (Key(event.keyCode)) {
					Key.Backspace -> 24
					Key.Delete -> 25
					else -> 0
				}
			}

			else -> 0
		}.let { mapped ->
			// Fall back to the wrapped mapping when no shortcut matched
			if (mapped == 0) {
				(target as KeyCommandMapping).mapKeyEvent(event)
			} else {
				mapped
			}
		}
	}

	override fun animateDecay(
		any: ScrollSession,
		initialValue: Float,
		initialVelocity: Float,
		onStep: StepCallback,
		continuation: FlingContinuation
	): Any? {
		// The animation starts at 0 with the fling velocity, and the distance takes the velocity's
		// sign: initialValue −120 with velocity 800 gives 120.
		val animationState = AnimationState(0.0f, initialVelocity)
		val t = Math.signum(initialVelocity) * Math.abs(initialValue)

		return DecayAnimations.animate(
			any,
			t,
			initialValue,
			animationState,
			target as DecaySpec,
			onStep,
			continuation
		)
	}

	/**
	 * For kind 25 the wrapped ContentInfo is printed inside "ContentInfoCompat{…}"; other kinds
	 * use the default form.
	 */
	override fun toString(): String {
		return when (kind) {
			25 -> {
				val builder = "ContentInfoCompat{"
				val img = target as ContentInfo
				"$builder$img}"
			}

			else -> super.toString()
		}
	}

	/**
	 * On a failed check, the ad display flows are collected in the activity's scope instead of
	 * refreshing consent.
	 */
	override fun onPurchaseRecordCheckFailed(e: Throwable) {
		Logger2.error("onPurchaseRecordCheckFailed skuRemoveAds: $e")
		val activity = target as BaseIapAdsNonMvvmActivity
		Launchers.launch(V.i(activity), null, null, CollectFlowsAdsDisplay(activity, null), 3)
	}

	/**
	 * Hides the soft keyboard for the view's window; a null target does nothing.
	 */
	fun hide() {
		val view = target as View?
		if (view != null) {
			val context = view.context
			val imm = context.getSystemService("input_method") as InputMethodManager
			imm.hideSoftInputFromWindow(view.windowToken, 0)
		}
	}
}
