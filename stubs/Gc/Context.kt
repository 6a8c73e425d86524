// Stand-ins for kotlin-reflect's load.java.lazy names that the shrinker put in package Gc: k = NotFoundClasses (an alias of the real class), and q_2 for LazyJavaResolverContext (b = components, c = type parameter resolver, d = its lazy default type qualifiers), built here from the copied components.
package Gc

typealias k = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses

class q_2(@JvmField val b: eh.a_2, @JvmField val c: eh.e_2, @JvmField val d: Lazy<*>)
