// Stand-in names: the shrinker renamed StyleSpec = standin.a2.StyleSpec, PlatformStyle = androidx.compose.ui.text.PlatformTextStyle; the aliases keep the names the code imports.
package text

typealias StyleSpec = standin.a2.StyleSpec
typealias PlatformStyle = androidx.compose.ui.text.PlatformTextStyle
