// Stand-ins for Compose runtime-saveable's internals as the shrinker renamed them, which the holder
// update merged into calendar.celldetail.NotesActionLambda (kind 1) reads: a_2 = SaveableHolder (a saver,
// b registry, c key, d value, e inputs, f registered entry; a() registers the value under the key),
// i_2 = SaveableStateRegistry (a registers a provider), l_2 = Saver, h_2 = the registry's Entry.
package i0

class a_2(
    @JvmField var a: l_2?,
    @JvmField var b: i_2?,
    @JvmField var c: String,
    @JvmField var d: Any?,
    @JvmField var e: Array<Any?>,
) {
    @JvmField
    var f: h_2? = null

    /** Registers the held value under the key with the registry, if there is one. */
    fun a() {
        f = b?.a(c) { d }
    }
}

interface i_2 {
    fun a(key: String, provider: () -> Any?): h_2
}

interface l_2

interface h_2
