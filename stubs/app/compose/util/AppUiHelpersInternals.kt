// Stand-ins for the library internals that the helpers merged into AppUiHelpers use (Compose UI's ScrollCaptureCandidate, AndroidParagraph and AndroidParagraphIntrinsics, its SemanticsNode, NodeCoordinator, VelocityTracker and pointer-change internals; navigation-compose's DialogNavigator internals; ktor-io's sliceSafe; kotlinx.serialization's ContextDescriptor and SerialDescriptorForNullable; kotlin-reflect's classId and asTypeProjection), each doing the real call.
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import standin.apphelpers.ComposeInternals

/** Compose UI's ScrollCaptureCandidate (private there): a scrollable node that scroll capture may use. */
class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)

fun SemanticsNode.getChildren(
    includeReplacedSemantics: Boolean,
    includeFakeNodes: Boolean,
    includeDeactivatedNodes: Boolean,
): List<SemanticsNode> = ComposeInternals.children(this, includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes)

fun SemanticsNode.findCoordinatorToGetBounds(): LayoutCoordinates? = ComposeInternals.coordinatorToGetBounds(this)

fun LayoutCoordinates.isTransparent(): Boolean = ComposeInternals.isTransparent(this)

val SemanticsNode.unmergedConfig: SemanticsConfiguration
    get() = ComposeInternals.unmergedConfig(this)

var VelocityTracker.lastMoveEventTimeStamp: Long
    get() = ComposeInternals.lastMoveEventTimeStamp(this)
    set(value) = ComposeInternals.setLastMoveEventTimeStamp(this, value)

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

val PointerInputChange.originalEventPosition: Offset
    get() = unpackOffset(ComposeInternals.originalEventPosition(this))

@OptIn(ExperimentalComposeUiApi::class)
val HistoricalChange.originalEventPosition: Offset
    get() = unpackOffset(ComposeInternals.originalEventPosition(this))

/** Compose UI's AndroidParagraph (internal there) is the Paragraph that Paragraph(...) builds on Android. */
typealias AndroidParagraph = Paragraph

/** Compose UI's AndroidParagraphIntrinsics (internal there) is the ParagraphIntrinsics built on Android. */
typealias AndroidParagraphIntrinsics = ParagraphIntrinsics

fun AndroidParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
): ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver)

fun AndroidParagraph(
    paragraphIntrinsics: ParagraphIntrinsics,
    maxLines: Int,
    ellipsis: Boolean,
    constraints: Constraints,
): Paragraph = Paragraph(paragraphIntrinsics, constraints, maxLines, ellipsis)

val DialogNavigator.state: NavigatorState
    get() = ComposeInternals.state(this)

fun DialogNavigator.dismiss(backStackEntry: NavBackStackEntry) = ComposeInternals.dismiss(this, backStackEntry)

fun DialogNavigator.onTransitionComplete(entry: NavBackStackEntry) = ComposeInternals.onTransitionComplete(this, entry)

val DialogNavigator.Destination.dialogProperties: DialogProperties
    get() = ComposeInternals.dialogProperties(this)

@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.content: @Composable (NavBackStackEntry) -> Unit
    get() = ComposeInternals.content(this) as @Composable (NavBackStackEntry) -> Unit

fun ByteBuffer.sliceSafe(offset: Int, length: Int): ByteBuffer = ComposeInternals.sliceSafe(this, offset, length)

/**
 * kotlinx.serialization's ContextDescriptor is private there; every descriptor is tested here and
 * [kClass] is the library's own capturedKClass, which answers the contextual class (unwrapping
 * nullable wrappers) and null for any other descriptor, as unwrapDescriptor does.
 */
typealias ContextDescriptor = SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
val SerialDescriptor.kClass: KClass<*>?
    get() = capturedKClass

/** kotlinx.serialization's SerialDescriptorForNullable (internal there). */
typealias SerialDescriptorForNullable = SerialDescriptor

/** The descriptor a nullable wrapper wraps (SerialDescriptorForNullable.original), or this one. */
val SerialDescriptor.original: SerialDescriptor
    get() = ComposeInternals.nullableOriginal(this) ?: this

/** kotlin-reflect's Class.classId (kotlin-reflect carries no Kotlin metadata, so its extensions are statics). */
val Class<*>.classId: ClassId
    get() = ReflectClassUtilKt.getClassId(this)

/** kotlin-reflect's KotlinType.asTypeProjection. */
fun KotlinType.asTypeProjection(): TypeProjection = TypeUtilsKt.asTypeProjection(this)
