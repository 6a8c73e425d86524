// Facade for appcompat's AlertDialog.Builder as the shrinker renamed it (Ai.q_2): c is its dialog
// parameters (AlertController.AlertParams, androidx.appcompat.app.e_2), which it applies when it
// creates the dialog; p is create, A is setNegativeButton and E is show.
package Ai;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.e_2;
import androidx.appcompat.app.h_2;

public class q_2 extends AlertDialog.Builder {
    public final e_2 c = new e_2();

    public q_2(Context context) {
        super(context);
    }

    public q_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        c.applyTo(this);
        return super.create();
    }

    public AlertDialog p() {
        return create();
    }

    public AlertDialog.Builder A(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public h_2 E() {
        return new h_2(show());
    }
}
