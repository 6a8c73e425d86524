/*
 * A single Runnable whose behaviour is chosen by an integer type fixed at construction. Types 0, 1
 * and 2 show a long toast on a BaseActivity, RestoreCoroutine or ToastHostFragment, optionally
 * cancelling that host's previous toast first. Type 3 updates a notification setting for a Context
 * and then completes a TaskCompletionSource, and any other type passes an item to each listener in
 * a list. The first constructor takes any type with a String message, while the other two fix
 * types 3 and 4 and set the matching target and argument.
 */
package app.ui;

import B.O_2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.widget.Toast;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.velrobex.yunolibrary.ui.base.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Must agree with the runtime classes of target and argument: each branch casts them, so a
     * mismatch throws ClassCastException.
     */
    public final int type;
    /**
     * For the toast types, true cancels the host's current toast before a new one is made; for
     * type 3 it chooses which O_2 call is made.
     */
    public final boolean flag;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int type, Object target, String message, boolean flag) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.argument = message;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.type) {
            case 0:
                int i = BaseActivity.CLASS_INIT;
                BaseActivity baseActivity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(str, "$message");
                // With flag false the old toast is not cancelled; only its reference in the host's
                // field is replaced.
                if (flag) {
                    Toast toast = baseActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG. The new toast is stored before it is shown, so
                // a later run with flag true cancels this one.
                baseActivity.toast = Toast.makeText(baseActivity, str, 1);
                Toast toast2 = baseActivity.toast;
                if (toast2 != null) {
                    toast2.show();
                    break;
                }
                break;
            case 1:
                RestoreCoroutine restoreCoroutine = (RestoreCoroutine) target;
                Intrinsics.checkNotNullParameter(restoreCoroutine, "this$0");
                String str2 = (String) argument;
                Intrinsics.checkNotNullParameter(str2, "$message");
                if (flag) {
                    Toast toast3 = restoreCoroutine.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                }
                restoreCoroutine.toast = Toast.makeText(restoreCoroutine.V(), str2, 1);
                Toast toast4 = restoreCoroutine.toast;
                if (toast4 != null) {
                    toast4.show();
                    break;
                }
                break;
            case 2:
                ToastHostFragment toastHostFragment = (ToastHostFragment) target;
                Intrinsics.checkNotNullParameter(toastHostFragment, "this$0");
                String str3 = (String) argument;
                Intrinsics.checkNotNullParameter(str3, "$message");
                if (flag) {
                    Toast toast5 = toastHostFragment.toast;
                    if (toast5 != null) {
                        toast5.cancel();
                    }
                }
                toastHostFragment.toast = Toast.makeText(toastHostFragment.q(), str3, 1);
                Toast toast6 = toastHostFragment.toast;
                if (toast6 != null) {
                    toast6.show();
                    break;
                }
                break;
            case 3:
                Context context = (Context) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    // Work happens only when the Binder calling uid equals this app's uid;
                    // otherwise getPackageName is called and nothing else changes.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        // The proxy_notification_initialized flag is stored before the
                        // notification manager is touched.
                        O4.a_2.J(context).edit().putBoolean("proxy_notification_initialized", true).apply();
                        NotificationManager notificationManager = (NotificationManager) A7.d_2.l(context);
                        // Flag true calls O_2.h; flag false calls O_2.u only when the notification
                        // delegate is com.google.android.gms, and a null or different delegate is
                        // left alone because equals is called on the literal.
                        if (flag) {
                            O_2.h(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            O_2.u(notificationManager);
                        }
                    } else {
                        context.getPackageName();
                    }
                } catch (Throwable th) {
                    // The task is completed with null whether the body succeeds or throws, and a
                    // throw is rethrown afterwards; trySetResult does not fail if the task is
                    // already complete.
                    taskCompletionSource.trySetResult(null);
                    throw th;
                }
                taskCompletionSource.trySetResult(null);
                return;
            default:
                m3.g_2 repository = (m3.g_2) target;
                u3.h_2 item = (u3.h_2) argument;
                // repository.k is held for the whole loop; each listener's a is called in list
                // order with the item and flag, and a listener that throws stops the rest.
                synchronized (repository.k) {
                    for (m3.e_2 listener : (ArrayList<m3.e_2>) repository.j) {
                        listener.a(item, flag);
                    }
                }
                break;
        }
    }

    /**
     * Type 3 constructor; z becomes the flag that picks between the two O_2 calls.
     */
    public MultiTaskRunnable(Context context, boolean z, TaskCompletionSource taskCompletionSource) {
        this.type = 3;
        this.flag = z;
        this.target = context;
        this.argument = taskCompletionSource;
    }

    /**
     * Type 4 constructor; flag is always false here, so every listener receives false.
     */
    public MultiTaskRunnable(m3.g_2 repository, u3.h_2 item) {
        this.type = 4;
        this.target = repository;
        this.argument = item;
        this.flag = false;
    }
}
