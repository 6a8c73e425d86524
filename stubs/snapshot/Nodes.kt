// Stand-ins for Firebase Realtime Database's snapshot nodes (not served here), under the names
// the shrinker gave them; the priority check merged into android.support.v4.media.a_2 is the
// library's own code.
package snapshot

interface SnapshotNode {
    fun getPriority(): SnapshotNode

    fun isEmpty(): Boolean

    /**
     * The node's value (Node.getValue(useExportFormat)); in the export format a leaf with a
     * priority gives {".value": value, ".priority": priority}.
     */
    fun toValue(exportFormat: Boolean): Any? = null
}

object PriorityNodes {
    @JvmField
    val empty: SnapshotNode = object : SnapshotNode {
        override fun getPriority(): SnapshotNode = this

        override fun isEmpty(): Boolean = true
    }
}

abstract class LeafNode(private val priority: SnapshotNode) : SnapshotNode {
    override fun getPriority(): SnapshotNode = priority

    override fun isEmpty(): Boolean = false

    override fun toValue(exportFormat: Boolean): Any? {
        val value: Any = when (this) {
            is DoubleNode -> value
            is LongNode -> value
            is StringNode -> value
            is DeferredNode -> value
            else -> return null
        }
        if (!exportFormat || priority.isEmpty()) return value
        return mapOf(".value" to value, ".priority" to priority.toValue(false))
    }
}

class DoubleNode(val value: Double, priority: SnapshotNode) : LeafNode(priority)

class LongNode(val value: Long, priority: SnapshotNode) : LeafNode(priority)

class StringNode(val value: String, priority: SnapshotNode) : LeafNode(priority)

/** A server value (a map such as {".sv": "timestamp"}) resolved by the server. */
class DeferredNode(val value: Map<*, *>, priority: SnapshotNode) : LeafNode(priority)
