// Stand-in for kotlin-reflect's Name (an identifier), renamed names.SimpleName by the shrinker;
// the name rendering merged into android.support.v4.media.a_2 is kotlin-reflect's own code.
package names

class SimpleName(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
}
