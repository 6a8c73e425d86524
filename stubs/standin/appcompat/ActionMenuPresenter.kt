// Stand-in for appcompat's ActionMenuPresenter (package-private there) as its menu callback reads
// it: t = the popup of its action button's submenu (mActionButtonPopup).
package standin.appcompat

class ActionMenuPresenter(@JvmField val t: MenuPopupHelper?) {
    private var overflowShown = true

    /** Hides the overflow menu; true when one was shown. */
    fun hideOverflowMenu(): Boolean {
        val shown = overflowShown
        overflowShown = false
        return shown
    }
}
