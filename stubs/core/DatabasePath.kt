// Stand-in for Firebase Realtime Database's path (not served here), renamed core.DatabasePath.
package core

class DatabasePath(private val path: String) {
    override fun toString(): String = path
}
