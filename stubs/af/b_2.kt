// Stand-in for Dagger's LazyClassKeyMap, renamed af.b_2 by the shrinker: a map keyed by class
// names that is read with the classes themselves (LazyClassKeyMap.of).
package af

import dagger.internal.LazyClassKeyMap

@Suppress("UNCHECKED_CAST")
class b_2(map: Map<String, *>) : Map<Class<*>, Any> by LazyClassKeyMap.of(map as Map<String, Any>)
