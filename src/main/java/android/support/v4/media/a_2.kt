/*
 * Holds an abstract base type with overridable formatting and mode hooks, plus a companion of
 * static helpers used across the app. The helpers pack durations into a Long whose low bit marks
 * nanoseconds (0) or milliseconds (1), and parseDuration builds such values from ISO or short text
 * through the durationOf functions. Other helpers split URL key-value pairs, render and capture
 * types, validate Firebase priorities, and create handlers, thread pools and lazies. The calendar
 * half turns birthdays, fest days, notes and events into entries keyed by yyyyMMdd strings.
 * groupByDateKey orders and groups those entries, and CalendarEntryList renders each group through
 * CalendarEntryRow and its per-type card rows. The only shared mutable state is the companion's
 * cached icon vectors, which are filled on first request.
 */
package android.support.v4.media

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.P0_2
import androidx.compose.material3.Text
import androidx.compose.material3.V
import androidx.compose.material3.c3_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import backhandler.BackPressCallback
import captured.CapturedConstructor
import captured.CapturedTypeImpl
import captured.CapturingSubstitution
import cards.EventCard
import cards.NoteCard
import cards.PainterCard
import cards.UrlImageCard
import chart.ChartConfig
import chart.ChartConfigBuilder
import collectionutil.CompactList
import com.google.firebase.database.DatabaseException
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes
import common.LocaleSettings
import common.Tuple2
import common.Tuple3
import common.Tuple4
import common.Tuple5
import common.Tuple6
import common.Tuple7
import common.Tuple8
import common.Tuple9
import common.noteIcon
import containers.ContainerMeasurePolicy
import core.DatabasePath
import dates.formatDateHeader
import descriptors.TypeParam
import durations.DurationValues
import durations.TimeScale
import kotlin.time.toTimeUnit
import entries.BirthdayEntry
import entries.BirthdayItem
import entries.CalendarEntry
import entries.DateHeaderEntry
import entries.EventEntry
import entries.EventItem
import entries.FestDayEntry
import entries.NoteEntry
import font.ResourceFont
import font.VariationSettings
import font.Weight
import handlercompat.HandlerApi28
import httpvalues.ValueSource
import httpvalues.ValueStore
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import lazies.SafePublicationLazy
import lazies.SynchronizedLazy
import lazies.Uninitialized
import lazies.UnsafeLazy
import names.SimpleName
import nodeutil.NodeParser
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException
import parsing.CharTests
import path.PathCommands
import renderer.Keywords
import res.eventIcon
import rules.RuleContext
import scopes.CombinedScope
import scopes.DeclarationScope
import scopes.EmptyScope
import settings.SettingsEntry
import snapshot.DeferredNode
import snapshot.DoubleNode
import snapshot.LongNode
import snapshot.PriorityNodes
import snapshot.SnapshotNode
import snapshot.StringNode
import storage.StorageManagers
import support.PoolThreadFactory
import support.birthdayIcon
import text.PlatformStyle
import text.StyleSpec
import typesystem.DeferredType
import typesystem.IndexedSubstitution
import typesystem.ProjectionKind
import typesystem.Substitution
import typesystem.TypeArgument
import typesystem.TypeArgumentImpl
import typesystem.TypeAttrs
import uitext.TextItem as PlainText
import uitext.ResourceText
import uitext.UiText
import urlparams.ParameterCollector
import urlparams.UrlDecoding
import vector.ClosePath
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.PathNode
import vector.RelativeLineTo

/**
 * Subclasses must supply parse, reset, isActive and accepts. serialize, the two mode setters and
 * their query methods have defaults that a subclass may override.
 */
abstract class a_2 {

    /**
     * Declared to throw InvalidRecurrenceRuleException, so Java callers of an implementation have
     * to catch or declare it.
     */
    @Throws(InvalidRecurrenceRuleException::class)
    abstract fun parse(localeTag: String, fullTextStyle: RuleContext, shortTextStyle: RuleContext, isTimeFormat: Boolean): Any?

    open fun serialize(
        builder: StringBuilder,
        value: Any,
        style: RuleContext
    ) {
        // Default serialization appends the value's toString to builder and ignores style, so a
        // subclass that formats by RuleContext must override it.
        builder.append(value.toString())
    }

    /**
     * Both setters do nothing by default, and the matching query methods return false. A subclass
     * that overrides a setter but not its query method would still report the mode as off.
     */
    open fun setFirstMode(hasPlural: Boolean) {
    }

    open fun setSecondMode(isChoice: Boolean) {
    }

    open fun isFirstModeEnabled(): Boolean = false

    open fun isSecondModeEnabled(): Boolean = false

    abstract fun reset()

    abstract fun isActive(): Boolean

    abstract fun accepts(prefs: SettingsEntry): Boolean

    companion object {
        /** The app's font [resId] at [weight] (ui.theme.AppTheme's font family). */
        @JvmStatic
        fun e(resId: Int, weight: Y0.FontWeight): Y0.B_2 = Y0.B_2(androidx.compose.ui.text.font.Font(resId, weight.weight))


        /** The drop-down arrow of the holidays pager's filter buttons (PagerContent), 36 dp after their label. */
        @JvmStatic
        fun C(): y0.f_2 = y0.f_2(getArrowDropDownIcon())

        /**
         * Filled by getArrowForwardIcon on its first call; every later call returns this same
         * instance.
         */
        @JvmField
        var arrowForwardIcon: ImageVector? = null

        /**
         * Filled by getArrowDropDownIcon on its first call, and read again by C through that
         * getter.
         */
        @JvmField
        var arrowDropDownIcon: ImageVector? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var secondCachedIcon: ImageVector? = null

        @JvmStatic
        suspend fun awaitCloseSuspend(
            channel: ProducerScope<*>,
            block: () -> Unit
        ) {
            // Throws IllegalStateException unless the caller's Job is the producer itself, so the
            // close callback below is registered on the scope that is actually running.
            check(coroutineContext[Job] === channel) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until invokeOnClose fires. If the coroutine is cancelled first, the
                // suspension ends with cancellation instead of resuming.
                suspendCancellableCoroutine<Unit> { continuation ->
                    channel.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Runs in finally, so block is called both after a normal close and when the
                // waiting coroutine is cancelled.
                block()
            }
        }

        @JvmStatic
        fun isFeatureEnabled(featureName: String): Boolean {
            // The registry is read before the registered features are looked up.
            FeatureRegistry.instance
            // Several registered entries may share one name, and each one is checked below.
            val matchingFeatures = HashSet<Feature>()
            for (feature in Collections.unmodifiableSet(FeatureEntry.registered)) {
                if ((feature as FeatureEntry).name == featureName) {
                    matchingFeatures.add(feature)
                }
            }
            if (matchingFeatures.isEmpty()) {
                // A name with no registered entry is an error here, not a false result.
                throw RuntimeException("Unknown feature $featureName")
            }
            for (feature in matchingFeatures) {
                val entry = feature as FeatureEntry
                // One matching entry that is supported either by the platform or by a provider is
                // enough to return true.
                if (entry.supportedByPlatform() || entry.supportedByProvider()) return true
            }
            return false
        }

        @JvmStatic
        fun getSystemIntProperty(defaultValue: Int, propertyName: String): Int {
            var value: String? = null
            try {
                // The property name is the fixed prefix plus propertyName, so propertyName "x"
                // reads "io.ktor.utils.io.x". A SecurityException leaves value null, which leads
                // to defaultValue.
                value = System.getProperty("io.ktor.utils.io.$propertyName")
            } catch (_: SecurityException) {
            }
            if (value != null) {
                val parsed = value.toIntOrNull()
                // A present but non-numeric value such as "abc" also yields defaultValue rather
                // than throwing.
                return parsed ?: defaultValue
            }
            return defaultValue
        }

        @JvmStatic
        fun composeFromIterable(scopes: Iterable<*>, debugName: String): DeclarationScope {
            val flattened = CompactList<DeclarationScope>()
            for (element in scopes) {
                val scope = element as DeclarationScope
                // EmptyScope entries are dropped, so an input made only of empty scopes ends up as
                // EmptyScope.INSTANCE.
                if (scope != EmptyScope.INSTANCE) {
                    if (scope is CombinedScope) {
                        flattened.add(scope)
                    } else {
                        flattened.add(scope)
                    }
                }
            }
            // A single remaining scope is returned as it is, with no wrapper. Two or more are
            // combined into one chained scope labelled debugName.
            return when (flattened.size) {
                0 -> EmptyScope.INSTANCE
                1 -> flattened[0]
                else -> standin.a2.ReflectStatics.createChainedScope(debugName, flattened)
            }
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28 the async handler comes from HandlerApi28. Older releases reach a
            // Handler constructor that takes a trailing Boolean through reflection.
            return if (Build.VERSION.SDK_INT >= 28) {
                HandlerApi28.createAsync(looper)
            } else {
                try {
                    val handlerClass = Handler::class.java
                    val constructor = handlerClass.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    // Passes a null Callback and true for the Boolean parameter.
                    constructor.newInstance(looper, null as Handler.Callback?, true) as Handler
                } catch (e: IllegalAccessException) {
                    // If the constructor cannot be found, accessed or instantiated, a plain
                    // Handler on the same Looper is returned instead.
                    Handler(looper)
                } catch (e: InstantiationException) {
                    Handler(looper)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the constructor is unwrapped. RuntimeException
                    // and Error are rethrown as they are, and any other cause is wrapped in a
                    // RuntimeException.
                    val cause = e.cause
                    when (cause) {
                        is RuntimeException -> throw cause
                        is Error -> throw cause
                        else -> throw RuntimeException(e.cause)
                    }
                }
            }
        }

        @JvmStatic
        fun createThreadPool(priorityBoost: Boolean): ExecutorService {
            val threadFactory = PoolThreadFactory(priorityBoost)
            val corePoolSize = Runtime.getRuntime().availableProcessors()
            // Pool size is the processor count minus one, capped at 4 and then raised to at least
            // 2. For example, 8 cores give min(7, 4) = 4 threads, while 2 cores give min(1, 4) =
            // 1, which is raised to 2.
            val maxThreads = minOf(corePoolSize - 1, 4)
            val poolSize = maxOf(2, maxThreads)
            return Executors.newFixedThreadPool(poolSize, threadFactory)
        }

        @JvmStatic
        fun createInitialState(pageCount: Int, overscrollFactor: Weight): ResourceFont {
            // The remaining constructor arguments are fixed: two zeros and a fresh
            // VariationSettings.
            return ResourceFont(pageCount, overscrollFactor, 0, VariationSettings(), 0)
        }

        @JvmStatic
        fun createChartConfig(
            block: (ChartConfigBuilder) -> Unit
        ): ChartConfig {
            val builder = ChartConfigBuilder()
            // Defaults are set before block runs, so block can override them. displayMode starts
            // as NaN and clickable as true, and the other fields keep ChartConfigBuilder's own
            // defaults.
            builder.displayMode = Float.NaN
            builder.clickable = true
            block(builder)
            // The builder is read only after block returns, so the last value block assigns to
            // each field is the one used.
            return ChartConfig(
                builder.displayMode,
                builder.compactValues,
                builder.yAxisVisible,
                builder.xAxisVisible,
                builder.autoMaxWidth,
                builder.legendVisible,
                builder.spacing,
                builder.valueDecimals,
                builder.clickable
            )
        }

        @JvmStatic
        fun createFlowHandler(mode: LazyThreadSafetyMode, callback: () -> Any?): Lazy<Any?> {
            // Dispatches on the LazyThreadSafetyMode ordinal: 0 is SYNCHRONIZED, 1 is PUBLICATION
            // and 2 is NONE, following the enum's declaration order.
            return when (mode.ordinal) {
                0 -> SynchronizedLazy(callback)
                1 -> {
                    val handler = SafePublicationLazy()
                    handler.initializer = callback
                    // The two non-synchronized kinds get initializer and the Uninitialized.MARKER
                    // value through fields, whereas SynchronizedLazy receives callback through its
                    // constructor.
                    handler.currentValue = Uninitialized.MARKER
                    handler
                }
                2 -> {
                    val handler = UnsafeLazy()
                    handler.initializer = callback
                    handler.currentValue = Uninitialized.MARKER
                    handler
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getArrowDropDownIcon(): ImageVector {
            // After the first build, the cached vector is returned without rebuilding.
            arrowDropDownIcon?.let { return it }
            val builder = ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // The path traces a triangle in the 24 by 24 viewport. It starts at (7,10), moves 5
            // right and 5 down to (12,15), then 5 right and 5 up to (17,10), and closes back to
            // the start.
            nodes.add(MoveTo(7.0f, 10.0f))
            nodes.add(RelativeLineTo(5.0f, 5.0f))
            nodes.add(RelativeLineTo(5.0f, -5.0f))
            nodes.add(ClosePath.node)
            ImageVectorBuilder.addFilledPath(builder, nodes, fill, 2)
            val icon = builder.build()
            arrowDropDownIcon = icon
            return icon
        }

        @JvmStatic
        fun getArrowForwardIcon(): ImageVector {
            arrowForwardIcon?.let { return it }
            val builder = ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidColor(Color.Black)
            // Absolute and relative steps are mixed. From (12,4) the relative step lands at
            // (10.59,5.41), and lineTo reaches (16.17,11). The shaft then runs to x 4 and down 2
            // to y 13, back right to (16.17,13), and on through (10.59,18.59) and (12,20) to the
            // tip at (20,12) before closing.
            val b = PathCommands(3)
            b.moveTo(12.0f, 4.0f)
            b.lineToRelative(-1.41f, 1.41f)
            b.lineTo(16.17f, 11.0f)
            b.horizontalLineTo(4.0f)
            b.verticalLineToRelative(2.0f)
            b.horizontalLineToRelative(12.17f)
            b.lineToRelative(-5.58f, 5.59f)
            b.lineTo(12.0f, 20.0f)
            b.lineToRelative(8.0f, -8.0f)
            b.close()
            ImageVectorBuilder.addFilledPath(builder, b.nodes, fill, 2)
            val icon = builder.build()
            arrowForwardIcon = icon
            return icon
        }

        @JvmStatic
        fun durationOfInt(value: Int, unit: TimeScale): Long {
            // Units up to SECONDS take the direct nanosecond route with no range check. Larger
            // units go through durationOfLong, which checks the range first.
            return if (unit.compareTo(TimeScale.SECONDS) <= 0) {
                packDurationNanos(android.support.v4.media.session.a_2.r(value.toLong(), unit, TimeScale.NANOSECONDS))
            } else {
                durationOfLong(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun durationOfLong(value: Long, unit: TimeScale): Long {
            // maxNanos is the result of session.a_2.r applied to the nanosecond limit with the two
            // units swapped. Only values inside plus or minus maxNanos take the nanosecond form.
            val maxNanos = android.support.v4.media.session.a_2.r(4611686018426999999L, TimeScale.NANOSECONDS, unit)
            return if (-maxNanos <= value && value <= maxNanos) {
                packDurationNanos(android.support.v4.media.session.a_2.r(value, unit, TimeScale.NANOSECONDS))
            } else {
                // Out-of-range values fall back to milliseconds through
                // java.util.concurrent.TimeUnit, which saturates on overflow. The result is
                // clamped to ±4611686018427387903 and packed with the low bit set.
                val millis = TimeScale.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())
                packLongDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        @JvmStatic
        fun durationOfDouble(value: Double, unit: TimeScale): Long {
            val valueInNanos = android.support.v4.media.session.a_2.q(value, unit, TimeScale.NANOSECONDS)
            // NaN is rejected. Infinities pass on to roundToLong, which turns them into
            // Long.MIN_VALUE or Long.MAX_VALUE, so they end up in the millisecond branch.
            require(!valueInNanos.isNaN()) { "Duration value cannot be NaN." }
            val nanos = valueInNanos.roundToLong()
            // The upper bound is exclusive, so the range is asymmetric: -4611686018426999999 is
            // accepted, and 4611686018427000000 falls through to milliseconds.
            return if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                packDurationNanos(nanos)
            } else {
                val millis = android.support.v4.media.session.a_2.q(value, unit, TimeScale.MILLISECONDS).roundToLong()
                durationOfMillis(millis)
            }
        }

        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Milliseconds in this window can be multiplied into nanoseconds without leaving the
            // nanosecond range. For example, 1500 ms becomes 1500000000 ns, which packs as
            // 3000000000.
            return if (-4611686018426L <= millis && millis < 4611686018427L) {
                packDurationNanos(millis * 1000000)
            } else {
                packLongDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        @JvmStatic
        fun isValidPriority(node: SnapshotNode): Boolean {
            // A valid priority has no priority of its own and is empty, a double, a string or a
            // deferred node. A long node is never valid here, which is why validatePriorityNode
            // converts it first.
            return node.getPriority().isEmpty() &&
                (node.isEmpty() || node is DoubleNode || node is StringNode || node is DeferredNode)
        }

        @JvmStatic
        fun validatePriorityNode(path: DatabasePath?, value: Any?): SnapshotNode {
            var priority = NodeParser.fromValue(value)
            if (priority is LongNode) {
                // Longs are rewritten as doubles with an empty priority, so 5 becomes 5.0 and then
                // passes isValidPriority.
                priority = DoubleNode(priority.value.toDouble(), PriorityNodes.empty)
            }

            if (!isValidPriority(priority)) {
                // The message names the path when one is given and otherwise just says "Node".
                val pathStr = if (path != null) "Path '$path'" else "Node"
                throw DatabaseException("$pathStr contains invalid priority: Must be a string, double, ServerValue, or null")
            }

            return priority
        }

        @JvmStatic
        fun escapeIdentifier(escapeFirstIfDigit: SimpleName): String {
            val name = escapeFirstIfDigit.asString()
            var needsEscaping = name in Keywords.all
            if (!needsEscaping) {
                var i = 0
                while (i < name.length) {
                    val char = name[i]
                    // Any character other than a letter, digit or underscore forces escaping, as
                    // in "a-b" or "a b".
                    if (!Character.isLetterOrDigit(char) && char != '_') {
                        needsEscaping = true
                        break
                    }
                    i++
                }
            }
            // Empty names, and names whose first code point cannot start a Java identifier, are
            // escaped too. So "1abc" becomes "`1abc`", while "abc_1" is returned unchanged unless
            // it is in Keywords.all.
            if (!needsEscaping && (name.isEmpty() || !Character.isJavaIdentifierStart(name.codePointAt(0)))) {
                needsEscaping = true
            }

            if (needsEscaping) {
                return "`" + escapeFirstIfDigit.asString() + "`"
            }
            return escapeFirstIfDigit.asString()
        }

        @JvmStatic
        fun renderFqName(pathSegments: List<SimpleName>): String {
            val sb = StringBuilder()
            for (segment in pathSegments) {
                // Dots go only between segments, and each segment is escaped on its own, so ["a",
                // "b c"] renders as "a.`b c`".
                if (sb.isNotEmpty()) sb.append(".")
                sb.append(escapeIdentifier(segment))
            }
            return sb.toString()
        }

        @JvmStatic
        fun renderFoldedFlexibleType(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            // Both strings must carry their prefix, or nothing is folded and null tells the caller
            // to render the two bounds separately.
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null

            val lowerContent = lowerRendered.substring(lowerPrefix.length)
            val upperContent = upperRendered.substring(upperPrefix.length)
            val foldedType = foldedPrefix + lowerContent

            // With lowerPrefix "P", upperPrefix "Q" and foldedPrefix "F", the pair "PList<T>" and
            // "QList<T>" folds to "FList<T>".
            if (lowerContent == upperContent) return foldedType
            // If the upper content is the lower one made nullable, the folded form gets a trailing
            // "!". For example, "PList<T>" with "QList<T>?" gives "FList<T>!".
            if (isNullableOf(lowerContent, upperContent)) return "$foldedType!"

            return null
        }

        @JvmStatic
        fun isNullableOf(lower: String, upper: String): Boolean {
            // Removing every '?' from upper and comparing it to lower covers "A" against "A?", and
            // also "A<B>" against "A<B?>?".
            if (lower == upper.replace("?", "")) return true
            if (upper.endsWith("?") && "$lower?" == upper) return true
            // The parenthesised form matches lower "A" against upper "(A)?", which the two checks
            // above do not.
            return "($lower)?" == upper
        }

        @JvmStatic
        fun throwNotNullViolation(section: Int) {
            // Sections 4 to 7 describe a null return and end in IllegalStateException. Every other
            // section describes a null argument and ends in IllegalArgumentException.
            val format = if (section == 4 || section == 5 || section == 6 || section == 7) {
                "@NotNull method %s.%s must not return null"
            } else {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            val array = arrayOfNulls<Any>(if (section == 4 || section == 5 || section == 6 || section == 7) 2 else 3)

            // For argument sections, array[0] is the parameter name. Sections 1 to 3 name their
            // own parameter, and any other non-return section uses "returnType".
            when (section) {
                1 -> array[0] = "valueParameters"
                2 -> array[0] = "typeParameters"
                3 -> array[0] = "signatureErrors"
                4, 5, 6, 7 -> array[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator${'$'}PropagatedSignature"
                else -> array[0] = "returnType"
            }

            // Return sections put the method name second. Argument sections put the class second
            // and "<init>" third, so section 2 reads "Argument for @NotNull parameter
            // 'typeParameters' of ...PropagatedSignature.<init> must not be null".
            if (section == 4) {
                array[1] = "getReturnType"
            } else if (section == 5) {
                array[1] = "getValueParameters"
            } else if (section == 6) {
                array[1] = "getTypeParameters"
            } else if (section == 7) {
                array[1] = "getErrors"
            } else {
                array[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator${'$'}PropagatedSignature"
            }

            if (section != 4 && section != 5 && section != 6 && section != 7) {
                array[2] = "<init>"
            }

            val message = String.format(format, *array)
            if (section == 4 || section == 5 || section == 6 || section == 7) {
                // Every path throws, so this function never returns normally.
                throw IllegalStateException(message)
            } else {
                throw IllegalArgumentException(message)
            }
        }

        // Nanosecond durations keep the lowest bit clear, millisecond durations set it.
        @JvmStatic
        fun packDurationNanos(value: Long): Long =
            (value shl 1)

        /**
         * 5 ms packs as (5 shl 1) + 1 = 11, while 5 ns through packDurationNanos packs as 10.
         * Callers clamp to ±4611686018427387903 first so that the shift keeps the value's sign.
         */
        @JvmStatic
        fun packLongDuration(value: Long): Long =
            (value shl 1) + 1L

        // Accepts the ISO-8601 form (PnDTnHnMnS) and the short form such as "1h 30m".
        @JvmStatic
        fun parseDuration(s: String, allowIso: Boolean): Long {
            // length is a var because the parenthesised short form later shortens it to exclude
            // the closing ')'.
            var length = s.length
            if (length == 0) throw IllegalArgumentException("The string is empty")

            val firstChar = s[0]
            // A leading sign is consumed here. hasSign also decides whether spaces and parentheses
            // are accepted in the short form below.
            var pos = if (firstChar == '+' || firstChar == '-') 1 else 0
            val hasSign = pos > 0
            val isNegative = hasSign && s.startsWith('-')
            if (length <= pos) throw IllegalArgumentException("No components")

            var totalDuration = 0L
            // Input that starts with P after the optional sign takes the ISO branch. Anything else
            // takes the short form.
            if (s[pos] == 'P') {
                pos++
                if (pos == length) throw IllegalArgumentException()

                var isTimeComponent = false
                var lastUnit: TimeScale? = null

                while (pos < length) {
                    if (s[pos] == 'T') {
                        // A single T switches from date to time components. A second T, or a T at
                        // the very end, is an error.
                        if (isTimeComponent || ++pos == length) throw IllegalArgumentException()
                        isTimeComponent = true
                        continue
                    }

                    var numEnd = pos
                    while (numEnd < s.length) {
                        val c = s[numEnd]
                        // Digits plus '+', '-' and '.' are read as the number, so a signed
                        // component such as "PT-1S" scans as one number.
                        if (c !in '0'..'9' && !"+-.".contains(c)) break
                        numEnd++
                    }

                    val numberContent = s.substring(pos, numEnd)
                    if (numberContent.isEmpty()) throw IllegalArgumentException()

                    val unitChar = pos + numberContent.length
                    // The character right after the number is the unit. Running off the end, as in
                    // "PT5", is an error.
                    if (unitChar < 0 || unitChar >= s.length) {
                        throw IllegalArgumentException("Missing unit for value $numberContent")
                    }

                    val unitCharValue = s[unitChar]
                    pos = unitChar + 1

                    // Before T only D is allowed, and after T only H, M and S are allowed.
                    val unit = if (!isTimeComponent) {
                        when (unitCharValue) {
                            'D' -> TimeScale.DAYS
                            else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitCharValue")
                        }
                    } else {
                        when (unitCharValue) {
                            'H' -> TimeScale.HOURS
                            'M' -> TimeScale.MINUTES
                            'S' -> TimeScale.SECONDS
                            else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitCharValue")
                        }
                    }

                    // Units must strictly decrease, so "PT1M1H" and "PT1H1H" are both rejected.
                    // This relies on TimeScale being ordered from small to large, as the SECONDS
                    // comparison in durationOfInt also does.
                    if (lastUnit != null && lastUnit.compareTo(unit) <= 0) throw IllegalArgumentException("Unexpected order of duration components")

                    val dotIndex = numberContent.indexOf('.')
                    // Only seconds may carry a fraction. For "PT1.5S", 1 s is added as a long and
                    // ".5" s as a double, giving 1500000000 ns in total.
                    if (unit == TimeScale.SECONDS && dotIndex > 0) {
                        val integerPart = numberContent.substring(0, dotIndex)
                        val sum = DurationValues.plus(totalDuration, durationOfLong(parseLongSafe(integerPart), unit))
                        val fractionPart = numberContent.substring(dotIndex)
                        totalDuration = DurationValues.plus(sum, durationOfDouble(fractionPart.toDouble(), unit))
                    } else {
                        totalDuration = DurationValues.plus(totalDuration, durationOfLong(parseLongSafe(numberContent), unit))
                    }

                    lastUnit = unit
                }
            } else {
                // When allowIso is true, input that does not start with P is rejected here.
                if (allowIso) throw IllegalArgumentException()

                // The compared length is at least the remaining text, so only an exact match of
                // the whole rest with "Infinity", in any letter case, counts. "Infinityx" does not
                // match.
                if (s.regionMatches(pos, "Infinity", 0, maxOf(length - pos, "Infinity".length), ignoreCase = true)) {
                    totalDuration = DurationValues.INFINITE
                } else {
                    var lastUnit: TimeScale? = null
                    // Unsigned input may separate its components with spaces. Signed input may do
                    // so only when wrapped in parentheses, as in "-(1h 30m)".
                    var hasMultipleUnits = !hasSign

                    if (hasSign && s[pos] == '(' && s.last() == ')') {
                        hasMultipleUnits = true
                        // Skipping '(' and shortening length by one keeps the loop away from ')'.
                        // An empty "-()" fails with "No components".
                        pos++
                        if (pos == --length) throw IllegalArgumentException("No components")
                    }

                    var isFirstComponent = true
                    while (pos < length) {
                        if (!isFirstComponent && hasMultipleUnits) {
                            // Spaces are skipped only before the second and later components, so
                            // leading spaces are never accepted.
                            while (pos < s.length && s[pos] == ' ') pos++
                        }
                        isFirstComponent = false

                        var numEnd = pos
                        while (numEnd < s.length) {
                            val c = s[numEnd]
                            if (c !in '0'..'9' && c != '.') break
                            numEnd++
                        }

                        val numberStr = s.substring(pos, numEnd)
                        if (numberStr.isEmpty()) throw IllegalArgumentException()

                        val unitStart = pos + numberStr.length
                        var unitEnd = unitStart
                        while (unitEnd < s.length) {
                            val c = s[unitEnd]
                            // Unit names are lowercase letters only, read up to the first other
                            // character. So "1H" yields an empty unit name and fails.
                            if (c !in 'a'..'z') break
                            unitEnd++
                        }

                        val unitStr = s.substring(unitStart, unitEnd)
                        pos = unitStart + unitStr.length

                        val unit = when (unitStr) {
                            "ns" -> TimeScale.NANOSECONDS
                            "us" -> TimeScale.MICROSECONDS
                            "ms" -> TimeScale.MILLISECONDS
                            "s" -> TimeScale.SECONDS
                            "m" -> TimeScale.MINUTES
                            "h" -> TimeScale.HOURS
                            "d" -> TimeScale.DAYS
                            else -> throw IllegalArgumentException("Unknown duration unit short name: $unitStr")
                        }

                        // The same decreasing-order rule applies here: "1h 30m" is accepted, while
                        // "30m 1h" and "1m 1m" are rejected.
                        if (lastUnit != null && lastUnit.compareTo(unit) <= 0) throw IllegalArgumentException("Unexpected order of duration components")

                        val dotIndex = numberStr.indexOf('.')
                        if (dotIndex > 0) {
                            val integerPart = numberStr.substring(0, dotIndex)
                            val sum = DurationValues.plus(totalDuration, durationOfLong(integerPart.toLong(), unit))
                            val fractionPart = numberStr.substring(dotIndex)
                            totalDuration = DurationValues.plus(sum, durationOfDouble(fractionPart.toDouble(), unit))
                            // A fractional component must end the input. "1.5h" is fine, but "1.5h
                            // 30m" is rejected once the 1.5 h has been added.
                            if (pos < length) throw IllegalArgumentException("Fractional component must be last")
                        } else {
                            totalDuration = DurationValues.plus(totalDuration, durationOfLong(numberStr.toLong(), unit))
                        }

                        lastUnit = unit
                    }
                }
            }

            if (isNegative) {
                // Negation flips the value part and keeps the unit bit. Packed 10 (5 ns) becomes
                // -10, and packed 11 (5 ms) becomes -10 + 1 = -9, which still has its low bit set.
                totalDuration = (-(totalDuration shr 1) shl 1) + (totalDuration.toInt() and 1)
            }
            return totalDuration
        }

        // More than 16 digits that are all digits saturate to Long.MIN_VALUE or Long.MAX_VALUE.
        @JvmStatic
        fun parseLongSafe(s: String): Long {
            val length = s.length
            val startIdxBase = if (length > 0 && "+-".contains(s[0])) 1 else 0
            // Inputs of 16 or fewer digits, or any input containing a non-digit such as '.', go
            // straight to toLong, which throws NumberFormatException on text it cannot read.
            if (length - startIdxBase > 16) {
                var allDigits = true
                for (i in startIdxBase..s.lastIndex) {
                    if (s[i] !in '0'..'9') {
                        allDigits = false
                        break
                    }
                }
                if (allDigits) {
                    return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            return (if (s.startsWith("+")) s.drop(1) else s).toLong()
        }

        @JvmStatic
        fun trimStartWhitespace(start: Int, end: Int, input: CharSequence): Int {
            var pos = start
            // Returns the first non-space index at or after start, or end if the range is all
            // spaces. For "  ab" with start 0, the result is 2.
            while (pos < end && CharTests.isSpace(input[pos])) pos++
            return pos
        }

        @JvmStatic
        fun trimEndWhitespace(start: Int, end: Int, input: CharSequence): Int {
            var pos = end
            // Returns one past the last non-space index, never below start. For "ab  " with end 4,
            // the result is 2.
            while (pos > start && CharTests.isSpace(input[pos - 1])) pos--
            return pos
        }

        /**
         * Each extendToN copies the N-1 fields of the source tuple in order and puts value last.
         */
        @JvmStatic
        fun extendTo3(tuple: Tuple2, value: Any?): Tuple3 =
            Tuple3(tuple.first, tuple.second, value)

        @JvmStatic
        fun extendTo4(tuple: Tuple3, value: Any?): Tuple4 =
            Tuple4(tuple.first, tuple.second, tuple.third, value)

        @JvmStatic
        fun extendTo5(tuple: Tuple4, value: Any?): Tuple5 =
            Tuple5(tuple.first, tuple.second, tuple.third, tuple.fourth, value)

        @JvmStatic
        fun extendTo6(tuple: Tuple5, value: Serializable?): Tuple6 =
            Tuple6(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, value)

        @JvmStatic
        fun extendTo7(tuple: Tuple6, value: Any?): Tuple7 =
            Tuple7(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth, value)

        @JvmStatic
        fun extendTo8(tuple: Tuple7, value: Any?): Tuple8 =
            Tuple8(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth, tuple.seventh, value)

        @JvmStatic
        fun extendTo9(tuple: Tuple8, value: Any?): Tuple9 =
            Tuple9(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth, tuple.seventh, tuple.eighth, value)

        @JvmStatic
        fun appendBuilderEntries(target: ValueStore, builder: ValueSource) {
            // Every key's values are appended in full to target under the same key. The key cast
            // throws ClassCastException for a key that is not a String.
            for (entry in builder.entries()) {
                val key = entry.key as String
                target.appendAll(key, entry.value as Iterable<String>)
            }
        }

        @JvmStatic
        fun splitKeyValue(
            target: ParameterCollector,
            rawKey: String,
            keyStartIdx: Int,
            separatorIdx: Int,
            valueEndIdx: Int,
            decode: Boolean
        ) {
            // With no separator, the whole trimmed range becomes a key with an empty value list,
            // so " flag " adds "flag" with no values.
            if (separatorIdx == -1) {
                val s = trimStartWhitespace(keyStartIdx, valueEndIdx, rawKey)
                val trimmedEnd = trimEndWhitespace(s, valueEndIdx, rawKey)
                // A range that is empty or all whitespace adds nothing.
                if (trimmedEnd <= s) return

                val actualKey = if (decode) {
                    UrlDecoding.decode(rawKey, s, trimmedEnd, 12, false)
                } else {
                    rawKey.substring(s, trimmedEnd)
                }
                target.appendAll(actualKey, emptyList<String>())
            } else {
                // Key and value are trimmed separately around the separator, so "a = b" yields key
                // "a" and value "b". A blank key drops the whole pair.
                val keyStart = trimStartWhitespace(keyStartIdx, separatorIdx, rawKey)
                val keyEnd = trimEndWhitespace(keyStart, separatorIdx, rawKey)
                if (keyEnd <= keyStart) return

                val actualKey = if (decode) {
                    UrlDecoding.decode(rawKey, keyStart, keyEnd, 12, false)
                } else {
                    rawKey.substring(keyStart, keyEnd)
                }

                val valueStart = trimStartWhitespace(separatorIdx + 1, valueEndIdx, rawKey)
                val valueEnd = trimEndWhitespace(valueStart, valueEndIdx, rawKey)

                val actualValue = if (decode) {
                    // Values are decoded with different flags than keys. With decode off, "a="
                    // appends key "a" with an empty string.
                    UrlDecoding.decode(rawKey, valueStart, valueEnd, 8, true)
                } else {
                    rawKey.substring(valueStart, valueEnd)
                }
                target.append(actualKey, actualValue)
            }
        }

        @JvmStatic
        fun captureProjection(typeArgument: TypeArgument, parameter: TypeParam?): TypeArgument {
            // A missing parameter or an invariant argument needs no capture and is returned
            // unchanged.
            if (parameter == null || typeArgument.projectionKind == ProjectionKind.INVARIANT) {
                return typeArgument
            }
            // When the projection matches the parameter's declared variance, a plain type argument
            // is kept. A star projection gets a DeferredType that reads its type on demand.
            if (parameter.variance == typeArgument.projectionKind) {
                return if (typeArgument.isStarProjection) {
                    TypeArgumentImpl(DeferredType(StorageManagers.NO_LOCKS) { typeArgument.type })
                } else {
                    TypeArgumentImpl(typeArgument.type)
                }
            }
            // Otherwise the argument is wrapped in a captured type built around its own
            // constructor, with empty type attributes.
            val constructor = CapturedConstructor(typeArgument)
            return TypeArgumentImpl(CapturedTypeImpl(typeArgument, constructor, false, standin.a2.ReflectStatics.emptyTypeAttributes()))
        }

        @JvmStatic
        fun withCapturedTypes(substitution: Substitution): Substitution {
            if (substitution is IndexedSubstitution) {
                val parameters = substitution.parameters
                // zip pairs arguments with parameters by index and stops at the shorter of the two
                // lists.
                val captured = substitution.arguments.zip(parameters).map { (argument, parameter) ->
                    captureProjection(argument, parameter)
                }
                return IndexedSubstitution(parameters, captured.toTypedArray(), true)
            }
            // A substitution that is not indexed is wrapped as a whole in CapturingSubstitution
            // rather than captured argument by argument.
            return CapturingSubstitution(substitution, true)
        }

        @JvmStatic
        @Composable
        fun currentResources(): Resources {
            // Reading LocalConfiguration subscribes the caller to configuration changes, so it
            // recomposes and fetches resources again when the configuration changes.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        @JvmStatic
        fun groupByDateKey(list: ArrayList<CalendarEntry>): LinkedHashMap<String, MutableList<CalendarEntry>> {
            val grouped = LinkedHashMap<String, MutableList<CalendarEntry>>()
            // Entries are sorted by their natural order first. LinkedHashMap keeps keys in
            // first-seen order, so groups come out in sorted order and entries inside each group
            // keep that order as well.
            for (entry in list.sorted()) {
                val key = entry.dateKey
                var group = grouped[key]
                if (group == null) {
                    group = ArrayList()
                    grouped[key] = group
                }
                group.add(entry)
            }
            return grouped
        }

        @JvmStatic
        fun toBirthdayEntries(list: List<BirthdayItem>): ArrayList<BirthdayEntry> {
            val entries = ArrayList<BirthdayEntry>(list.size)
            for (item in list) {
                // Month and day are padded to two digits so that keys have the yyyyMMdd shape.
                // Year 2024, month 3, day 7 gives "20240307"; the year itself is not padded.
                val month = if (item.month < 10) "0${item.month}" else item.month.toString()
                val day = if (item.day < 10) "0${item.day}" else item.day.toString()
                entries.add(BirthdayEntry("${item.year}$month$day", item))
            }
            return entries
        }

        @JvmStatic
        fun toNoteEntries(list: List<CalendarNotes2>): ArrayList<NoteEntry> {
            val entries = ArrayList<NoteEntry>(list.size)
            for (notes in list) {
                // Note entries reuse the notes' own dateKey instead of building one from fields.
                entries.add(NoteEntry(notes.dateKey, notes))
            }
            return entries
        }

        @JvmStatic
        fun toFestDayEntries(list: List<FestDayItem>): ArrayList<FestDayEntry> {
            val entries = ArrayList<FestDayEntry>(list.size)
            for (item in list) {
                val month = if (item.month < 10) "0${item.month}" else item.month.toString()
                val day = if (item.day < 10) "0${item.day}" else item.day.toString()
                entries.add(FestDayEntry("${item.year}$month$day", item))
            }
            return entries
        }

        @JvmStatic
        fun toEventEntries(list: List<EventItem>): ArrayList<EventEntry> {
            val entries = ArrayList<EventEntry>(list.size)
            for (item in list) {
                entries.add(EventEntry(item.dateKey, item))
            }
            return entries
        }

        @JvmStatic
        fun toBirthday(item: BirthdayItem): Birthday {
            // Uses the same padding as the entry keys, so birth year 1990, month 11, day 2 gives
            // "19901102".
            val month = if (item.birthMonth < 10) "0${item.birthMonth}" else item.birthMonth.toString()
            val day = if (item.birthDay < 10) "0${item.birthDay}" else item.birthDay.toString()
            return Birthday("${item.birthYear}$month$day", item.name)
        }

        @JvmStatic
        fun toBirthdayItem(birthday: Birthday, context: Context, year: Int): BirthdayItem {
            // If session.a_2.A0 returns null, today's Calendar is used in place of the stored
            // date.
            val calendar = android.support.v4.media.session.a_2.A0(birthday.dateKey) ?: Calendar.getInstance()
            val birthYear = calendar.get(Calendar.YEAR)
            val birthMonth = calendar.get(Calendar.MONTH) + 1
            val birthDay = calendar.get(Calendar.DAY_OF_MONTH)
            // Moves the date into the requested year while keeping month and day. The birth fields
            // were read before this step.
            calendar.set(Calendar.YEAR, year)
            val content = birthday.content
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            val formatter = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.systemDefault())
            // Age is the number of whole years from the stored date key to that date in year. Born
            // 20000515 with year 2025 gives 25. dateKey must be in yyyyMMdd form, or
            // LocalDate.parse throws.
            val years = Period.between(
                LocalDate.parse(birthday.dateKey, formatter),
                LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            ).years
            // Ages above 1 use one string resource, and 0 or 1 use another. Both receive the age
            // as their format argument.
            val ageText = if (years > 1) {
                ResourceText(2131951764, arrayOf<Any>(years))
            } else {
                ResourceText(2131951762, arrayOf<Any>(years))
            }
            val dayText = android.support.v4.media.session.a_2.R(calendar)
            return BirthdayItem(content, birthYear, birthMonth, birthDay, currentYear, currentMonth, currentDay, ageText, dayText)
        }

        @JvmStatic
        fun toEventItem(context: Context, event: NcCalendarEvent): EventItem {
            val dateKey = android.support.v4.media.session.a_2.O(
                android.support.v4.media.session.a_2.y0(event.startDateForDisplay),
                "yyyyMMdd"
            )
            val displayStart = Date(event.startDateForDisplay)
            val displayEnd = Date(event.endDateForDisplay)
            val start = android.support.v4.media.session.a_2.y0(event.startDate)
            val locale = LocaleSettings.currentLocale()
            val end = android.support.v4.media.session.a_2.y0(event.endDate)
            val timeText: UiText
            // The day test uses startDate and endDate, but timed ranges show the display start and
            // end. When both dates share a day and year, an all-day event gets a fixed string and
            // a timed one an "h:mm a" range.
            if (end.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR) && end.get(Calendar.YEAR) == start.get(Calendar.YEAR)) {
                if (event.allDay == 1) {
                    timeText = ResourceText(2131951697, arrayOf<Any>())
                } else {
                    val format: DateFormat = SimpleDateFormat("h:mm a", locale)
                    timeText = PlainText("${format.format(displayStart)} - ${format.format(displayEnd)}")
                }
            } else if (event.allDay == 1 && event.endDate - event.startDate == TimeUnit.DAYS.toMillis(1L)) {
                timeText = ResourceText(2131951697, arrayOf<Any>())
            } else {
                // The pattern depends on two things: all-day events drop the time, and locales
                // whose language contains "zh" get their own month and day pattern.
                val format: DateFormat = if (event.allDay == 1) {
                    if (locale.language.contains("zh")) {
                        SimpleDateFormat("M\u6708d\u65e5", locale)
                    } else {
                        SimpleDateFormat("MMM d", locale)
                    }
                } else {
                    if (locale.language.contains("zh")) {
                        SimpleDateFormat("M\u6708d\u65e5, h:mm a", locale)
                    } else {
                        SimpleDateFormat("MMM d, h:mm a", locale)
                    }
                }
                val startText = format.format(Date(event.startDate))
                val endText = if (event.allDay == 1) {
                    // For all-day events the end is shown one day earlier. A start on Mar 1 with
                    // endDate Mar 4 renders "Mar 1 - Mar 3" in an English locale.
                    format.format(Date(event.endDate - TimeUnit.DAYS.toMillis(1L)))
                } else {
                    format.format(Date(event.endDate))
                }
                timeText = PlainText("$startText - $endText")
            }
            return EventItem(dateKey, event, timeText)
        }

        // The helpers above under the names the shrinker gave them, as the app's Java and Kotlin
        // callers call them.
        @JvmStatic
        fun X(pair: Pair<*, *>, value: Any?): Tuple3 = Tuple3(pair.first, pair.second, value)

        @JvmStatic
        fun Y(tuple: Tuple3, value: Any?): Tuple4 = extendTo4(tuple, value)

        @JvmStatic
        fun Z(tuple: Tuple4, value: Any?): Tuple5 = extendTo5(tuple, value)

        /**
         * Like extendTo6, but it accepts any value, not only a Serializable one. X above likewise
         * builds a Tuple3 directly from a Pair's first and second.
         */
        @JvmStatic
        fun a0(tuple: Tuple5, value: Any?): Tuple6 =
            Tuple6(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, value)

        @JvmStatic
        fun b0(tuple: Tuple6, value: Any?): Tuple7 = extendTo7(tuple, value)

        @JvmStatic
        fun c0(tuple: Tuple7, value: Any?): Tuple8 = extendTo8(tuple, value)

        @JvmStatic
        fun d0(tuple: Tuple8, value: Any?): Tuple9 = extendTo9(tuple, value)

        @JvmStatic
        fun W(list: ArrayList<CalendarEntry>): LinkedHashMap<String, MutableList<CalendarEntry>> = groupByDateKey(list)

        @JvmStatic
        fun b(list: List<BirthdayItem>): ArrayList<BirthdayEntry> = toBirthdayEntries(list)

        @JvmStatic
        fun c(list: List<FestDayItem>): ArrayList<FestDayEntry> = toFestDayEntries(list)

        @JvmStatic
        fun d(list: List<CalendarNotes2>): ArrayList<NoteEntry> = toNoteEntries(list)

        @JvmStatic
        fun f(list: List<EventItem>): ArrayList<EventEntry> = toEventEntries(list)

        @JvmStatic
        fun i0(birthday: Birthday, context: Context, year: Int): BirthdayItem = toBirthdayItem(birthday, context, year)

        @JvmStatic
        fun j0(context: Context, event: NcCalendarEvent): EventItem = toEventItem(context, event)

        @JvmStatic
        fun g0(value: Int, unit: TimeScale): Long = durationOfInt(value, unit)

        @JvmStatic
        @Composable
        fun BackPressHandler(enabled: Boolean = true, onBack: (Any?, Any?) -> Any?) {
            // rememberUpdatedState lets the callback, which is created only once, always call the
            // latest onBack.
            val currentOnBack = rememberUpdatedState(onBack)
            val scope = rememberCoroutineScope()
            val callback = remember { BackPressCallback(enabled, scope, currentOnBack) }
            // Changes to enabled are pushed into the existing callback instead of creating a new
            // one.
            LaunchedEffect(enabled) {
                callback.isEnabled = enabled
            }
            // Throws IllegalStateException when no dispatcher owner has been provided.
            val dispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }
            val dispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The registration is tied to the lifecycle owner. When either key changes or the
            // composable leaves, the old registration is removed before a new one is added.
            DisposableEffect(lifecycleOwner, dispatcher) {
                dispatcher.addCallback(lifecycleOwner, callback)
                onDispose { callback.remove() }
            }
        }

        @JvmStatic
        @Composable
        fun LayoutContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier, measurePolicy = ContainerMeasurePolicy)
        }

        @JvmStatic
        @Composable
        fun BirthdayEventRow(
            modifier: Modifier,
            colors: V = P0_2.n(colorResource(2131099748), f0_2.a.current.q),
            yunoEventBirthday: BirthdayItem,
            locale: Locale,
            onClick: () -> Unit
        ) {
            val icon = birthdayIcon()
            val iconTint = colorResource(2131099700)
            val title = PlainText(yunoEventBirthday.name)
            // Shows the birth date in the locale's medium style. LocalDate.of throws
            // DateTimeException for an impossible date such as month 13.
            val date = LocalDate.of(yunoEventBirthday.birthYear, yunoEventBirthday.birthMonth, yunoEventBirthday.birthDay)
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))
            EventCard(
                modifier, 0.0f, colors, null, null, onClick, icon, iconTint, null, title,
                PlainText(date), null, yunoEventBirthday.dayText
            )
        }

        @JvmStatic
        @Composable
        fun ColumnScope.CalendarEntryRow(
            modifier: Modifier = c_2.t(c_2.e(Modifier, 1.0f)),
            yunoEvent: CalendarEntry,
            locale: Locale,
            context: Context,
            onClick: () -> Unit
        ) {
            // Each entry type picks its own row. Types not listed here draw nothing.
            when (yunoEvent) {
                is BirthdayEntry -> BirthdayEventRow(
                    modifier,
                    yunoEventBirthday = yunoEvent.birthday,
                    locale = locale,
                    onClick = onClick
                )
                is EventEntry -> CalendarEventRow(
                    modifier,
                    yunoEventEvent = yunoEvent.event,
                    locale = locale,
                    context = context,
                    onClick = onClick
                )
                is NoteEntry -> NoteRows(
                    modifier,
                    note = yunoEvent.note,
                    context = context,
                    onClick = onClick
                )
                is FestDayEntry -> FestDayRow(
                    modifier,
                    festDayItem = yunoEvent.festDay,
                    onClick = onClick
                )
                is DateHeaderEntry -> {
                    // A header's dateKey must be in yyyyMMdd form, or parsing throws.
                    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.systemDefault())
                    val date = LocalDate.parse(yunoEvent.dateKey, formatter)
                    val label = formatDateHeader(date, context, LocaleSettings.currentLocale())
                    DateHeaderRow(modifier, PlainText(label), onClick)
                }
                else -> {
                }
            }
        }

        @JvmStatic
        @Composable
        fun CalendarEventRow(
            modifier: Modifier,
            colors: V = P0_2.n(colorResource(2131099748), f0_2.a.current.q),
            yunoEventEvent: EventItem,
            locale: Locale,
            context: Context,
            onClick: () -> Unit
        ) {
            val icon = eventIcon()
            val event = yunoEventEvent.event
            // A color value of 0 falls back to a color resource; any other value is used directly
            // as the icon tint.
            val iconTint = if (event.color != 0) Color(event.color) else colorResource(2131099756)
            val title = PlainText(event.title)
            val account = event.ncCalendarAccount
            // Without an account no account line is shown. An account with a null name shows an
            // empty string.
            val accountText = if (account != null) PlainText(account.accountName.orEmpty()) else null
            val dayText = android.support.v4.media.session.a_2.R(
                android.support.v4.media.session.a_2.y0(event.startDateForDisplay)
            )
            EventCard(
                modifier, 0.0f, colors, null, null, onClick, icon, iconTint, null, title,
                yunoEventEvent.timeText, accountText, dayText
            )
        }

        @JvmStatic
        @Composable
        fun FestDayRow(
            modifier: Modifier,
            colors: V = P0_2.n(colorResource(2131099748)),
            festDayItem: FestDayItem,
            onClick: () -> Unit
        ) {
            // A blank imageUrl, whether empty or whitespace only, switches to the local drawable
            // imageResId.
            if (festDayItem.imageUrl.isNotBlank()) {
                UrlImageCard(
                    modifier, 0.0f, colors, null, null, onClick, festDayItem.imageUrl, onClick, null,
                    festDayItem.title, festDayItem.description, null, festDayItem.countDown
                )
            } else {
                PainterCard(
                    modifier, 0.0f, colors, null, null, onClick, painterResource(festDayItem.imageResId), onClick, null,
                    festDayItem.title, festDayItem.description, null, festDayItem.countDown
                )
            }
        }

        @JvmStatic
        @Composable
        fun DateHeaderRow(modifier: Modifier, labelText: UiText, onClick: () -> Unit) {
            Spacer(c_2.g(Modifier, 8f))
            // remember keyed on onClick keeps one lambda instance until onClick changes.
            val clickAction = remember(onClick) { { onClick() } }
            Text(
                labelText.asString(),
                modifier.clickable(onClick = clickAction),
                style = c3_2.a.current.h
            )
        }

        @JvmStatic
        @Composable
        fun CalendarEntryList(
            map: Map<String, List<CalendarEntry>>,
            showPast: Boolean,
            locale: Locale,
            context: Context,
            onClick: (CalendarEntry) -> Unit
        ) {
            Column(modifier = c_2.t(c_2.e(Modifier, 1.0f))) {
                var shownCount = 0
                for ((key, entries) in map) {
                    // With showPast false, groups whose key sorts before today's yyyyMMdd key are
                    // skipped. String comparison works because both keys are zero-padded to the
                    // same shape, e.g. "20240301" < "20240315".
                    val isPast = if (!showPast) {
                        key < android.support.v4.media.session.a_2.O(Calendar.getInstance(), "yyyyMMdd")
                    } else {
                        false
                    }
                    if (!isPast) {
                        // Each shown group starts with a header row built from its key, and
                        // clicking it reports that header entry to onClick.
                        val header = DateHeaderEntry(key)
                        val headerClick = remember(onClick, header) { { onClick(header) } }
                        CalendarEntryRow(
                            c_2.t(c_2.e(androidx.compose.foundation.layout.a_2.l(Modifier, 4f, 2f), 1.0f)),
                            header,
                            locale,
                            context,
                            headerClick
                        )
                        for (entry in entries) {
                            val entryClick = remember(onClick, entry) { { onClick(entry) } }
                            CalendarEntryRow(
                                c_2.t(c_2.e(androidx.compose.foundation.layout.a_2.l(Modifier, 4f, 2f), 1.0f)),
                                entry,
                                locale,
                                context,
                                entryClick
                            )
                            // Only real entries are counted, not headers. So when every group is
                            // past or empty, the empty message below is shown.
                            shownCount++
                        }
                    }
                }
                // The fallback text spans the full width with vertical padding and centred
                // alignment.
                if (shownCount == 0) {
                    Text(
                        android.support.v4.media.session.a_2.u0(2131951982),
                        androidx.compose.foundation.layout.a_2.m(c_2.t(c_2.e(Modifier, 1.0f)), 0.0f, 64f, 1),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun ColumnScope.NoteRows(
            modifier: Modifier,
            colors: V = P0_2.n(colorResource(2131099748), f0_2.a.current.q),
            note: CalendarNotes2,
            context: Context,
            onClick: () -> Unit
        ) {
            // Each sub note gets its own card. Every card shares the note's date, so they all show
            // the same day text.
            for (subNote in note.getSubNotes()) {
                val icon = noteIcon()
                val iconColor = f0_2.a.current.a
                val title = PlainText(subNote)
                val titleStyle = StyleSpec.copy(
                    c3_2.a.current.k, f0_2.a.current.q, 0L, Weight.subNoteTitle, null, 0L, 0, 0L,
                    PlatformStyle(false), null, 16252922
                )
                val calendar = note.calendar
                android.support.v4.media.session.a_2.c0(calendar)
                val today = Calendar.getInstance()
                android.support.v4.media.session.a_2.c0(today)
                // Each calendar's zone and DST offsets are added before subtracting, which turns
                // both into local wall-clock milliseconds, so the count follows local dates.
                // toDays truncates toward zero.
                val days = TimeUnit.MILLISECONDS.toDays(calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET) - today.timeInMillis - today.get(Calendar.ZONE_OFFSET) - today.get(Calendar.DST_OFFSET))
                // 0, 1 and -1 each use their own string. Larger gaps pass the absolute day count,
                // so -3 is passed as 3 to the past-days string and 5 as 5 to the future one.
                val dayText: String = if (days == 0L) {
                    context.getString(2131951795)
                } else if (days > 0L) {
                    if (days == 1L) {
                        context.getString(2131951796)
                    } else {
                        context.getString(2131951781, days)
                    }
                } else {
                    if (days == -1L) {
                        context.getString(2131951797)
                    } else {
                        context.getString(2131951780, days * -1)
                    }
                }
                NoteCard(
                    modifier, 0.0f, colors, null, null, onClick, null, null, null, icon, iconColor,
                    null, null, null, null, title, titleStyle, null, null, PlainText(dayText), null
                )
            }
        }
    }
}
