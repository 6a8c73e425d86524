// Stand-in for Firebase Realtime Database's node parsing (NodeUtilities.NodeFromJSON; not served
// here), renamed nodeutil.NodeParser: a priority value as a snapshot node.
package nodeutil

import com.google.firebase.database.DatabaseException
import snapshot.DeferredNode
import snapshot.DoubleNode
import snapshot.LongNode
import snapshot.PriorityNodes
import snapshot.SnapshotNode
import snapshot.StringNode

object NodeParser {
    @JvmStatic
    fun fromValue(value: Any?): SnapshotNode = when (value) {
        null -> PriorityNodes.empty
        is Double -> DoubleNode(value, PriorityNodes.empty)
        is Float -> DoubleNode(value.toDouble(), PriorityNodes.empty)
        is Long -> LongNode(value, PriorityNodes.empty)
        is Int -> LongNode(value.toLong(), PriorityNodes.empty)
        is String -> StringNode(value, PriorityNodes.empty)
        is Map<*, *> -> DeferredNode(value, PriorityNodes.empty)
        else -> throw DatabaseException("Failed to parse node with class " + value.javaClass)
    }
}
