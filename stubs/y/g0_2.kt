// Stand-in names: the shrinker renamed g0_2 = androidx.compose.animation.core.SpringSpec; the aliases keep the names the code imports.
package y

typealias g0_2<T> = androidx.compose.animation.core.SpringSpec<T>
