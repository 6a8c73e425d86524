// Stand-in names: the shrinker renamed CompactList = kotlin.reflect.jvm.internal.impl.utils.SmartList; the aliases keep the names the code imports.
package collectionutil

typealias CompactList<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E>
