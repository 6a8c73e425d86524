/*
 * Actions a dialog host provides: accept the dialog or dismiss it.
 */
package dialog;

public interface DialogActions {
    void onAccept();
    void dismiss();
}
