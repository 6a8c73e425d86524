/*
 * Wraps another dismiss listener for Main2Activity. On dismiss it forwards the event to the
 * wrapped listener, then asks the activity's drawer view model to refresh.
 */
package app.calendar.ui2;

import android.content.DialogInterface;

import calendarevents.coroutine.CoroutineDismissListener;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlin.jvm.internal.Intrinsics;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final Main2Activity mainActivity;
    public final DialogInterface.OnDismissListener onDismissListener;

    public MainDismissListener(CoroutineDismissListener coroutineDismissListener, Main2Activity main2Activity) {
        this.onDismissListener = coroutineDismissListener;
        this.mainActivity = main2Activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = Main2Activity.initialValue;
        DialogInterface.OnDismissListener onDismissListener = this.onDismissListener;
        Intrinsics.checkNotNullParameter(onDismissListener, "$onDismissListener");
        Main2Activity main2Activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(main2Activity, "this$0");
        // Both fields are null-checked first, so a null wrapped listener or activity throws before
        // the event is forwarded. The wrapped listener always runs before the refresh.
        onDismissListener.onDismiss(dialogInterface);
        Main2Activity main2Activity2 = this.mainActivity;
        if (main2Activity2.hasPendingWork(main2Activity2)) {
            main2Activity.getDrawerViewModel().refresh();
        } else {
            main2Activity.getDrawerViewModel().refresh();
        }
    }
}
