package dialog

import android.content.DialogInterface

/** A dialog button's click listener; [kind] picks what the click does (1: closes the dialog). */
class DialogClickListener(val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
