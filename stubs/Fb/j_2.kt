// Stand-in for material3-window-size-class's WindowSizeClass (not served here), renamed Fb.j_2 by the shrinker: the window's width class from its width in dp (compact below 600 dp, as Material's breakpoints put it), which the main screen (app.calendar.ui2.MainScreenContent, StringUtils.renderMainScreen) is drawn for.
package Fb

class j_2(val widthDp: Int) {
    /** Whether the window is compact (a phone held upright). */
    val isCompact: Boolean get() = widthDp < 600
}
