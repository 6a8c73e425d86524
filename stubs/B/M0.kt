// Stand-in names: the shrinker renamed M0 = androidx.compose.foundation.ScrollState; the aliases keep the names the code imports.
package B

typealias M0 = androidx.compose.foundation.ScrollState
