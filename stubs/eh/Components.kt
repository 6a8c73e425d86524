// Stand-ins for kotlin-reflect's load.java.lazy names that the shrinker put in package eh: e_2 = TypeParameterResolver (an alias of the real interface), and a_2 for JavaResolverComponents as the shrinker left its copy constructor (22 components, a to w without g).
package eh

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

class a_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val s: Any?,
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val w: Any?,
)
