/*
 * Implements many unrelated callback interfaces in one class, and which behaviour applies depends
 * on the constructor that built the instance. Each constructor sets a numeric kind, a shared
 * target object and a boolean flag, and each method casts target to the type it needs, so calling
 * a method meant for a different role fails with ClassCastException. The meaning of flag changes
 * with the role: it marks the first item in a joined list, guards against re-entry when menus
 * close or resources are recycled, gives the default text direction, or signals that billing
 * initialization failed. The JSON writer methods share one writer held in target and write
 * directly into its char array.
 */
package flightsearch.tasks

import android.os.Handler
import android.os.Looper
import standin.appcompat.ToolbarActionBar
import androidx.appcompat.view.menu.MenuBuilder
import standin.appcompat.MenuPopupHelper
import androidx.appcompat.view.menu.MenuPresenter
import standin.appcompat.ActionMenuPresenter
import standin.appcompat.ActionMenuView
import app.calendar.actions.JsonEscapes
import app.calendar.actions.JsonTextWriter
import callbacks.LoggingCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.ListenerHolder as p_2
import standin.gmslocation.zzaz
import standin.billing.zzb
import standin.billing.zzfz
import com.google.android.gms.tasks.TaskCompletionSource
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import dialog.DialogActions
import standin.textdirection.TextDirectionAlgorithm as DirectionAlgorithm
import com.google.android.datatransport.Priority as EventPriority
import standin.billing.PurchaseEvent
import launcher.AirportSearchLauncher
import location.LocationClient
import location.TaskStatusCallback
import standin.nestedscroll.NestedScrollHandler
import standin.glide.ResourceRecyclerCallback as RecycleCallback
import standin.glide.RecyclableResource
import schema.SchemaField
import standin.nestedscroll.ScrollingLogic as ScrollDriver
import selection.SelectionCallback
import selection.SelectionItem
import transport.PurchaseLogger
import standin.nestedscroll.FlingVelocity
import values.ValueNode
import visitor.FieldVisitor
import java.io.Serializable

class ActionDispatcher : DialogActions, NestedScrollHandler, SelectionCallback, MenuPresenter.Callback,
    FieldVisitor, RemoteCall<zzaz, TaskCompletionSource<Any?>> {

    /**
     * Set by every constructor but read only by toString, where kind 5 selects the FALL_THROUGH
     * text; the other methods rely on target's runtime type instead.
     */
    var kind: Int
    /**
     * Shared payload whose type depends on the role (activity, StringBuilder, listener holder,
     * action bar, direction algorithm, scroll driver, JSON writer, map, Handler or purchase
     * logger) and which is cast where it is used.
     */
    @JvmField
    var target: Any? = null
    /**
     * Boolean whose meaning depends on the role; each method below states how it reads or changes
     * it.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Kind 2, a navigation argument's builder: the argument's type, kept in target (flag is
     * whether the argument may be null).
     */
    var mode: Any?
        get() = target
        set(value) {
            target = value
        }

    /**
     * Leaves target null and flag false, so target must be assigned, for example through mode,
     * before any method that casts it is called.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Serializable) {
        this.kind = kind
        this.target = target
        flag = true
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    /**
     * Location-listener role: the holder becomes target and flag is set so that accept acts; the
     * client argument is not stored.
     */
    constructor(client: LocationClient?, holder: p_2<*>?) {
        this.kind = 13
        target = holder
        flag = true
    }

    /**
     * Recycling role: target is a Handler on the main looper, so deferred recycle messages run on
     * the main thread; flag starts false.
     */
    constructor() {
        this.kind = 9
        target = Handler(Looper.getMainLooper(), RecycleCallback(0))
    }

    constructor(writer: JsonTextWriter) {
        this.kind = 1
        target = writer
        flag = true
    }

    /**
     * Delegates to the (target, kind) constructor with kind 6; flag becomes the answer when no
     * algorithm is set or the algorithm cannot decide.
     */
    constructor(algorithm: DirectionAlgorithm?, defaultIsRtl: Boolean) : this(algorithm, 6) {
        flag = defaultIsRtl
    }

    /**
     * dismiss and onAccept both open the airport search from the target activity and pass flag
     * through unchanged.
     */
    override fun dismiss() {
        AirportSearchLauncher.launch(target as FlightSearchActivity, flag)
    }

    /**
     * Consumes nothing before a scroll; the leftover is handled in onPostScroll.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        return 0L
    }

    /**
     * Joins indices into target's StringBuilder, with flag true for the first element, so indices
     * 3, 5 and 7 give "3, 5, 7"; the entry argument is ignored.
     */
    override fun appendSeparated(entry: SelectionItem?, index: Int) {
        val first = flag
        val builder = target as StringBuilder
        if (first) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    /**
     * With flag set, passes the holder's listener key and a TaskStatusCallback wrapping source to
     * the client; a RuntimeException from the cast or that call completes source exceptionally.
     * With flag off or a null key, source is left as it is.
     */
    override fun accept(client: zzaz, source: TaskCompletionSource<Any?>) {
        if (flag) {
            val callback = TaskStatusCallback(source)
            try {
                val listenerKey = (target as p_2<*>).listenerKey
                if (listenerKey != null) {
                    client.zzH(listenerKey, callback)
                    return
                }
            } catch (e: RuntimeException) {
                source.trySetException(e)
            }
        }
    }

    fun isEnabled(): Boolean = flag

    /**
     * flag blocks re-entry, so a nested close triggered by hiding the overflow menu or dismissing
     * the popup returns at once; otherwise the method hides the overflow, dismisses a popup that
     * is showing, calls onPanelClosed, then clears flag.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (flag) return
        flag = true
        val actionBar = target as ToolbarActionBar
        val menuView: ActionMenuView? = actionBar.e.a.a
        if (menuView != null) {
            val presenter: ActionMenuPresenter? = menuView.t
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup: MenuPopupHelper? = presenter.t
                if (popup != null && popup.isShowing()) {
                    popup.j.dismiss()
                }
            }
        }
        // 108 is the support action bar panel feature id
        actionBar.f.onPanelClosed(108, menu)
        flag = false
    }

    fun enable() {
        flag = true
    }

    /**
     * Requires non-null text and 0 <= count <= text.length, otherwise it throws
     * IllegalArgumentException; an algorithm result of 0 gives true, 1 gives false, and any other
     * result or a null algorithm falls back to flag.
     */
    fun isRtl(text: CharSequence?, count: Int): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = target as DirectionAlgorithm?
        if (algorithm == null) {
            return isEnabled()
        }
        return when (algorithm.checkRtl(text, count)) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    fun disable() {
        flag = false
    }

    /**
     * Acts only when flag is on and no scroll is in progress: it converts the leftover to a float,
     * applies reverseIfNeeded before and after dispatching it as a raw delta, and returns the
     * consumed part as an offset; otherwise it returns 0.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        var result = 0L
        if (flag) {
            val driver = target as ScrollDriver
            if (!driver.scrollableState.isScrollInProgress()) {
                result = driver.toOffset(
                    driver.reverseIfNeeded(
                        driver.scrollableState.dispatchRawDelta(
                            driver.reverseIfNeeded(driver.toFloat(available))
                        )
                    )
                )
            }
        }
        return result
    }

    fun reset() {
        flag = false
    }

    /**
     * With flag on, flings with the leftover velocity and reports as consumed whatever the fling
     * did not leave over; for example, if the fling leaves nothing, all of the available velocity
     * counts as consumed.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity {
        if (!flag) {
            return FlingVelocity(0L)
        }
        val velocityLeft = (target as ScrollDriver).fling(available)
        return FlingVelocity(available) - velocityLeft
    }

    /**
     * The integral writers widen the value to Long and write its decimal text, so a byte of -5 is
     * written as -5.
     */
    fun writeByte(value: Byte) {
        (target as JsonTextWriter).write(value.toLong().toString())
    }

    /**
     * Reserves one slot, then stores the character in the backing array and advances size.
     */
    fun writeChar(value: Char) {
        val writer = target as JsonTextWriter
        writer.ensureTotalCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = value
    }

    /**
     * Puts each field's value, converted with flag, into target's map under the field name, so a
     * repeated name overwrites the earlier value; the method always returns null.
     */
    override fun visit(field: SchemaField, node: Any?, extra: Any?): Any? {
        val valueNode = node as ValueNode
        val name = field.name()
        val value = valueNode.toValue(flag)
        (target as MutableMap<String, Any?>)[name] = value
        return null
    }

    override suspend fun onPreFling(available: Long): FlingVelocity {
        return FlingVelocity(0L)
    }

    fun writeInt(value: Int) {
        (target as JsonTextWriter).write(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as JsonTextWriter).write(value.toString())
    }

    fun writeRaw(v: String) {
        (target as JsonTextWriter).write(v)
    }

    fun writeShort(value: Short) {
        (target as JsonTextWriter).write(value.toLong().toString())
    }

    /**
     * Fast path: copies the whole value after an opening quote and scans it, and if no character
     * needs escaping it places the closing quote at end. For example, abc written at size 0 fills
     * "abc" and sets size to 5.
     */
    fun writeQuotedString(value: String) {
        val writer = target as JsonTextWriter
        writer.ensureTotalCapacity(writer.size, value.length + 2)
        val chars = writer.array as CharArray
        val start = writer.size
        val firstChar = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        var position = firstChar
        while (position < end) {
            val ch = chars[position]
            val markers = JsonEscapes.escapeMarkers
            // Characters outside the marker table, or marked 0, stay as they were copied.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                position++
                continue
            }
            // A character needs escaping: rewrite the rest of the value from here on
            val valueLength = value.length
            // Restarts at the value index that matches position and overwrites the copied tail;
            // escapes make the output longer than the fast-path reservation, so capacity is
            // checked before each write.
            for (index in position - firstChar until valueLength) {
                writer.ensureTotalCapacity(position, 2)
                val current = value[index]
                val escapeMarkers = JsonEscapes.escapeMarkers
                if (current.code < escapeMarkers.size) {
                    val marker = escapeMarkers[current.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 takes a replacement string from escapeStrings; any other
                        // nonzero marker is written as a backslash followed by the marker's own
                        // character.
                        if (marker.toInt() == 1) {
                            val escaped = JsonEscapes.escapeStrings[current.code]!!
                            writer.ensureTotalCapacity(position, escaped.length)
                            val buffer = writer.array as CharArray
                            escaped.toCharArray(buffer, position, 0, escaped.length)
                            position += escaped.length
                            writer.size = position
                            continue
                        }
                        val buffer = writer.array as CharArray
                        buffer[position] = '\\'
                        buffer[position + 1] = marker.toInt().toChar()
                        position += 2
                        writer.size = position
                        continue
                    }
                }
                (writer.array as CharArray)[position] = current
                position++
            }
            // Closing quote after the rewritten text; size ends just past it.
            writer.ensureTotalCapacity(position, 1)
            (writer.array as CharArray)[position] = '"'
            writer.size = position + 1
            return
        }
        chars[end] = '"'
        writer.size = end + 1
    }

    /**
     * flag marks a recycle in progress. Because the lock is reentrant, flag can be true here only
     * for a call made from inside resource.recycle on the same thread, and that call is posted to
     * the main Handler as message 1 instead of recursing.
     */
    @Synchronized
    fun recycle(resource: RecyclableResource) {
        if (flag) {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            flag = true
            resource.recycle()
            flag = false
        }
    }

    /**
     * Uses the same feature id as onCloseMenu and always reports the submenu as handled.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        (target as ToolbarActionBar).f.onMenuOpened(108, subMenu)
        return true
    }

    fun onStarted() {}

    fun onStopped() {}

    /**
     * Only kind 5 changes the default text: FALL_THROUGH when flag is set, otherwise target's
     * text, which is "null" when target is null.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> if (flag) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    /**
     * In this role flag means initialization failed, so logging is skipped with a message;
     * otherwise the event is wrapped with default priority and handed to the logger, and any
     * Throwable is caught and logged instead of being thrown.
     */
    fun logBillingEvent(event: zzfz) {
        if (flag) {
            zzb.zzj("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (target as PurchaseLogger).log(
                PurchaseEvent(event, EventPriority.DEFAULT, null),
                LoggingCallback(23)
            )
        } catch (e: Throwable) {
            zzb.zzj("BillingLogger", "logging failed.")
        }
    }

    override fun onAccept() {
        AirportSearchLauncher.launch(target as FlightSearchActivity, flag)
    }
}
