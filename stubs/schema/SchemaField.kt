// Stand-in for Firebase Realtime Database's ChildKey (not served here), renamed schema.SchemaField
// by the shrinker: a child's key, name() giving it as text.
package schema

class SchemaField(private val key: String) {
    fun name(): String = key

    override fun toString(): String = key
}
