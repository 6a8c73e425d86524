// Stand-ins for Firebase Realtime Database's snapshot nodes (not served here), under the names
// the shrinker gave them; the priority check merged into android.support.v4.media.a_2 is the
// library's own code.
package snapshot

interface SnapshotNode {
    fun getPriority(): SnapshotNode

    fun isEmpty(): Boolean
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
}

class DoubleNode(val value: Double, priority: SnapshotNode) : LeafNode(priority)

class LongNode(val value: Long, priority: SnapshotNode) : LeafNode(priority)

class StringNode(val value: String, priority: SnapshotNode) : LeafNode(priority)

/** A server value (a map such as {".sv": "timestamp"}) resolved by the server. */
class DeferredNode(val value: Map<*, *>, priority: SnapshotNode) : LeafNode(priority)
