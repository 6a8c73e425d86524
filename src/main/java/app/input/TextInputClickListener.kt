package app.input

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.velrobex.yunocalendar.R

/**
 * The button of a dialog with a text field (layout_dialog_edit_text, shown as [view]): hands the
 * text typed to [onText].
 */
class TextInputClickListener(
    private val onText: (String) -> Unit,
    private val view: View,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val input = view.findViewById<View>(R.id.dialog_edit_text_edit_text) as EditText
        onText(input.text.toString())
    }
}
