/*
 * Builds and shows a non-cancelable AlertDialog on a BaseActivity with a title, a message, and
 * positive and negative buttons each tied to its listener, then gives both buttons a text colour
 * read from the activity's theme. All values are fixed at construction, and the dialog is built
 * only when run is called.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog.Builder;

import android.content.DialogInterface;
import android.util.TypedValue;

import com.velrobex.yunolibrary.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final String message;
    public final DialogInterface.OnClickListener negativeListener;
    public final String negativeText;
    public final DialogInterface.OnClickListener positiveListener;
    public final String positiveText;
    public final String title;

    public ShowDialogRunnable(BaseActivity baseActivity, String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        this.activity = baseActivity;
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
        this.positiveListener = onClickListener;
        this.negativeListener = onClickListener2;
    }

    @Override
    public final void run() {
        int i = BaseActivity.CLASS_INIT;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Builder builder = new Builder(baseActivity);
        String str = this.title;
        builder.setTitle(str);
        builder.setMessage(this.message);
        // Not cancelable, so back press or a touch outside does not close it; it closes through
        // its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(this.positiveText, this.positiveListener);
        builder.setNegativeButton(this.negativeText, this.negativeListener);
        // getButton returns null until the dialog has been created, and show creates it, so the
        // buttons can only be recoloured after this call.
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference is followed to its final value; typedValue.data is
        // then used as the colour.
        baseActivity.getTheme().resolveAttribute(2130968853, typedValue, true);
        int color = typedValue.data;
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; both receive the same
        // colour.
        dialog.getButton(-1).setTextColor(color);
        dialog.getButton(-2).setTextColor(color);
    }
}
