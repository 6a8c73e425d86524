// Stand-in name for Firebase Realtime Database's snapshot Node (not served here), which the tree's
// snapshot stand-ins give as snapshot.SnapshotNode.
package values

typealias ValueNode = snapshot.SnapshotNode
