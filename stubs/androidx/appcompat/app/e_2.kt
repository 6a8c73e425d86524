// Stand-in for appcompat's AlertController.AlertParams (AlertDialog.Builder's private P; the
// builder's params here), renamed androidx.appcompat.app.e_2 by the shrinker, with the fields the
// app writes: d = title, f = message, g and h = the positive button's text and listener, t = the
// custom view, m = cancelable. The builder (Ai.q_2) hands them to its public setters when it
// creates the dialog.
package androidx.appcompat.app

import Ai.q_2
import android.content.DialogInterface
import android.view.View

class e_2 {
    /** The dialog's title (AlertParams.mTitle). */
    @JvmField
    var d: CharSequence? = null

    /** The dialog's message (AlertParams.mMessage). */
    @JvmField
    var f: CharSequence? = null

    /** The positive button's text (AlertParams.mPositiveButtonText). */
    @JvmField
    var g: CharSequence? = null

    /** The positive button's listener (AlertParams.mPositiveButtonListener). */
    @JvmField
    var h: DialogInterface.OnClickListener? = null

    /** The dialog's custom view (AlertParams.mView). */
    @JvmField
    var t: View? = null

    /** Whether the dialog can be cancelled (AlertParams.mCancelable; true by default). */
    @JvmField
    var m: Boolean = true

    /** Hands the fields set to [builder]; the ones left unset keep what the builder has. */
    fun applyTo(builder: AlertDialog.Builder) {
        d?.let { builder.setTitle(it) }
        f?.let { builder.setMessage(it) }
        if (g != null || h != null) builder.setPositiveButton(g, h)
        t?.let { builder.setView(it) }
        builder.setCancelable(m)
    }
}

/** The builder's dialog parameters (AlertDialog.Builder.P). */
val AlertDialog.Builder.params: e_2
    get() = (this as q_2).c
