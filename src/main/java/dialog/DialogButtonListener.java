/*
 * Button click listener that calls dismiss on the DialogActions held by its host, whatever button
 * type it was built with.
 */
package dialog;

import android.content.DialogInterface;

import u3.g_2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final g_2 host;

    public DialogButtonListener(g_2 host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The 0 case and every other type both dismiss, and the clicked button index i is not
        // read.
        switch (this.type) {
            // The host's a field must hold a DialogActions, or the cast throws ClassCastException.
            case 0:
                ((DialogActions) this.host.a).dismiss();
                return;
            default:
                ((DialogActions) this.host.a).dismiss();
                return;
        }
    }
}
