// Stand-in for appcompat's AlertController.AlertParams (AlertDialog.Builder's private P; the
// builder's params here) as the account screen's name dialog writes it: t = the custom view,
// m = cancelable. Each write goes to the builder's public setter.
package androidx.appcompat.app

import android.view.View

class e_2(private val builder: AlertDialog.Builder) {

    /** The dialog's custom view (AlertParams.mView). */
    var t: View? = null
        set(value) {
            field = value
            builder.setView(value)
        }

    /** Whether the dialog can be cancelled (AlertParams.mCancelable; true by default). */
    var m: Boolean = true
        set(value) {
            field = value
            builder.setCancelable(value)
        }
}

/** The builder's dialog parameters (AlertDialog.Builder.P). */
val AlertDialog.Builder.params: e_2
    get() = e_2(this)
