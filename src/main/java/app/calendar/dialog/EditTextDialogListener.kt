package app.calendar.dialog

import android.content.DialogInterface
import android.widget.EditText

/**
 * A dialog button that hands [callback] the text of [editText] when pressed. [kind] is the tag the
 * code gives it; the account screen's name dialog (kind 2) is its one use in the tree.
 */
class EditTextDialogListener(
    @JvmField val kind: Int,
    @JvmField val editText: EditText,
    @JvmField val callback: (String) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback(editText.text.toString())
    }
}
