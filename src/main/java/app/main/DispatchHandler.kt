/*
 * Routes many unrelated listener and helper interfaces through one class whose behaviour depends
 * on two things: the kind number fixed at construction and the owner object, which each method
 * casts to the type it needs. A method therefore works only on instances whose owner holds that
 * type, and its cast throws otherwise. The methods f, o and q treat owner as a scatter map from a
 * key to either one scope or a set of scopes, and keep that shape consistent when adding, removing
 * from one key and removing from all keys.
 */
package app.main

import action.ActionDispatcher
import action.ActionListener
import airport.AirportClickListener
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.c0_2
import androidx.appcompat.widget.l1_2
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthCallback
import auth.LoginCallback
import cometari.CometariAirportClickListener
import N4.zzu
import com.google.android.gms.tasks.Task
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity
import details.DetailsItem
import detailslist.DetailsAdapter
import detailsnav.DetailsNavigator
import navigation.AirportSearchNavigator
import solarterm.SolarTermClickListener
import androidx.collection.MutableScatterMap as A_2
import androidx.collection.MutableScatterSet as D_2
import v.G_2
import zone.ZoneClickListener
import java.util.HashSet
import java.util.Objects

class DispatchHandler(
    owner: Any?,
    kind: Int,
) : kh.o_2, AuthCallback, Rh.a_2, ActionListener, ZoneClickListener, AirportClickListener, t5.a_2, LoginCallback,
    SolarTermClickListener, c0_2, l1_2, CometariAirportClickListener, c5.r_2,
    c5.a_2 {
    /**
     * Methods with a when on kind fall back to else, or do nothing, for kinds they do not list.
     */
    val kind: Int = kind
    /**
     * Mutable because the kind-only constructor and r() replace it after construction.
     */
    var owner: Any? = owner

    /**
     * flag is not used, and owner starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kinds 25 and 29 get their own owner objects; every other kind, including those the methods
     * switch on, gets a Handler bound to the main thread's looper.
     */
    constructor(kind: Int) : this(null, kind) {
        owner = when (kind) {
            25 -> G_2.d()
            29 -> c5.n_2(500L)

            else -> Handler(Looper.getMainLooper())
        }
    }

    private fun resetState() {
    }

    private fun clearCache() {
    }

    private fun releaseResources() {
    }

    /**
     * Kind 14 forwards to owner as a LoginCallback and skips the call when owner is null; all
     * other kinds only log the user passed through ea.l_2().g.
     */
    override fun onUserLoaded(user: YunoUser?) {
        when (kind) {
            14 -> (owner as LoginCallback?)?.onUserLoaded(user)
            else -> app.calendar.logging.Logger2.a("Login success: " + ea.l_2().g(user))
        }
    }

    /**
     * factory is ignored; the result is built from owner as an AssetManager with this handler
     * passed along.
     */
    override fun E(factory: c5.w_2?): c5.q_2 {
        return c5.b_2(0, owner as AssetManager, this)
    }

    /**
     * Kinds other than 14 need owner to be a RegistrationActivity, which shows s in a warning
     * alert.
     */
    override fun onError(s: String?) {
        when (kind) {
            14 -> (owner as LoginCallback?)?.onError(s)
            else -> {
                val registrationActivity = owner as RegistrationActivity
                registrationActivity.showAlertDialog(
                    registrationActivity.getString(R.string.alert_title_warning),
                    s,
                    null
                )
            }
        }
    }

    override fun a(i: Int): PointF? {
        return (owner as LinearLayoutManager).a(i)
    }

    /**
     * Builds one GalleryItem per zone of the selected region, in list order, so position points at
     * the clicked zone in the pager; the !! throws if the activity has no regionAdditionalInfo
     * yet.
     */
    override fun onZoneClick(position: Int, text: String) {
        val regionAdditionalInfoZonePickerActivity = owner as RegionAdditionalInfoZonePickerActivity
        val info = regionAdditionalInfoZonePickerActivity.regionAdditionalInfo!!
        val zones =
            info.getRegions()[regionAdditionalInfoZonePickerActivity.selectedRegionIndex].getZones()
        val arrayList = ArrayList<GalleryItem>()
        for (zoneInfo in zones) {
            arrayList.add(GalleryItem(zoneInfo.getName(), zoneInfo.getImageUrl()))
        }
        PhotoViewPagerActivity.Companion.start(
            regionAdditionalInfoZonePickerActivity,
            arrayList,
            position,
            true,
            true,
            true,
        )
    }

    /**
     * Collects one descriptor per supertype, in order: declarations that are not Sg.e_2 are
     * dropped, and a non-null resolver.f result replaces the class itself. Nothing is
     * deduplicated.
     */
    override fun c(current: Any?): Iterable<Sg.e_2> {
        val descriptor = current as Sg.e_2
        val resolver = owner as Rg.q_2
        val arrayList = ArrayList<Sg.e_2>()
        for (supertype in descriptor.z().m()) {
            val declaration = supertype.V().l()?.a()
            val classDescriptor = declaration as? Sg.e_2
            var mapped: Sg.e_2? = null
            if (classDescriptor != null) {
                mapped = resolver.f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                arrayList.add(mapped)
            }
        }
        return arrayList
    }

    override fun create(): Any {
        val holder = owner as Ai.o_2
        return Y4.i_2(
            holder.c as com.google.android.gms.common.f_2,
            holder.d as Gc.m_2
        )
    }

    override fun d() {
    }

    /**
     * Only sets owner's a flag when the annotation equals bh.w_2.b, and always returns null.
     */
    override fun e(annotation: rh.b_2?, source: Xg.a_2?): kh.m_2? {
        if (annotation == bh.w_2.b) {
            (owner as Cg.v_2).a = true
        }
        return null
    }

    /**
     * Adds scope under key, keeping one value while only one distinct scope exists. Example: f(k,
     * s1) stores s1; f(k, s1) again keeps s1; f(k, s2) stores the set {s1, s2}; f(k, s3) adds s3
     * to that set.
     */
    fun f(key: Any?, scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = owner as A_2<Any?, Any?>
        // A negative result means the key is absent, and its bitwise inverse is used as the slot
        // to fill; e.g. -6 inverts to 5.
        val index = map.d(key)
        val existing = if (index < 0) null else map.c[index]
        var value = scope
        if (existing != null) {
            if (existing is D_2<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as D_2<Any?>).add(scope)
                value = existing
            } else if (existing !== scope) {
                val set = D_2<Any?>()
                set.add(existing)
                set.add(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (index < 0) {
            val insertIndex = index.inv()
            // Key and value go straight into the map's arrays at that slot, with no other
            // bookkeeping here.
            map.b[insertIndex] = key
            map.c[insertIndex] = value
            return
        }
        map.c[index] = value
    }

    /**
     * Kind 3 forwards to the adapter's itemListener and does nothing if none is set; every other
     * kind opens details from the item's key and value.
     */
    fun onDetailsItemClick(detailsItem: DetailsItem, position: Int) {
        when (kind) {
            3 -> (owner as DetailsAdapter).itemListener?.onDetailsItemClick(detailsItem, position)
            else -> {
                val key = detailsItem.key
                val value = detailsItem.value
                (owner as DetailsNavigator).openDetails(key, value, null)
            }
        }
    }

    /**
     * Only kind 3 reacts; other kinds ignore long clicks.
     */
    fun onDetailsItemLongClick(detailsItem: DetailsItem, position: Int) {
        when (kind) {
            3 -> (owner as DetailsAdapter).itemListener?.onDetailsItemLongClick(detailsItem, position)
        }
    }

    override fun i(manager: AssetManager?, path: String?): W4.e_2? {
        return W4.k(manager, path, 1)
    }

    /**
     * Does nothing without a navigator; otherwise the navigator itself is the activity, which logs
     * the chosen code, returns the serialized airport under "airport" with result -1
     * (Activity.RESULT_OK) and finishes.
     */
    override fun onAirportClick(item: Airport, position: Int) {
        val navigator =
            (owner as AirportSearchActivity).getAirportSearchViewModel().navigator as AirportSearchNavigator?
        if (navigator != null) {
            val activity: Activity = navigator as AirportSearchActivity
            AnalyticsLogger.logActivityEvent(
                activity,
                "AirportSearchActivity",
                "Selected " + item.getCode(),
            )
            val intent = Intent()
            intent.putExtra(
                "airport",
                ea.l_2().g(item)
            )
            activity.setResult(-1, intent)
            activity.finish()
        }
    }

    /**
     * Holds the controller's lock while handing the report built by O8.k, stamped with the current
     * time, to controller.e.a.b, so concurrent callers are handled one at a time.
     */
    fun n(settings: Eh.k?, thread: Thread, e: Throwable?) {
        val controller = owner as O8.m_2
        synchronized(controller) {
            Objects.toString(e)
            thread.name
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.e.a.b(
                O8.k(controller, currentTimeMillis, e, thread, settings)
            )
            // Any exception from O8.A_2.a(task) is caught and dropped, so this method does not
            // throw from there.
            try {
                O8.A_2.a(task)
            } catch (e1: Exception) {
            }
        }
    }

    /**
     * Removes scope from key's entry and reports whether it was present. Example: {s1, s2} minus
     * s2 leaves {s1}; minus s1 then empties the set and the key is removed.
     */
    fun o(key: Any?, scope: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = owner as A_2<Any?, Any?>
        val existing = map.get(key)
        if (existing == null) {
            return false
        }
        if (existing is D_2<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = existing as D_2<Any?>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // Unlike f, the single-value check here compares with equals rather than identity.
        if (existing != scope) {
            return false
        }
        map.remove(key)
        return true
    }

    override fun onSuccess() {
        (owner as AccountActivity).getAccountViewModel().hideLoading()
    }

    override fun onFailure() {
        (owner as AccountActivity).also { accountActivity ->
            accountActivity.getAccountViewModel().hideLoading()
            accountActivity.showError(Throwable(""))
        }
    }

    /**
     * Removes scope from every entry by walking the map's control words directly: each Long holds
     * eight one-byte slot markers, and a byte below 128 marks an occupied slot. An entry is
     * deleted through h when its set becomes empty or its single value is scope itself.
     */
    fun q(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = owner as A_2<Any?, Any?>
        val typedArray = map.a

        var i = 0
        // Words from index 0 to length inclusive are scanned, so the last array element is never
        // read; e.g. with size 3, words 0 and 1 are scanned.
        val length = typedArray.size - 2
        if (length >= 0) {
            while (true) {
                val word = typedArray[i]
                // Scans each group of eight control bytes for occupied slots (high bit clear).
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // For i below length, (i - length).inv() is non-negative and shifts to 0,
                    // giving 8 slots; at i == length it is -1, shifts to 1 and gives 7 slots,
                    // after which the outer loop stops.
                    val slotCount = 8 - ((i - length).inv() ushr 31)
                    var k = 0
                    var slot = word
                    while (k < slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            // Word index times eight plus byte position; e.g. word 2, byte 3 is
                            // slot 19.
                            val index = (i shl 3) + k
                            val scopes = map.c[index]
                            val emptied = if (scopes is D_2<*>) {
                                @Suppress("UNCHECKED_CAST")
                                val set = scopes as D_2<Any?>
                                set.remove(scope)
                                set.isEmpty()
                            } else {
                                scopes === scope
                            }
                            if (emptied) {
                                map.h(index)
                            }
                        }
                        // Moves the next slot's byte into the low eight bits.
                        slot = slot shr 8
                        k++
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (i == length) {
                    break
                }
                i++
            }
        }
    }

    /**
     * Rejects an empty list, then requires every product whose b is not "play_pass_subs" to share
     * one b value; e.g. b values "x", "x", "play_pass_subs" pass, while "x", "y" throw. Only a
     * valid list replaces owner.
     */
    fun r(list: ArrayList<*>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.");
        }
        val hashSet = HashSet<String>()
        for (next in list) {
            val product = next as N4.n_2
            if ("play_pass_subs" != product.b) {
                hashSet.add(product.b)
            }
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.");
        }
        this.owner = zzu.zzj(list);
    }

    /**
     * Always logs the click, but opens the main screen at the term's date only when its year lies
     * in the supported range, both bounds inclusive.
     */
    override fun onSolarTermClick(item: SolarTerm, position: Int) {
        val str = "Solar Term Click: " + (item.getKey() ?: "")
        val solarTermsActivity = owner as SolarTermsActivity
        AnalyticsLogger.logScreenEvent(solarTermsActivity, str, "Solar Terms Screen")
        val calendar = item.getCalendar()
        val yearRange =
            com.google.common.util.concurrent.o_2.A(solarTermsActivity.supportedYearRangeArray)
        val i2 = yearRange[0]
        val i3 = yearRange[1]
        val year = calendar.get(1)
        if (year >= i2 && year <= i3) {
            val intent = Intent(
                solarTermsActivity,
                Main2Activity::class.java
            )
            intent.putExtra(
                "VIEW_CALENDAR_CELL",
                android.support.v4.media.session.a_2.O(calendar, "yyyyMMdd")
            )
            solarTermsActivity.startActivity(intent)
        }
    }

    override fun onCometariAirportClick(item: CometariAirport, position: Int) {
    }

    /**
     * Kind 9 forwards to the ActionDispatcher's listener; kind 7 and every other kind do nothing.
     */
    override fun onAction() {
        when (kind) {
            7 -> {
            }

            9 -> (owner as ActionDispatcher).listener.onAction()
        }
    }
}
