// Stand-in names: the shrinker renamed D_2 = androidx.compose.foundation.pager.PagerState; the aliases keep the names the code imports.
package J

typealias D_2 = androidx.compose.foundation.pager.PagerState
