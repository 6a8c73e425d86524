/*
 * Collects unrelated helpers in the companion object of an abstract class whose subclasses only
 * supply error and update callbacks. The helpers cover Compose screens for settings, referral and
 * dialog navigation, Hilt view model factory wiring, argument checks, a zip end-record locator, a
 * least-squares solver, Firebase server-value resolution and Kotlin reflection utilities. The only
 * shared state is two nullable icon fields; closeIcon fills the first on its first call. Several
 * paths link helpers: generateServerValues builds the table that resolveValue reads through
 * resolveNode and resolveChildren, and solveLeastSquares calls dotProduct. The settings route
 * passes view model handlers through SettingsBody to the scaffold, and DialogNavigationHost relies
 * on ObserveDestinations to keep its visible list current.
 */
package app.compose.util

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import app.di.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.components.IconTextButton
import app.components.UpdateInfo
import app.datastore.ReminderPreferencesStore
import app.di.ActivityComponentImpl
import app.di.FragmentComponentImpl
import app.di.ViewModelComponentBuilderImpl
import app.events.UiEventHandler
import app.referral.ReferralCodeContent
import app.referral.ReferralLabels as ReferralComposableSingletons
import app.referral.ReferralErrorState
import app.referral.ReferralEvent
import app.referral.ReferralLoadingState
import app.referral.ReferralScreenViewModel
import app.referral.ReferralSuccessState
import app.referral.ReferralUiState
import app.settings.ComposableSingletons
import app.settings.SettingsScaffold
import app.settings.SettingsUiData
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.settings.SettingsStateResult
import app.settings.onLifecycleEvent
import app.settings.onAppStateChanged
import app.settings.onAccountClicked
import app.settings.onEarnAdFreeDaysClicked
import app.settings.onShowCalendarDataVersionClicked
import app.settings.onDownloadLatestCalendarDataVersionClicked
import app.settings.onCalendarSettingsClicked
import app.settings.onReminderSettingsClicked
import app.settings.onNotificationSettingsClicked
import app.settings.onHomeScreenSettingsClicked
import app.settings.onChangeLanguageClicked
import app.settings.onChangeThemeClicked
import app.settings.onChangeBirthdayClicked
import app.settings.onBackupNotesAndBirthdaysClicked
import app.settings.onRestoreNotesAndBirthdaysClicked
import app.settings.onAppVersionClicked
import app.settings.onRateUsClicked
import app.settings.onShareClicked
import app.settings.onMoreAppsClicked
import app.settings.onLogoutClicked
import app.settings.onRequestAccountDeletionClicked
import app.settings.onTermsOfUseClicked
import app.settings.onPrivacyPolicyClicked
import app.settings.onFaqClicked
import app.settings.onContactUsClicked
import app.settings.onFeedbackClicked
import app.settings.list.SettingsList
import app.settings.model.SettingsGroup
import app.settings.model.SettingsItem
import app.state.AppState
import app.timing.DurationTarget
import app.timing.DurationValue
import app.ui.common.ErrorMessage
import app.ui.common.LoadingIndicator
import app.ui.shapes.AppShapes
import app.ui.theme.AppThemeSurface
import com.google.common.base.Strings.lenientFormat
import app.zip.CentralDirectory
import com.google.firebase.database.core.CompoundWrite
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.SnapshotHolder
import com.google.firebase.database.core.SyncTree
import com.google.firebase.database.core.ValueProvider
import com.google.firebase.database.core.utilities.Clock
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.NodeUtilities
import com.google.firebase.database.snapshot.PriorityUtilities
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.of
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Objects
import java.util.zip.ZipException
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlinx.serialization.descriptors.SerialDescriptor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Subclasses supply the two callbacks, and every helper lives in the companion object, so callers
 * use the helpers without an instance or a subclass.
 */
abstract class AppUiHelpers {

    abstract fun onError(
        error: Throwable,
    )

    abstract fun onUpdate(
        update: UpdateInfo,
    )

    companion object {

        // Holds the icon built by closeIcon and is null until the first call; as a public JvmField
        // any code can read or overwrite it, and a non-null value written here is what closeIcon
        // returns from then on.
        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmField
        var shareIconCache: ImageVector? = null

        // Wraps each annotation in a ReflectJavaAnnotation and keeps the array order; the list is
        // presized to the array length, and an empty array gives an empty list.
        fun Array<Annotation>.toWrappedAnnotations(): ArrayList<ReflectJavaAnnotation> =
            mapTo(ArrayList(size)) { ReflectJavaAnnotation(it) }

        // Finds the class a descriptor was made for. A context descriptor gives its kClass
        // directly, and a nullable wrapper is peeled by recursing into its original, so nested
        // wrappers lose one layer per call. Every other descriptor gives null.
        fun SerialDescriptor.unwrapDescriptor(): KClass<*>? = when (this) {
            is ContextDescriptor -> kClass
            is SerialDescriptorForNullable -> original.unwrapDescriptor()
            else -> null
        }

        // Builds the vector once and serves the cached instance afterwards, so repeated calls
        // return the same ImageVector object instead of rebuilding the path.
        @JvmStatic
        fun closeIcon(): ImageVector {
            val cached = closeIconCache
            if (cached != null) {
                return cached
            }

            // The viewport equals the 24 dp default size, so one path unit maps to one dp when the
            // icon is drawn at its default size; the path is filled with solid black.
            val icon = ImageVector.Builder(
                name = "Filled.Close",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(19.0f, 6.41f)
                        lineTo(17.59f, 5.0f)
                        lineTo(12.0f, 10.59f)
                        lineTo(6.41f, 5.0f)
                        lineTo(5.0f, 6.41f)
                        lineTo(10.59f, 12.0f)
                        lineTo(5.0f, 17.59f)
                        lineTo(6.41f, 19.0f)
                        lineTo(12.0f, 13.41f)
                        lineTo(17.59f, 19.0f)
                        lineTo(19.0f, 17.59f)
                        lineTo(13.41f, 12.0f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black),
                )
            }.build()

            // The icon is stored before it is returned, so the next call takes the early return
            // above.
            closeIconCache = icon
            return icon
        }

        // Creates the Hilt view model factory for a fragment. The fragment's entry point leads to
        // its activity component, which supplies the view model keys and the singleton and
        // activity-retained components that each view model component is built from. View models
        // without a Hilt key go to delegateFactory.
        fun provideFeatureViewModelFactory(
            fragment: Fragment,
            delegateFactory: ViewModelProvider.Factory,
        ): HiltViewModelFactory {
            // The cast assumes the entry point object is a FragmentComponentImpl; any other
            // implementation throws ClassCastException here, before anything is built.
            val activityComponent = (EntryPoints.get(
                fragment,
                DefaultViewModelFactories.FragmentEntryPoint::class.java,
            ) as FragmentComponentImpl).activityComponent
            val viewModelKeys = activityComponent.getViewModelKeys()
            val activityRetainedComponent = activityComponent.activityRetainedComponent
            val singletonComponent = activityComponent.singletonComponent
            // The builder receives both the singleton and the activity-retained components, so
            // view models created through it can use bindings from both. A new builder is made on
            // every call, and nothing is cached.
            val componentBuilder = ViewModelComponentBuilderImpl(24, singletonComponent, activityRetainedComponent)
            // requireNonNull throws NullPointerException at once if a Java caller passes a null
            // delegate, instead of failing later when a view model is requested.
            return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(delegateFactory), componentBuilder)
        }

        // Uses the same wiring as the fragment version, except that the activity's own entry point
        // is the activity component, so there is no hop through a fragment component.
        fun provideActivityViewModelFactory(
            activity: ComponentActivity,
            delegateFactory: ViewModelProvider.Factory,
        ): HiltViewModelFactory {
            val activityComponent = EntryPoints.get(
                activity,
                DefaultViewModelFactories.ActivityEntryPoint::class.java,
            ) as ActivityComponentImpl
            val viewModelKeys = activityComponent.getViewModelKeys()
            val activityRetainedComponent = activityComponent.activityRetainedComponent
            val singletonComponent = activityComponent.singletonComponent
            val componentBuilder = ViewModelComponentBuilderImpl(24, singletonComponent, activityRetainedComponent)
            return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(delegateFactory), componentBuilder)
        }

        // Reads one fixed string through the composition's current Context. Nothing is remembered,
        // so the lookup runs on every recomposition and follows that context's current
        // configuration, such as its locale.
        @Composable
        fun getStringResource(): String {
            val localContext = LocalContext.current

            return localContext.getString(2131952468)
        }

        // Wraps the raw Android key code unchanged, so Compose key handlers can match it against
        // Key constants.
        fun KeyEvent.toKeyboardKey(): Key = Key(keyCode)

        // Only ACTION_DOWN and ACTION_UP have Compose counterparts; any other action, such as
        // ACTION_MULTIPLE, becomes KeyEventType.Unknown.
        fun KeyEvent.getKeyActionType(): KeyEventType = when (action) {
            KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
            KeyEvent.ACTION_UP -> KeyEventType.KeyUp
            else -> KeyEventType.Unknown
        }

        // Appends rather than sets, so calling this twice adds a second Authorization value. A
        // null value leaves the request untouched, which lets callers pass an optional token
        // without a branch.
        fun HttpRequestBuilder.setAuthorizationHeader(value: String?) {
            if (value != null) {
                headers.append("Authorization", value.toString())
            }
        }

        // Adds the parameter only for a non-null value, using toString for the text, so a null
        // optional parameter is left out of the URL instead of appearing as the word null.
        // Repeated calls with one key add repeated values.
        fun HttpRequestBuilder.addUrlParameter(
            key: String,
            value: Any?,
        ) {
            if (value != null) {
                url.parameters.append(key, value.toString())
            }
        }

        // composed gives each call site its own pointerInput. onSwipe receives the horizontal drag
        // delta in pixels for each move after touch slop, positive to the right, and nothing is
        // reported on release.
        fun Modifier.swipeable(
            onSwipe: (Float) -> Unit,
        ): Modifier = composed {
            // Keyed on onSwipe, so passing a new lambda instance restarts the gesture detector and
            // drops any drag in progress.
            pointerInput(onSwipe) {
                detectHorizontalDragGestures { _, dragAmount -> onSwipe(dragAmount) }
            }
        }

        // Each of the three setters below writes DurationValue.ZERO into one property of the
        // target and leaves the other properties as they were.
        fun setDurationZero(target: DurationTarget) {
            target.setDuration(DurationValue.ZERO)
        }

        fun setDelayZero(target: DurationTarget) {
            target.setDelay(DurationValue.ZERO)
        }

        fun setZeroOffset(target: DurationTarget) {
            target.setOffset(DurationValue.ZERO)
        }

        // True when an Android main looper can be obtained through reflection.
        fun hasMainLooper(): Boolean {
            var hasLooper = false
            // Any of the four reflection failures, including the class being absent off Android,
            // leaves the result false. Other throwables, such as SecurityException, are not caught
            // and reach the caller.
            try {
                // getMainLooper is static, hence the null receiver; a call that returns null is
                // treated the same as no looper.
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    hasLooper = true
                }
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return hasLooper
        }

        // Feeds one pointer change into the tracker in time order. A press starts a fresh gesture,
        // a move adds every batched historical sample before the current one, and a lift adds no
        // position. The timestamp is saved on every event, so the next lift can tell how long the
        // pointer rested.
        @OptIn(ExperimentalComposeUiApi::class)
        fun VelocityTracker.applyPointerEvent(event: PointerInputChange) {
            // A new press discards the samples of the previous gesture, so that gesture's velocity
            // does not leak into this one.
            if (event.changedToDownIgnoreConsumed()) {
                resetTracking()
            }
            // Historical samples are added first because they are older than the event's own
            // position, which keeps the samples in time order.
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (index in historical.indices) {
                    val change = historical[index]
                    addPosition(change.uptimeMillis, change.originalEventPosition)
                }
                addPosition(event.uptimeMillis, event.originalEventPosition)
            }
            // If the pointer rested more than 40 ms before lifting, the samples are cleared and
            // the velocity reads zero. Example: a last move at 1000 ms and a lift at 1100 ms give
            // 100 > 40, so the tracker resets; a lift at 1030 ms keeps the samples and the fling
            // velocity.
            if (event.changedToUpIgnoreConsumed() && event.uptimeMillis - lastMoveEventTimeStamp > 40L) {
                resetTracking()
            }
            // The timestamp is updated after the check above, so that check compares against the
            // previous event's time, not this one.
            lastMoveEventTimeStamp = event.uptimeMillis
        }

        // Throws with the message as given; the caller builds the message even when the check
        // passes.
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        // The template is formatted only when the check fails, so a passing check costs nothing
        // beyond the vararg array. Guava's lenientFormat fills %s placeholders in order and
        // appends any leftover arguments in square brackets instead of throwing.
        fun checkArgument(
            expression: Boolean,
            template: String,
            vararg args: Any?,
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        template,
                        *args,
                    )
                )
            }
        }

        // Valid element indexes run from 0 to size - 1. Example with size 3: index 2 passes, while
        // 3 and -1 throw; with size 0 every index throws.
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Delegates with a fixed message, so failures from this overload all carry the same text.
        fun checkNotNull(reference: Any?) {
            checkNotNull(reference, "Argument must not be null")
        }

        fun checkNotNull(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        // Unlike checkElementIndex, this allows size itself, because a position can sit after the
        // last element. Example with size 3: index 3 passes and 4 throws.
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Bounds are checked before order. So start -1 with end 0 throws
        // IndexOutOfBoundsException, while start 4 with end 2 and size 5 passes the bounds check
        // and then throws IllegalArgumentException. A start equal to end is an empty range and
        // passes.
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: " + start + ", toIndex: " + end + ", size: " +
                        size
                )
            }
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        // Maps each type parameter of from to the default type of the parameter at the same index
        // in to, so a later substitution rewrites from's parameters as to's. Pairing is by
        // position only: zip stops at the shorter list, so extra parameters on either side stay
        // unmapped.
        fun createTypeSubstitution(
            from: ClassDescriptor,
            to: ClassDescriptor,
        ): TypeConstructorSubstitution {
            val fromTypes =
                from.declaredTypeParameters.map { it.typeConstructor }
            val toTypesValues =
                to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }

            // When either class has no type parameters, the map is empty and the substitution maps
            // no constructor.
            val typeProjections = fromTypes.zip(toTypesValues).toMap()

            return TypeConstructorSubstitution.createByConstructorsMap(typeProjections)
        }

        // Builds a multi-line debug dump: the type's string, its hash code and its Java class,
        // then one pair of lines for each declaration, from the type's classifier outward through
        // its containers until one has no container. A type with no classifier ends after the
        // first three lines.
        fun TypeConstructor.describeType(): String = buildString {
            appendDebugLine("type: ${this@describeType}")
            appendDebugLine("hashCode: ${this@describeType.hashCode()}")
            appendDebugLine("javaClass: ${this@describeType.javaClass.canonicalName}")

            var classifier: DeclarationDescriptor? = this@describeType.declarationDescriptor
            while (classifier != null) {
                // FQ_NAMES_IN_TYPES renders fully qualified names, so nested declarations show
                // their full path rather than a short name.
                appendDebugLine("fqName: " + DescriptorRenderer.FQ_NAMES_IN_TYPES.render(classifier))
                appendDebugLine("javaClass: ${classifier.javaClass.canonicalName}")
                classifier = classifier.containingDeclaration
            }
        }

        // Uses a bare newline character rather than the platform line separator, so the output is
        // the same on every operating system.
        fun StringBuilder.appendDebugLine(line: String) {
            append(line)
            append('\n')
        }

        // Sums the products over v1's length. v2 must be at least that long, or
        // ArrayIndexOutOfBoundsException is thrown, and an empty v1 gives 0. Example: [1, 2] and
        // [3, 4] give 3 + 8 = 11.
        fun dotProduct(v1: FloatArray, v2: FloatArray): Float {
            var product = 0.0f
            for (i in v1.indices) {
                product += v1[i] * v2[i]
            }
            return product
        }

        // Compares by the annotation class's fully qualified name, not by class identity, and
        // wraps only the first match; null means no annotation matched.
        fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? =
            firstOrNull { it.annotationClass.java.classId.asSingleFqName() == fqName }
                ?.let { ReflectJavaAnnotation(it) }

        // Locates the zip end-of-central-directory record by scanning backwards from the latest
        // place it can start, then returns the central directory's size and offset read from that
        // record. The file pointer is left wherever the last read stopped.
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(raf: RandomAccessFile): CentralDirectory {
            val fileLength = raf.length()
            // 22 bytes is the fixed part of the record, so when there is no trailing comment the
            // record begins exactly here; a 100-byte file gives position 78.
            val startOfEndOfCentralDirectoryRecord = fileLength - 22L

            // A file shorter than the fixed record cannot hold one, so this fails before any seek.
            if (startOfEndOfCentralDirectoryRecord < 0L) {
                throw ZipException("File too short to be a zip file: " + raf.length())
            }

            // The record may be followed by a comment of up to 65535 bytes.
            var posStart = fileLength - 22L - 65536L
            // Files smaller than the scan window are scanned back to byte 0 instead of to a
            // negative position; a 1000-byte file starts its window at 0.
            if (posStart < 0L) {
                posStart = 0L
            }

            var pos = startOfEndOfCentralDirectoryRecord
            // RandomAccessFile.readInt reads big-endian while zip fields are little-endian, so the
            // signature constant is byte-reversed once here instead of reversing every int read
            // during the scan.
            val endOfCentralDirectorySignature = Integer.reverseBytes(101010256)

            do {
                raf.seek(pos)

                // Each step reads four bytes at pos and then moves back one byte, so a match can
                // be found at any alignment; the first match seen is the one nearest the end of
                // the file.
                val read = raf.readInt()
                if (read == endOfCentralDirectorySignature) {
                    // Skip the disk numbers and the entry counts.
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    val result = CentralDirectory()
                    // Size of the central directory, then its offset.
                    result.size = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    // Each value is byte-reversed to little-endian and masked to 32 bits, so a
                    // field with its top bit set becomes a large positive Long instead of a
                    // negative one; bytes ff ff ff ff read as 4294967295.
                    result.offset = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    return result
                }
                // The loop also tests posStart itself, then falls through to the exception when no
                // signature turned up in the scanned window.
                pos--
            } while (pos >= posStart)

            throw ZipException("End Of Central Directory signature not found")
        }

        // Splits seconds into whole minutes and remaining whole seconds, dropping fractions;
        // minutes are not wrapped into hours. Example: 125.7 gives 2 and 5, printed as 2:05, and
        // 3725 gives 62:05. String.format uses the default locale, which decides the digits used.
        fun formatDuration(seconds: Float): String {
            val secondsPerMinute = 60f
            return String.format(
                "%d:%02d",
                (seconds / secondsPerMinute).toInt(),
                (seconds % secondsPerMinute).toInt(),
            )
        }

        // Builds the server-value table that resolveValue reads. Only the timestamp key is filled,
        // with the clock's current milliseconds, so every placeholder resolved against one table
        // gets the same time.
        fun generateServerValues(clock: Clock): HashMap<String, Any> {
            val values = HashMap<String, Any>()
            values["timestamp"] = clock.millis()
            return values
        }

        // Returns the SLF4J logger registered under the given name.
        fun createLogger(name: String): Logger = LoggerFactory.getLogger(name)

        // Builds an Android paragraph in two steps. The intrinsics measure text, style, span
        // styles and fonts at the given density, with an empty placeholder list, and the paragraph
        // then lays them out within constraints and maxLines. Because spanStyles has a default but
        // maxLines follows it, callers that skip spanStyles must name maxLines.
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): AndroidParagraph {
            return AndroidParagraph(
                AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
                maxLines,
                false,
                constraints,
            )
        }

        // Least-squares polynomial fit of degree up to 2 using Gram-Schmidt QR decomposition.
        fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // With no samples there is nothing to fit, so this fails before any array is sized.
            if (sampleCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }

            // The degree never exceeds sampleCount - 1, so the fit is never underdetermined: 1
            // sample gives a constant, 2 give a line, and 3 or more give a parabola.
            val degree = if (2 >= sampleCount) sampleCount - 1 else 2
            val numBasisFunctions = degree + 1

            // Row i holds x raised to the i-th power for each sample, built by multiplying the
            // previous row by x; row 0 is all ones.
            val basisFunctions = Array(numBasisFunctions) { FloatArray(sampleCount) }

            // x and y must each hold at least sampleCount values; only the first sampleCount
            // values are read.
            for (t in 0 until sampleCount) {
                basisFunctions[0][t] = 1.0f

                for (i in 1 until numBasisFunctions) {
                    basisFunctions[i][t] = basisFunctions[i - 1][t] * x[t]
                }
            }

            // Together these form a QR decomposition. orthogonalBasis holds the orthonormal rows
            // Q, upperTriangle holds R with zeros below the diagonal, and the least-squares
            // problem reduces to R times the coefficients equals Q applied to y.
            val orthogonalBasis = Array(numBasisFunctions) { FloatArray(sampleCount) }
            val upperTriangle = Array(numBasisFunctions) { FloatArray(numBasisFunctions) }

            for (i in 0 until numBasisFunctions) {
                val current = orthogonalBasis[i]
                System.arraycopy(basisFunctions[i], 0, current, 0, sampleCount)

                // Make current function orthogonal to all previous ones
                for (j in 0 until i) {
                    val projection = orthogonalBasis[j]
                    // current is updated in place as each projection is removed, so later
                    // projections use the already reduced vector; this is the modified form of
                    // Gram-Schmidt.
                    val dotProductValue = dotProduct(current, projection)

                    for (t in 0 until sampleCount) {
                        current[t] -= projection[t] * dotProductValue
                    }
                }

                // The norm is floored at 1e-6, so a basis row that is nearly a combination of
                // earlier rows, as when all x values are equal, is divided by a tiny number
                // instead of zero.
                val norm = sqrt(dotProduct(current, current))
                    .coerceAtLeast(1.0e-6f)
                val inverseNorm = 1.0f / norm

                for (t in 0 until sampleCount) {
                    current[t] *= inverseNorm
                }

                // Entries left of the diagonal are set to zero explicitly; the others are the
                // projections of the original basis rows onto the new orthonormal row.
                val row = upperTriangle[i]
                for (j in 0 until numBasisFunctions) {
                    row[j] = if (j < i) {
                        0.0f
                    } else {
                        dotProduct(current, basisFunctions[j])
                    }
                }
            }

            // Solve for coefficients using back substitution
            for (i in degree downTo 0) {
                // Starts from row i of Q applied to y, then removes the contributions of the
                // coefficients already solved for higher indexes.
                var sum = dotProduct(orthogonalBasis[i], y)
                val row = upperTriangle[i]

                for (j in degree downTo i + 1) {
                    sum -= row[j] * coefficients[j]
                }

                // Worked case: x = [0, 1] and y = [1, 3] give R = [[1.414, 0.707], [0, 0.707]] and
                // Q y = [2.828, 1.414]. Back substitution yields coefficients[1] = 2 and
                // coefficients[0] = 1, the line y = 1 + 2x. coefficients must hold at least degree
                // + 1 entries, and entries above the degree are left untouched.
                coefficients[i] = sum / row[i]
            }
        }

        // Reads a big-endian count followed by that many big-endian ints and builds the version
        // from them. Example: the ints 3, 1, 0, 7 give the version numbers 1, 0, 7. A count of 0
        // or less gives an empty range and reads nothing more, and a stream that ends early throws
        // EOFException.
        fun readBuiltInsBinaryVersion(stream: InputStream): BuiltInsBinaryVersion {
            val dataInput = DataInputStream(stream)
            // The DataInputStream wrapper is never closed, so the caller's stream stays open and
            // remains the caller's to close.
            return BuiltInsBinaryVersion(*(1..dataInput.readInt()).map { dataInput.readInt() }.toIntArray())
        }

        // Replaces a server value placeholder (".sv") with its resolved value.
        fun resolveValue(
            value: Any?,
            existing: ValueProvider,
            serverValues: Map<String, Any>,
        ): Any? {
            // Anything other than a map, and any map without the .sv key, comes back as the same
            // object, so callers can test identity to see whether anything changed.
            if (value !is Map<*, *>) {
                return value
            }
            if (!value.containsKey(".sv")) {
                return value
            }
            val serverValue = value[".sv"]
            var resolved: Any? = null
            // A string placeholder resolves only when it is exactly timestamp and the table holds
            // that key; any other string leaves resolved null, and the placeholder map is returned
            // unchanged.
            if (serverValue is String) {
                if ("timestamp" == serverValue && serverValues.containsKey(serverValue)) {
                    resolved = serverValues[serverValue]
                }
            } else if (serverValue is Map<*, *>) {
                // An increment placeholder needs a numeric increment; a non-numeric one also falls
                // through to returning the original map.
                if (serverValue.containsKey("increment")) {
                    val increment = serverValue["increment"]
                    if (increment is Number) {
                        resolved = increment
                        // If no numeric leaf is already stored, the increment itself becomes the
                        // new value, as if it were added to zero.
                        val existingNode = existing.node()
                        if (existingNode.isLeafNode && existingNode.value is Number) {
                            val existingValue = existingNode.value as Number
                            // Integer arithmetic is kept only when neither side is a Double or
                            // Float; any floating operand switches the sum to Double. Example: a
                            // stored 5 and an increment of 3 give the Long 8, while a stored 5 and
                            // an increment of 0.5 give 5.5.
                            resolved = if (increment !is Double && increment !is Float &&
                                existingValue !is Double && existingValue !is Float
                            ) {
                                val incrementLong = increment.toLong()
                                val existingLong = existingValue.toLong()
                                // Overflow shows up when the sum's sign differs from the signs of
                                // both operands, which makes both xors negative and their and
                                // negative. Example: Long.MAX_VALUE plus 1 wraps to a negative
                                // number, so the result is computed as a Double instead.
                                val sum = incrementLong + existingLong
                                // Fall back to double arithmetic on long overflow.
                                if (((incrementLong xor sum) and (existingLong xor sum)) >= 0L) {
                                    sum
                                } else {
                                    existingValue.toDouble() + increment.toDouble()
                                }
                            } else {
                                existingValue.toDouble() + increment.toDouble()
                            }
                        }
                    }
                }
            }
            // Every path that resolved nothing returns the original placeholder map, never null.
            if (resolved == null) {
                return value
            }
            return resolved
        }

        // Resolves every entry of a merge into a new CompoundWrite. Each child's existing value
        // comes from a provider that reads the sync tree at path plus the entry key when that
        // value is needed.
        fun resolveChildren(
            merge: CompoundWrite,
            syncTree: SyncTree,
            path: Path,
            serverValues: HashMap<String, Any>,
        ): CompoundWrite {
            // Starts from an empty write, and addWrite returns a new write each time, so the
            // result is reassigned on every entry.
            var result = CompoundWrite.emptyWrite()
            for (entry in merge) {
                val child = ValueProvider.DeferredValueProvider(syncTree, path.child(entry.key))
                result = result.addWrite(entry.key, resolveNode(entry.value, child, serverValues))
            }
            return result
        }

        // Returns the same Node instance when nothing in it resolved to a new value, and a rebuilt
        // node otherwise; the child visitor below relies on that identity to skip unchanged
        // children.
        fun resolveNode(
            node: Node,
            existing: ValueProvider,
            serverValues: Map<String, Any>,
        ): Node {
            // The priority is resolved too, against the existing node's .priority child, so a
            // timestamp or increment placeholder also works there.
            val rawPriority = node.priority.value
            val priority = resolveValue(
                rawPriority,
                existing.getImmediateChild(ChildKey.fromString(".priority")),
                serverValues,
            )
            // A leaf is resolved as one value. An empty node has nothing to resolve and comes back
            // unchanged, and any other node is treated as a ChildrenNode.
            if (node.isLeafNode) {
                val resolved = resolveValue(node.value, existing, serverValues)

                // If no change in value, return same node
                if (resolved == node.value) {
                    // Priorities count as equal when they are the same object, or both non-null
                    // and equal; a null priority beside a non-null one counts as a change.
                    val priorityEquals =
                        if (priority === rawPriority) true
                        else if (priority != null && rawPriority != null) priority == rawPriority
                        else false
                    if (priorityEquals) {
                        return node
                    }
                }
                // Builds a new leaf from the resolved value and the resolved priority;
                // parsePriority turns the plain priority value back into a priority node.
                return NodeUtilities.NodeFromJSON(resolved, PriorityUtilities.parsePriority(null, priority))
            } else if (node.isEmpty) {
                return node
            } else {
                val childrenNode = node as ChildrenNode
                // SnapshotHolder starts from the original children and is updated only for
                // children that changed, so an untouched subtree keeps its nodes.
                val holder = SnapshotHolder(childrenNode)
                // The false argument leaves the priority entry out of the visit, because the
                // priority is handled separately below.
                childrenNode.forEachChild(
                    object : ChildrenNode.ChildVisitor() {
                        override fun visitChild(name: ChildKey, child: Node) {
                            val resolvedChild = resolveNode(child, existing.getImmediateChild(name), serverValues)
                            // Tests identity rather than equality, matching resolveNode's
                            // same-instance return for unchanged nodes.
                            if (resolvedChild !== child) {
                                holder.update(Path(name.asString()), resolvedChild)
                            }
                        }
                    },
                    false,
                )
                if (holder.rootNode.priority != priority) {
                    return holder.rootNode.updatePriority(PriorityUtilities.parsePriority(null, priority))
                }
                return holder.rootNode
            }
        }

        // Chooses one qualifier from the set and the optional own value. In the non-covariant
        // case, the set with own added must hold exactly one value: {low} with own low gives low,
        // {low} with own high gives null, and an empty set with no own gives null.
        fun <T : Enum<T>> Set<T>.selectQualifier(low: T, high: T, own: T?, isCovariant: Boolean): T? {
            if (isCovariant) {
                // In the covariant case, low wins over high when both are present. own is used
                // whenever it is given, except that own high beside a low supertype gives null.
                // Example: {low, high} with own high gives null, and {high} with no own gives
                // high.
                val supertype = if (contains(low)) low else if (contains(high)) high else null
                return if (supertype == low && own == high) null else own ?: supertype
            }
            // Only a qualifier that everybody agrees on is kept.
            return (if (own != null) (this + own).toSet() else this).singleOrNull()
        }

        // Walks the semantics tree below fromNode and reports each node that can scroll vertically
        // by offset. Children come off a stack, so siblings are visited last first. When a
        // candidate is found, its subtree is searched by a recursive call with depth one greater
        // instead of joining the stack, so depth counts how many candidates enclose a node.
        fun forEachSemanticsNode(
            fromNode: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit,
        ) {
            val stack = mutableVectorOf<SemanticsNode>()
            // The stack starts with fromNode's children, so fromNode itself is never tested.
            stack.addAll(stack.size, fromNode.getChildren(false, false, false))
            while (stack.isNotEmpty()) {
                val node = stack.removeAt(stack.size - 1)
                // When a node has no coordinator, isTransparent is false and the lookup below
                // throws, so only invisible or disabled nodes can lack a coordinator.
                val isTransparent = node.findCoordinatorToGetBounds()?.isTransparent() ?: false
                val config = node.unmergedConfig
                // Invisible or disabled nodes and their descendants can't be candidates.
                if (isTransparent || SemanticsProperties.InvisibleToUser in config ||
                    SemanticsProperties.Disabled in config
                ) {
                    continue
                }
                val coordinator = node.findCoordinatorToGetBounds()
                    ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                val viewportBounds = coordinator.boundsInRoot().roundToIntRect()
                // Bounds are rounded to whole pixels first; a node that rounds to zero width or
                // zero height is skipped along with its descendants, because its children are
                // never pushed.
                if (viewportBounds.left >= viewportBounds.right || viewportBounds.top >= viewportBounds.bottom) {
                    continue
                }
                val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                val verticalScrollRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                // A node qualifies only when it has the scroll action and a vertical range whose
                // maximum is above zero; a node whose range maximum is 0 is searched as an
                // ordinary container.
                if (scrollByOffset != null && verticalScrollRange != null && verticalScrollRange.maxValue() > 0.0f) {
                    val newDepth = depth + 1
                    onCandidate(ScrollCaptureCandidate(node, newDepth, viewportBounds, coordinator))
                    // The recursion covers the candidate's subtree, so continue skips pushing its
                    // children here, and they are not visited twice.
                    forEachSemanticsNode(node, newDepth, onCandidate)
                    continue
                }
                stack.addAll(stack.size, node.getChildren(false, false, false))
            }
        }

        // Copies all remaining bytes of src into this buffer at its write position and advances
        // both: src's position moves to its limit, and the buffer's write position moves by the
        // byte count.
        fun Buffer.writeBuffer(src: ByteBuffer) {
            val length = src.remaining()
            val position = writePosition
            val availableWriteSize = limit - position

            // The space check comes first, so a source that does not fit throws without writing a
            // byte or moving src. Example: limit 100, write position 90 and 16 remaining bytes
            // give 10 < 16, so it throws.
            if (availableWriteSize < length) {
                throw InsufficientSpaceException(
                    "buffer content",
                    length,
                    availableWriteSize,
                )
            }

            // Only writable array-backed sources take the direct copy; direct and read-only
            // sources go through the slice path.
            if (src.hasArray() && !src.isReadOnly) {
                // Array-backed and writable: copy straight from the backing array.
                Memory.of(src.array(), src.position() + src.arrayOffset(), src.remaining())
                    .copyTo(memory, 0, src.remaining(), position)
                // The raw copy does not touch src, so its position is moved to the limit by hand
                // to match the slice path, where put consumes the bytes.
                src.position(src.limit())
            } else {
                // put advances src by every byte it copies, so both branches leave src fully
                // consumed.
                memory.buffer.sliceSafe(position, src.remaining()).put(src)
            }

            // Runs only after the copy has succeeded; it moves the write position by length and
            // makes the new bytes readable.
            commitWritten(length)
        }

        // Shows each dialog entry of the navigator's back stack as a Compose Dialog and reports
        // transitions back to the navigator. An entry becomes visible once it is started and
        // leaves once it is stopped. An entry is marked complete either when its dialog leaves
        // composition or, if it never had a dialog, once it is off the back stack.
        @Composable
        fun DialogNavigationHost(
            dialogNavigator: DialogNavigator,
        ) {
            // One holder serves all dialogs, so each entry keeps its saveable state under its own
            // key while its dialog is shown.
            val saveableStateHolder = rememberSaveableStateHolder()
            val backStackState = dialogNavigator.state.backStack.collectAsState()
            val backStack = backStackState.value

            val isInspecting = LocalInspectionMode.current

            // Rebuilt whenever the back stack list changes; in inspection mode every entry is
            // shown, whatever its lifecycle state.
            val visibleBackStack = remember(backStack) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(
                        backStack.filter {
                            isInspecting || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        },
                    )
                }
            }

            // Keeps visibleBackStack in step with each back stack entry's lifecycle between
            // rebuilds, so a dialog appears once its entry starts and disappears once it stops.
            ObserveDestinations(visibleBackStack, backStackState.value)

            val transitionsInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
            // Holds the entries whose dialog content is currently composed, which keeps them out
            // of the completion pass below until their dialog is disposed.
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }

            visibleBackStack.forEach { backStackEntry ->
                val destination = backStackEntry.destination as DialogNavigator.Destination
                // The dismiss lambda is remembered per navigator and entry, so recomposition hands
                // Dialog the same instance instead of a new one each time.
                Dialog(
                    onDismissRequest =
                        remember(dialogNavigator, backStackEntry) { { dialogNavigator.dismiss(backStackEntry) } },
                    properties = destination.dialogProperties,
                ) {
                    // Registered while the dialog content is composed. When the entry leaves
                    // visibleBackStack, disposal completes its transition and removes it from
                    // dialogsToDispose.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogNavigator.onTransitionComplete(backStackEntry)
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    // Provides the entry's lifecycle, view model store and saved state to the
                    // destination content, with the shared holder saving the content's UI state.
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        destination.content(backStackEntry)
                    }
                }
            }

            // Reruns when the transitions change. Any entry that has left the back stack and has
            // no composed dialog is completed here, because no DisposableEffect will complete it.
            LaunchedEffect(transitionsInProgress.value, dialogsToDispose) {
                transitionsInProgress.value.forEach { entry ->
                    if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.state.markTransitionComplete(entry)
                    }
                }
            }
        }

        // Adds a lifecycle observer for each given entry, keyed on that entry's lifecycle, and
        // removes it when the entry leaves the collection or the composable leaves composition. A
        // newly added observer is replayed the events up to the current state, so an entry that is
        // already started is added at once.
        @Composable
        fun ObserveDestinations(
            visibleEntries: MutableList<NavBackStackEntry>,
            transitionsInProgress: Collection<NavBackStackEntry>,
        ) {
            val isInspecting = LocalInspectionMode.current
            transitionsInProgress.forEach { entry ->
                DisposableEffect(entry.lifecycle) {
                    // Keeps the visible list in step with each entry's lifecycle.
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !visibleEntries.contains(entry)) {
                            // In inspection mode, the first event of any kind makes the entry
                            // visible, whatever its state.
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            // ON_STOP removes the entry, so the host stops drawing its Dialog on
                            // the next composition.
                            visibleEntries.remove(entry)
                        }
                    }
                    entry.lifecycle.addObserver(observer)
                    onDispose { entry.lifecycle.removeObserver(observer) }
                }
            }
        }

        // Builds six titled groups of settings rows from settingsUiData and the click callbacks,
        // then hands them, with the reminder store, to SettingsList. The groups are rebuilt on
        // every recomposition, and each optional row appears only when its settingsUiData flag is
        // set.
        @Composable
        fun SettingsScreenContent(
            settingsUiData: SettingsUiData,
            reminderUserPreferencesDataStore: ReminderPreferencesStore,
            onRemoveAdsClick: () -> Unit,
            onEarnAdFreeDaysClick: () -> Unit,
            onRestorePurchaseClick: () -> Unit,
            onPrivacyOptionsClick: () -> Unit,
            onShowCalendarDataVersionClick: () -> Unit,
            onDownloadLatestCalendarDataVersionClick: () -> Unit,
            onCalendarSettingsClick: () -> Unit,
            onReminderSettingsClick: () -> Unit,
            onNotificationSettingsClick: () -> Unit,
            onHomeScreenSettingsClick: () -> Unit,
            onChangeLanguageClick: () -> Unit,
            onChangeThemeClick: () -> Unit,
            onChangeBirthdayClick: () -> Unit,
            onBackupNotesAndBirthdaysClicked: () -> Unit,
            onRestoreNotesAndBirthdaysClicked: () -> Unit,
            onAppVersionClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onShareClick: () -> Unit,
            onMoreAppsClick: () -> Unit,
            onLogoutClick: () -> Unit,
            onRequestAccountDeletionClick: () -> Unit,
            onTermsOfUseClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onFaqClick: () -> Unit,
            onContactUsClick: () -> Unit,
            onFeedbackClick: () -> Unit,
        ) {
            val settingsGroups = arrayListOf(
                SettingsGroup(
                    title = stringResource(2131953309),
                    items = arrayListOf<SettingsItem>().apply {
                        // The first row is always present; a null removeAdsTitle gives it an empty
                        // title rather than dropping the row.
                        add(
                            SettingsItem(
                                title = settingsUiData.removeAdsTitle?.asString() ?: "",
                                isPremium = settingsUiData.isPremium,
                                onClick = onRemoveAdsClick,
                            ),
                        )
                        // The earn ad-free days and restore purchase rows follow the first row
                        // only when their flags allow, so this group holds one to three rows.
                        if (settingsUiData.showEarnAdFreeDays) {
                            add(
                                SettingsItem(
                                    title = stringResource(2131953330),
                                    onClick = onEarnAdFreeDaysClick,
                                ),
                            )
                        }
                        if (settingsUiData.showRestorePurchase) {
                            add(
                                SettingsItem(
                                    title = stringResource(2131953265),
                                    onClick = onRestorePurchaseClick,
                                ),
                            )
                        }
                    },
                ),
                SettingsGroup(
                    title = stringResource(2131953331),
                    items = arrayListOf<SettingsItem>().apply {
                        // This row's click hands both calendar-data callbacks to
                        // settingsUiData.onShowCalendarDataVersion, which decides what runs; the
                        // version text, when present, becomes the subtitle.
                        add(
                            SettingsItem(
                                title = stringResource(2131951799),
                                subtitle = settingsUiData.calendarDataVersion?.asString(),
                                onClick = {
                                    settingsUiData.onShowCalendarDataVersion(
                                        onShowCalendarDataVersionClick,
                                        onDownloadLatestCalendarDataVersionClick,
                                    )
                                },
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131951811),
                                onClick = onCalendarSettingsClick,
                            ),
                        )
                        // The reminder and notification rows share one subtitle and one badge,
                        // taken from reminderStatus and showReminderBadge; the icon is null when
                        // the flag is off.
                        add(
                            SettingsItem(
                                title = stringResource(2131953256),
                                subtitle = settingsUiData.reminderStatus?.asString(),
                                icon =
                                    if (settingsUiData.showReminderBadge) {
                                        ComposableSingletons.iconBadge
                                    } else {
                                        null
                                    },
                                onClick = onReminderSettingsClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131952967),
                                subtitle = settingsUiData.reminderStatus?.asString(),
                                icon =
                                    if (settingsUiData.showReminderBadge) {
                                        ComposableSingletons.iconBadge
                                    } else {
                                        null
                                    },
                                onClick = onNotificationSettingsClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131952408),
                                onClick = onHomeScreenSettingsClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131952569),
                                subtitle = settingsUiData.languageName,
                                onClick = onChangeLanguageClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131951709),
                                subtitle = settingsUiData.themeName?.asString(),
                                onClick = onChangeThemeClick,
                            ),
                        )
                        // The birthday row comes last in its group and is added only when
                        // showBirthday is set.
                        if (settingsUiData.showBirthday) {
                            add(
                                SettingsItem(
                                    title = stringResource(2131951744),
                                    subtitle = settingsUiData.birthday,
                                    onClick = onChangeBirthdayClick,
                                ),
                            )
                        }
                    },
                ),
                SettingsGroup(
                    title = stringResource(2131953319),
                    items = arrayListOf<SettingsItem>().apply {
                        add(
                            SettingsItem(
                                title = stringResource(2131953317),
                                onClick = onBackupNotesAndBirthdaysClicked,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131953320),
                                onClick = onRestoreNotesAndBirthdaysClicked,
                            ),
                        )
                    },
                ),
                SettingsGroup(
                    title = stringResource(2131953310),
                    items = arrayListOf<SettingsItem>().apply {
                        add(
                            SettingsItem(
                                title = stringResource(2131953632),
                                onClick = onAppVersionClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131953167),
                                onClick = onRateUsClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131953406),
                                onClick = onShareClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131952777),
                                onClick = onMoreAppsClick,
                            ),
                        )
                    },
                ),
                SettingsGroup(
                    title = stringResource(2131953332),
                    items = arrayListOf<SettingsItem>().apply {
                        add(
                            SettingsItem(
                                title = stringResource(2131953457),
                                onClick = onTermsOfUseClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131953158),
                                onClick = onPrivacyPolicyClick,
                            ),
                        )
                        // Privacy options is the only conditional row in this group and comes
                        // after privacy policy.
                        if (settingsUiData.showPrivacyOptions) {
                            add(
                                SettingsItem(
                                    title = stringResource(2131951910),
                                    onClick = onPrivacyOptionsClick,
                                ),
                            )
                        }
                    },
                ),
                SettingsGroup(
                    title = stringResource(2131953316),
                    items = arrayListOf<SettingsItem>().apply {
                        add(
                            SettingsItem(
                                title = stringResource(2131952020),
                                onClick = onFaqClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131951896),
                                onClick = onContactUsClick,
                            ),
                        )
                        add(
                            SettingsItem(
                                title = stringResource(2131952024),
                                onClick = onFeedbackClick,
                            ),
                        )
                    },
                ),
            )
            // SettingsList receives the groups in the order built above, so that order is the
            // order in which the sections are passed.
            SettingsList(
                groups = settingsGroups,
                reminderStore = reminderUserPreferencesDataStore,
            )
        }

        /**
         * The settings list of [state] (SettingsScreenContent with the state's data), drawn in a
         * restart group that app.settings.SettingsScreenContent redraws; called with the composer
         * and the three changed masks as the Java glue calls it.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun SettingsScreen(
            state: SettingsUiState,
            store: ReminderPreferencesStore,
            onRemoveAdsClick: () -> Unit,
            onEarnAdFreeDaysClick: () -> Unit,
            onRestorePurchaseClick: () -> Unit,
            onPrivacyOptionsClick: () -> Unit,
            onShowCalendarDataVersionClick: () -> Unit,
            onDownloadLatestCalendarDataVersionClick: () -> Unit,
            onCalendarSettingsClick: () -> Unit,
            onReminderSettingsClick: () -> Unit,
            onNotificationSettingsClick: () -> Unit,
            onHomeScreenSettingsClick: () -> Unit,
            onChangeLanguageClick: () -> Unit,
            onChangeThemeClick: () -> Unit,
            onChangeBirthdayClick: () -> Unit,
            onBackupNotesAndBirthdaysClicked: () -> Unit,
            onRestoreNotesAndBirthdaysClicked: () -> Unit,
            onAppVersionClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onShareClick: () -> Unit,
            onMoreAppsClick: () -> Unit,
            onLogoutClick: () -> Unit,
            onRequestAccountDeletionClick: () -> Unit,
            onTermsOfUseClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onFaqClick: () -> Unit,
            onContactUsClick: () -> Unit,
            onFeedbackClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
        ) {
            // Opens a restart group under a fixed key; the composer returned here is the one the
            // content runs in.
            val group = composer.startRestartGroup(-1318489264)
            // SettingsUiData.from(state) runs inside the lambda, so each run of the content
            // converts the current state again.
            val content: @Composable () -> Unit = {
                SettingsScreenContent(SettingsUiData.from(state), store, onRemoveAdsClick, onEarnAdFreeDaysClick, onRestorePurchaseClick, onPrivacyOptionsClick, onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick, onReminderSettingsClick, onNotificationSettingsClick, onHomeScreenSettingsClick, onChangeLanguageClick, onChangeThemeClick, onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked, onRestoreNotesAndBirthdaysClicked, onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick, onLogoutClick, onRequestAccountDeletionClick, onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick, onContactUsClick, onFeedbackClick)
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(group, 0)
            // endRestartGroup returns a scope only when the group read state. The block that
            // app.settings.SettingsScreenContent builds from the same arguments and the three
            // masks is registered to rerun it, and a null scope skips registration.
            group.endRestartGroup()?.updateScope(
                app.settings.SettingsScreenContent(state, store, onRemoveAdsClick, onEarnAdFreeDaysClick, onRestorePurchaseClick, onPrivacyOptionsClick, onShowCalendarDataVersionClick, onDownloadLatestCalendarDataVersionClick, onCalendarSettingsClick, onReminderSettingsClick, onNotificationSettingsClick, onHomeScreenSettingsClick, onChangeLanguageClick, onChangeThemeClick, onChangeBirthdayClick, onBackupNotesAndBirthdaysClicked, onRestoreNotesAndBirthdaysClicked, onAppVersionClick, onRateUsClick, onShareClick, onMoreAppsClick, onLogoutClick, onRequestAccountDeletionClick, onTermsOfUseClick, onPrivacyPolicyClick, onFaqClick, onContactUsClick, onFeedbackClick, changed, changed1, changed2)
                    as (androidx.compose.runtime.Composer, Int) -> Unit,
            )
        }

        // Starts event collection once, refreshes the view model on each resume, and renders its
        // state inside the app's theme surface.
        @JvmStatic
        @Composable
        fun ReferralScreen(
            onBackClick: () -> Unit,
            viewModel: ReferralScreenViewModel = hiltViewModel(),
            eventHandler: UiEventHandler,
        ) {
            // Keyed on a constant, so collection starts once when the screen enters composition
            // and is cancelled when it leaves; recomposition does not restart it.
            LaunchedEffect(true) {
                viewModel.collectEvents(eventHandler)
            }
            // onResume runs every time the lifecycle reaches RESUMED, including returns from the
            // background; the empty block means nothing is undone on pause.
            LifecycleResumeEffect(Unit) {
                viewModel.onResume()
                onPauseOrDispose { }
            }
            // Collection pauses while the lifecycle is below STARTED, so a hidden screen stops
            // receiving state.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            AppThemeSurface {
                ReferralContent(
                    uiState = uiState.value,
                    onEvent = viewModel::onEvent,
                    onBackClick = onBackClick,
                )
            }
        }

        // Draws one of three states: an error shows its message, loading shows an indicator, and
        // any state that matches none of them draws nothing.
        @JvmStatic
        @Composable
        fun ReferralContent(
            uiState: ReferralUiState,
            onEvent: (ReferralEvent) -> Unit,
            onBackClick: () -> Unit,
        ) {
            when (uiState) {
                is ReferralErrorState -> ErrorMessage(message = uiState.message)

                is ReferralLoadingState -> LoadingIndicator()

                is ReferralSuccessState -> {
                    // The success layout scrolls as a whole, so every section stays reachable on
                    // short screens.
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // Header on a gradient background
                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(colorResource(2131099810), MaterialTheme.colorScheme.primary),
                                    ),
                                ),
                        ) {
                            IconButton(onClick = onBackClick, content = ReferralComposableSingletons.backIcon)
                            Text(
                                text = stringResource(2131953184),
                                modifier = Modifier
                                    .padding(start = 64.dp, end = 64.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterHorizontally),
                                color = MaterialTheme.colorScheme.onPrimary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.displayMedium,
                            )
                            Image(
                                painter = painterResource(2131231445),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 16.dp, bottom = 8.dp)
                                    .wrapContentSize()
                                    .align(Alignment.CenterHorizontally),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                            )
                        }
                        // Code card overlapping the header's lower edge
                        Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                            // zIndex 2 puts the card row above the background column, and the
                            // weights 1, 6 and 1 give the card six eighths of the width, 75
                            // percent, with equal margins on each side.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.Center)
                                    .zIndex(2.0f),
                            ) {
                                Spacer(Modifier.weight(1.0f, true))
                                Card(
                                    modifier = Modifier
                                        .padding(vertical = 8.dp)
                                        .wrapContentHeight()
                                        .weight(6.0f, true),
                                    shape = AppShapes.extraSmall,
                                    colors = CardDefaults.cardColors(
                                        containerColor = if (isSystemInDarkTheme()) Color.Black else Color.LightGray,
                                        contentColor = colorResource(2131100853),
                                    ),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                                ) {
                                    ReferralCodeContent(uiState)
                                }
                                Spacer(Modifier.weight(1.0f, true))
                            }
                            // This column sits under the card and is split into two equal halves,
                            // the upper one in the primary color, so the card straddles the
                            // header's lower edge. fillMaxHeight matches the Box height, which
                            // IntrinsicSize.Min takes from the card row.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight()
                                    .zIndex(1.0f),
                            ) {
                                Spacer(
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(1.0f)
                                        .background(MaterialTheme.colorScheme.primary),
                                )
                                Spacer(Modifier.fillMaxWidth().weight(1.0f))
                            }
                        }
                        // The app name is read once and used in both the description and the share
                        // message.
                        val appName = stringResource(2131953586)
                        val data = uiState.data
                        Text(
                            text = stringResource(2131953178, appName, data.referral.awardedDaysPerReferral),
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 8.dp),
                            textAlign = TextAlign.Center,
                        )
                        TextButton(
                            onClick = { onEvent(ReferralEvent.EnterCodeClicked) },
                            modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                            content = ReferralComposableSingletons.enterCodeLabel,
                        )
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(start = 32.dp, top = 16.dp, end = 32.dp)
                                .height(1.dp)
                                .fillMaxWidth(),
                        )
                        // The share text is resolved during composition and captured by the click
                        // lambda, so it carries the code and values of this render.
                        val shareMessage = stringResource(
                            2131953183,
                            data.referral.code,
                            appName,
                            data.referral.awardedDaysPerReferral,
                            stringResource(2131951976),
                        )
                        IconTextButton(
                            modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                            icon = Icons.Filled.Share,
                            text = stringResource(2131953406),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = MaterialTheme.colorScheme.onPrimary,
                            ),
                            shape = AppShapes.extraSmall,
                            contentColor = MaterialTheme.colorScheme.onPrimary,
                            onClick = { onEvent(ReferralEvent.ShareClicked(shareMessage)) },
                        )
                        TextButton(
                            onClick = { onEvent(ReferralEvent.HowItWorksClicked) },
                            modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
                            content = ReferralComposableSingletons.howItWorksLabel,
                        )
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(32.dp)
                                .background(colorResource(2131099698)),
                        )
                        // This block is shown only while a reward is active.
                        if (data.hasActiveReward) {
                            Spacer(Modifier.height(4.dp).fillMaxWidth())
                            Text(
                                text = stringResource(2131953177),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.labelSmall,
                            )
                            // Remaining hours are rounded up to whole days, so 25 hours shows as 2
                            // days and 24 hours as 1.
                            Text(
                                text = stringResource(2131953181, ceil(data.referral.remainingHours / 24.0f).toInt()),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        if (data.hasClaimableReward) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
                                    .fillMaxWidth(),
                            )
                            Text(
                                text = stringResource(2131953180),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.labelSmall,
                            )
                            // Claimable hours are rounded down instead, so 47 hours shows as 1 day
                            // and anything under 24 hours as 0.
                            Text(
                                text = stringResource(
                                    2131953181,
                                    floor(data.referral.remainingClaimableHours / 24.0f).toInt(),
                                ),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Spacer(Modifier.height(4.dp).fillMaxWidth())
                        }
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(96.dp)
                                .background(colorResource(2131099698)),
                        )
                    }
                }

                else -> {}
            }
        }

        // JvmName exposes this function to Java callers as RemoveAdsScreen. It ties the settings
        // view model to the lifecycle and the app state, picks the state to show, and passes the
        // view model's handlers plus the route's own callbacks to SettingsBody.
        @JvmStatic
        @JvmName("RemoveAdsScreen")
        @Composable
        fun SettingsRoute(
            onRemoveAdsClick: () -> Unit,
            onConsumeRemoveAdsLongClick: () -> Unit,
            onRestorePurchaseClick: () -> Unit,
            onPrivacyOptionsClick: () -> Unit,
            onBackClick: () -> Unit,
            reminderUserPreferencesDataStore: ReminderPreferencesStore,
            appState: AppState,
            viewModel: SettingsViewModel = hiltViewModel(),
            eventHandler: UiEventHandler,
        ) {
            // Runs once per entry into composition, as in ReferralScreen, so recomposition does
            // not start a second collector.
            LaunchedEffect(true) {
                viewModel.collectEvents(eventHandler)
            }
            LifecycleResumeEffect(Unit) {
                viewModel.onResume()
                onPauseOrDispose { }
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Forwards every lifecycle event of the current owner to the view model. When the
            // owner changes, the old observer is removed before the new one is added, so events do
            // not arrive twice.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            // Restarts whenever refreshTrigger changes, and also on first composition, so the view
            // model sees the app state each time a refresh is signalled.
            LaunchedEffect(appState.refreshTrigger) {
                viewModel.onAppStateChanged(appState)
            }

            // Uses the state inside a SettingsStateResult when the combined flow currently holds
            // one; any other value falls back to viewModel.uiModel.
            val uiState = viewModel.combinedUiState.collectAsStateWithLifecycle().value.let { (it as? SettingsStateResult)?.uiState ?: viewModel.uiModel }

            // The account header and most rows go to view model handlers, while remove ads, its
            // long press, restore purchase, privacy options and back use the route's own
            // callbacks.
            SettingsBody(
                uiState = uiState,
                reminderUserPreferencesDataStore = reminderUserPreferencesDataStore,
                onAccountHeaderClick = viewModel::onAccountClicked,
                onRemoveAdsClick = onRemoveAdsClick,
                onConsumeRemoveAdsLongClick = onConsumeRemoveAdsLongClick,
                onEarnAdFreeDaysClick = viewModel::onEarnAdFreeDaysClicked,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onPrivacyOptionsClick = onPrivacyOptionsClick,
                onShowCalendarDataVersionClick = viewModel::onShowCalendarDataVersionClicked,
                onDownloadLatestCalendarDataVersionClick = viewModel::onDownloadLatestCalendarDataVersionClicked,
                onCalendarSettingsClick = viewModel::onCalendarSettingsClicked,
                onReminderSettingsClick = viewModel::onReminderSettingsClicked,
                onNotificationSettingsClick = viewModel::onNotificationSettingsClicked,
                onHomeScreenSettingsClick = viewModel::onHomeScreenSettingsClicked,
                onChangeLanguageClick = viewModel::onChangeLanguageClicked,
                onChangeThemeClick = viewModel::onChangeThemeClicked,
                onChangeBirthdayClick = viewModel::onChangeBirthdayClicked,
                onBackupNotesAndBirthdaysClicked = viewModel::onBackupNotesAndBirthdaysClicked,
                onRestoreNotesAndBirthdaysClicked = viewModel::onRestoreNotesAndBirthdaysClicked,
                onAppVersionClick = viewModel::onAppVersionClicked,
                onRateUsClick = viewModel::onRateUsClicked,
                onShareClick = viewModel::onShareClicked,
                onMoreAppsClick = viewModel::onMoreAppsClicked,
                onLogoutClick = viewModel::onLogoutClicked,
                onRequestAccountDeletionClick = viewModel::onRequestAccountDeletionClicked,
                onTermsOfUseClick = viewModel::onTermsOfUseClicked,
                onPrivacyPolicyClick = viewModel::onPrivacyPolicyClicked,
                onFaqClick = viewModel::onFaqClicked,
                onContactUsClick = viewModel::onContactUsClicked,
                onFeedbackClick = viewModel::onFeedbackClicked,
                onBackClick = onBackClick,
            )
        }

        // Wraps SettingsScaffold in the app theme surface and forwards every argument to it
        // unchanged, by name.
        @Composable
        fun SettingsBody(
            uiState: SettingsUiState,
            reminderUserPreferencesDataStore: ReminderPreferencesStore,
            onAccountHeaderClick: () -> Unit,
            onRemoveAdsClick: () -> Unit,
            onConsumeRemoveAdsLongClick: () -> Unit,
            onEarnAdFreeDaysClick: () -> Unit,
            onRestorePurchaseClick: () -> Unit,
            onPrivacyOptionsClick: () -> Unit,
            onShowCalendarDataVersionClick: () -> Unit,
            onDownloadLatestCalendarDataVersionClick: () -> Unit,
            onCalendarSettingsClick: () -> Unit,
            onReminderSettingsClick: () -> Unit,
            onNotificationSettingsClick: () -> Unit,
            onHomeScreenSettingsClick: () -> Unit,
            onChangeLanguageClick: () -> Unit,
            onChangeThemeClick: () -> Unit,
            onChangeBirthdayClick: () -> Unit,
            onBackupNotesAndBirthdaysClicked: () -> Unit,
            onRestoreNotesAndBirthdaysClicked: () -> Unit,
            onAppVersionClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onShareClick: () -> Unit,
            onMoreAppsClick: () -> Unit,
            onLogoutClick: () -> Unit,
            onRequestAccountDeletionClick: () -> Unit,
            onTermsOfUseClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onFaqClick: () -> Unit,
            onContactUsClick: () -> Unit,
            onFeedbackClick: () -> Unit,
            onBackClick: () -> Unit,
        ) = AppThemeSurface {
            SettingsScaffold(
                onBackClick = onBackClick,
                uiState = uiState,
                onAccountHeaderClick = onAccountHeaderClick,
                reminderUserPreferencesDataStore = reminderUserPreferencesDataStore,
                onRemoveAdsClick = onRemoveAdsClick,
                onEarnAdFreeDaysClick = onEarnAdFreeDaysClick,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onPrivacyOptionsClick = onPrivacyOptionsClick,
                onShowCalendarDataVersionClick = onShowCalendarDataVersionClick,
                onDownloadLatestCalendarDataVersionClick =
                    onDownloadLatestCalendarDataVersionClick,
                onCalendarSettingsClick = onCalendarSettingsClick,
                onReminderSettingsClick = onReminderSettingsClick,
                onNotificationSettingsClick = onNotificationSettingsClick,
                onHomeScreenSettingsClick = onHomeScreenSettingsClick,
                onChangeLanguageClick = onChangeLanguageClick,
                onChangeThemeClick = onChangeThemeClick,
                onChangeBirthdayClick = onChangeBirthdayClick,
                onBackupNotesAndBirthdaysClicked = onBackupNotesAndBirthdaysClicked,
                onRestoreNotesAndBirthdaysClicked = onRestoreNotesAndBirthdaysClicked,
                onAppVersionClick = onAppVersionClick,
                onRateUsClick = onRateUsClick,
                onShareClick = onShareClick,
                onMoreAppsClick = onMoreAppsClick,
                onLogoutClick = onLogoutClick,
                onRequestAccountDeletionClick = onRequestAccountDeletionClick,
                onTermsOfUseClick = onTermsOfUseClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onFaqClick = onFaqClick,
                onContactUsClick = onContactUsClick,
                onFeedbackClick = onFeedbackClick,
                onConsumeRemoveAdsLongClick = onConsumeRemoveAdsLongClick,
            )
        }
    }
}
