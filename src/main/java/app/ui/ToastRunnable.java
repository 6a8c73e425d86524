/*
 * Shows a short toast from a string resource on one of four hosts picked by type: 0 a
 * BaseActivity, 1 a BaseComposeActivity, 2 a RestoreCoroutine, and any other value a
 * ToastHostFragment. Each branch may cancel the host's stored toast, then makes a new one, stores
 * it in the host's toast field and shows it. The first constructor fixes the resource id and takes
 * any type; the second fixes type 1 and takes the resource id.
 */
package app.ui;

import android.widget.Toast;

import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
    public final int type;
    public final boolean cancelPrevious;
    public final Object target;
    /**
     * Passed to Toast.makeText as a resource id, so it must name a string resource; the first
     * constructor always sets the same fixed id.
     */
    public final int messageResId;

    /**
     * type must match target's class, since the branches cast target for 0, 1, 2 and any other
     * value; a mismatch throws ClassCastException.
     */
    public ToastRunnable(Object target, boolean cancelPrevious, int type) {
        this.type = type;
        this.cancelPrevious = cancelPrevious;
        this.target = target;
        this.messageResId = 2131951993;
    }

    @Override
    public final void run() {
        boolean cancelPrevious = this.cancelPrevious;
        int messageResId = this.messageResId;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int i = BaseActivity.CLASS_INIT;
                BaseActivity baseActivity = (BaseActivity) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // True cancels the toast currently stored on the host before it is replaced; false
                // leaves it showing and only drops the reference.
                if (cancelPrevious) {
                    Toast toast = baseActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT, the same in every branch.
                baseActivity.toast = Toast.makeText(baseActivity, messageResId, 0);
                Toast toast2 = baseActivity.toast;
                if (toast2 != null) {
                    toast2.show();
                }
                break;
            case 1:
                int i2 = BaseComposeActivity.CLASS_INIT;
                BaseComposeActivity baseComposeActivity = (BaseComposeActivity) obj;
                Intrinsics.checkNotNullParameter(baseComposeActivity, "this$0");
                if (cancelPrevious) {
                    Toast toast3 = baseComposeActivity.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                }
                baseComposeActivity.toast = Toast.makeText(baseComposeActivity, messageResId, 0);
                Toast toast4 = baseComposeActivity.toast;
                if (toast4 != null) {
                    toast4.show();
                }
                break;
            case 2:
                RestoreCoroutine restoreCoroutine = (RestoreCoroutine) obj;
                Intrinsics.checkNotNullParameter(restoreCoroutine, "this$0");
                if (cancelPrevious) {
                    Toast toast5 = restoreCoroutine.toast;
                    if (toast5 != null) {
                        toast5.cancel();
                    }
                }
                restoreCoroutine.toast = Toast.makeText(restoreCoroutine.V(), messageResId, 0);
                Toast toast6 = restoreCoroutine.toast;
                if (toast6 != null) {
                    toast6.show();
                }
                break;
            default:
                ToastHostFragment toastHostFragment = (ToastHostFragment) obj;
                Intrinsics.checkNotNullParameter(toastHostFragment, "this$0");
                if (cancelPrevious) {
                    Toast toast7 = toastHostFragment.toast;
                    if (toast7 != null) {
                        toast7.cancel();
                    }
                }
                toastHostFragment.toast = Toast.makeText(toastHostFragment.q(), messageResId, 0);
                Toast toast8 = toastHostFragment.toast;
                if (toast8 != null) {
                    toast8.show();
                }
                break;
        }
    }

    /**
     * type is always 1 here, so run takes the BaseComposeActivity branch with the given resource
     * id.
     */
    public ToastRunnable(boolean cancelPrevious, BaseComposeActivity activity, int messageResId) {
        this.type = 1;
        this.cancelPrevious = cancelPrevious;
        this.target = activity;
        this.messageResId = messageResId;
    }
}
