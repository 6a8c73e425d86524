// Stand-in for Firebase Realtime Database's visitor of a children node's entries (not served here),
// renamed visitor.FieldVisitor by the shrinker: visit is called with each child's key and node.
package visitor

import schema.SchemaField

interface FieldVisitor {
    fun visit(field: SchemaField, node: Any?, extra: Any?): Any?
}
