/*
 * Builds four h0.a_2 wrappers once, in the static initializer, each around one IconComposables
 * singleton with its own fixed integer key and a false flag. TopAppBarContent and
 * AnimatedIconContent read these fields rather than making new wrappers on every call.
 */
package app.calendar.ui2;

// Cached composable lambdas for the app bar icons.
public abstract class ComposableSingletons {
    public static final h0.a_2 menuIcon;
    public static final h0.a_2 shareIcon;
    public static final h0.a_2 infoIcon;
    public static final h0.a_2 errorIcon;

    static {
        IconComposables menuContent = IconComposables.menuIconContent;
        menuIcon = new h0.a_2(-1654646419, false, menuContent);
        IconComposables shareContent = IconComposables.shareIconContent;
        shareIcon = new h0.a_2(-1793896894, false, shareContent);
        IconComposables infoContent = IconComposables.infoIconContent;
        infoIcon = new h0.a_2(-777790869, false, infoContent);
        IconComposables errorContent = IconComposables.errorIconContent;
        errorIcon = new h0.a_2(-1120417121, false, errorContent);
    }
}
