// Stand-in for appcompat's MenuPopupHelper as appcompat's own menu callback reads it: j = the
// popup it shows (mPopup, private there).
package standin.appcompat

class MenuPopupHelper(@JvmField val j: MenuPopup) {
    fun isShowing(): Boolean = j.showing

    /** appcompat's MenuPopup: shown until dismissed. */
    class MenuPopup {
        var showing = true
            private set

        fun dismiss() {
            showing = false
        }
    }
}
