// Stand-in names: the shrinker renamed Pair2 = kotlin.Pair; the aliases keep the names the code imports.
package app.account.ui

typealias Pair2<A, B> = kotlin.Pair<A, B>
