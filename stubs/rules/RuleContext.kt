// Stand-in for the library type the shrinker renamed rules.RuleContext: the text style that the
// value converters of android.support.v4.media.a_2 (a library's own parser base merged there,
// lib-recur's rule part parsing) receive. Only the type is used.
package rules

class RuleContext
