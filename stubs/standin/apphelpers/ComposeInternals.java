// Stands for the library internals (Compose UI, navigation-compose, ktor-io, kotlinx.serialization) that the helpers merged into app.compose.util.AppUiHelpers read: the real members, called under their JVM names.
package standin.apphelpers;

import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;
import androidx.navigation.compose.DialogNavigator;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

/**
 * Reaches internal or protected library members, mostly by their JVM-mangled names; the event
 * position and navigator state go through reflection, which finds only methods declared on the
 * exact class passed.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** SemanticsNode.getChildren(includeReplacedSemantics, includeFakeNodes, includeDeactivatedNodes) (internal). */
    public static List<SemanticsNode> children(SemanticsNode node, boolean replaced, boolean fake, boolean deactivated) {
        return node.getChildren$ui_release(replaced, fake, deactivated);
    }

    /** SemanticsNode.findCoordinatorToGetBounds() (internal): the coordinator whose bounds are the node's. */
    public static LayoutCoordinates coordinatorToGetBounds(SemanticsNode node) {
        return node.findCoordinatorToGetBounds$ui_release();
    }

    /** NodeCoordinator.isTransparent() (NodeCoordinator is internal). */
    public static boolean isTransparent(LayoutCoordinates coordinates) {
        return ((NodeCoordinator) coordinates).isTransparent();
    }

    /** SemanticsNode.unmergedConfig (internal). */
    public static SemanticsConfiguration unmergedConfig(SemanticsNode node) {
        return node.getUnmergedConfig$ui_release();
    }

    /** VelocityTracker.lastMoveEventTimeStamp (internal). */
    public static long lastMoveEventTimeStamp(VelocityTracker tracker) {
        return tracker.getLastMoveEventTimeStamp$ui_release();
    }

    public static void setLastMoveEventTimeStamp(VelocityTracker tracker, long value) {
        tracker.setLastMoveEventTimeStamp$ui_release(value);
    }

    /** PointerInputChange.originalEventPosition and HistoricalChange.originalEventPosition (internal), packed. */
    public static long originalEventPosition(Object change) {
        return (Long) invoke(change.getClass(), "getOriginalEventPosition-F1C5BW0$ui_release", change);
    }

    /** Navigator.state (protected). */
    public static NavigatorState state(Navigator<?> navigator) {
        return (NavigatorState) invoke(Navigator.class, "getState", navigator);
    }

    /** DialogNavigator.dismiss (internal). */
    public static void dismiss(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.dismiss$navigation_compose_release(entry);
    }

    /** DialogNavigator.onTransitionComplete (internal). */
    public static void onTransitionComplete(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.onTransitionComplete$navigation_compose_release(entry);
    }

    /** DialogNavigator.Destination.dialogProperties (internal). */
    public static DialogProperties dialogProperties(DialogNavigator.Destination destination) {
        return destination.getDialogProperties$navigation_compose_release();
    }

    /** DialogNavigator.Destination.content (internal): the destination's composable content. */
    public static Object content(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    /** ktor-io's ByteBuffer.sliceSafe (internal). */
    public static ByteBuffer sliceSafe(ByteBuffer buffer, int offset, int length) {
        return io.ktor.utils.io.bits.MemoryJvmKt.sliceSafe(buffer, offset, length);
    }

    /** SerialDescriptorForNullable.original (internal), or null for any other descriptor. */
    public static SerialDescriptor nullableOriginal(SerialDescriptor descriptor) {
        if (descriptor instanceof SerialDescriptorForNullable) {
            return ((SerialDescriptorForNullable) descriptor).getOriginal$kotlinx_serialization_core();
        }
        return null;
    }

    /**
     * Unlike the getters it stands for, any reflective failure, including an exception thrown by
     * the getter itself (wrapped as InvocationTargetException), surfaces as IllegalStateException
     * named after the method.
     */
    private static Object invoke(Class<?> owner, String name, Object target) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
