/*
 * Shows a toast with the stored message on a BaseComposeActivity and keeps it in the activity's
 * toast field, optionally cancelling the toast held there first. Type 0 uses a long duration and
 * every other type a short one; apart from that both branches are identical.
 */
package app.ui;

import android.widget.Toast;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToastRunnable implements Runnable {
    public final int type;
    /**
     * When true, the activity's current toast is cancelled before it is replaced; when false it
     * stays up and only the reference is replaced, so it can no longer be cancelled through the
     * field.
     */
    public final boolean cancelPrevious;
    public final BaseComposeActivity activity;
    public final String message;

    public ShowToastRunnable(boolean z, BaseComposeActivity baseComposeActivity, String str, int i) {
        this.type = i;
        this.cancelPrevious = z;
        this.activity = baseComposeActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        boolean z = this.cancelPrevious;
        String str = this.message;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BaseComposeActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(baseComposeActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$message");
                if (z) {
                    Toast toast = baseComposeActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG.
                baseComposeActivity.toast = Toast.makeText(baseComposeActivity, str, 1);
                Toast toast2 = baseComposeActivity.toast;
                if (toast2 != null) {
                    toast2.show();
                    break;
                }
                break;
            default:
                int i3 = BaseComposeActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(baseComposeActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$message");
                if (z) {
                    Toast toast3 = baseComposeActivity.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                baseComposeActivity.toast = Toast.makeText(baseComposeActivity, str, 0);
                Toast toast4 = baseComposeActivity.toast;
                if (toast4 != null) {
                    toast4.show();
                    break;
                }
                break;
        }
    }
}
