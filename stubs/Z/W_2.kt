// Stand-in names: the shrinker renamed W_2 = androidx.compose.runtime.MutableState; the aliases keep the names the code imports.
package Z

typealias W_2<T> = androidx.compose.runtime.MutableState<T>
