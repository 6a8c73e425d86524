/*
 * Routes dialog callbacks back into the main activity, with the behaviour of dismiss and onAccept
 * chosen by the kind fixed at construction. On dismiss, kind 1 logs a screen view and shows the
 * azan dialog fragment unless one with the same tag is already present. Kind 2 grants calendar
 * access once per activity flag. Any other kind clears the awaiting-permission flag and shows a
 * prompt dialog with two MainActivityAction callbacks. The version callbacks hide the loading
 * indicator first, then either show the installed version name or offer a choice dialog.
 */
package app.calendar.ui2;

import android.os.Bundle;

import app.ui.screens.CalendarScreenKt;
import azan.AzanDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;
import dialog.DialogActions;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.logging.Logger2;
import prompt.PromptDialogFragment;
import uitext.ResourceText;

public final class MainActivityActions implements DialogActions {
    public final int kind;
    public final Main2Activity activity;

    public MainActivityActions(Main2Activity main2Activity, int i) {
        this.kind = i;
        this.activity = main2Activity;
    }

    @Override
    public void dismiss() {
        AzanDialogFragment azanDialog;
        switch (this.kind) {
            case 1:
                Main2Activity main2Activity = this.activity;
                BaseComposeActivity.logScreenView(main2Activity, "Azan Screen");
                AzanDialogFragment.Companion azanCompanion = AzanDialogFragment.Companion;
                androidx.fragment.app.FragmentManager fragmentManager = main2Activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                azanCompanion.getClass();
                try {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // If a fragment tagged AzanDialogFragment is still attached, nothing new is
                    // shown, and the activity's azanDialog field ends up null.
                    if (fragmentManager.findFragmentByTag("AzanDialogFragment") != null) {
                        Logger2.debug("Not showing DialogFragment because previous fragment is not dismissed.");
                        azanDialog = null;
                    } else {
                        // The transaction is put on the back stack before show commits it, so a
                        // back press reverses it and removes the dialog.
                        transaction.addToBackStack(null);
                        azanDialog = new AzanDialogFragment();
                        azanDialog.setArguments(new Bundle());
                        azanDialog.setStyle(0, 2132017468);
                        azanDialog.show(transaction, "AzanDialogFragment");
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the transaction, such as one raised after the
                    // activity's state is saved, is printed and leaves azanDialog null instead of
                    // propagating.
                    e.printStackTrace();
                    azanDialog = null;
                }
                // Written on every path, so the field holds a dialog only when one was actually
                // shown in this call.
                main2Activity.azanDialog = azanDialog;
                return;
            case 2:
                Main2Activity main2Activity2 = this.activity;
                // The calendarAccessHandled flag lets onCalendarAccessGranted run only the first
                // time this path or the same check elsewhere runs for the activity; later calls
                // return with no effect.
                if (!main2Activity2.calendarAccessHandled) {
                    main2Activity2.calendarAccessHandled = true;
                    main2Activity2.getCalendarViewModel().onCalendarAccessGranted();
                    return;
                }
                return;
            default:
                Main2Activity main2Activity3 = this.activity;
                main2Activity3.setAwaitingPermission(false);
                PromptDialogFragment.Companion promptCompanion = PromptDialogFragment.Companion;
                androidx.fragment.app.FragmentManager fragmentManager2 = main2Activity3.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                // MainActivityAction kinds 2 and 3 become the prompt's two callbacks, in that
                // order.
                MainActivityAction firstCallback = new MainActivityAction(main2Activity3, 2);
                MainActivityAction secondCallback = new MainActivityAction(main2Activity3, 3);
                promptCompanion.getClass();
                PromptDialogFragment.Companion.show(fragmentManager2, firstCallback, secondCallback);
                return;
        }
    }

    @Override
    public void onAccept() {
        // Only kind 1 logs anything; every other kind returns without effect.
        switch (this.kind) {
            case 1:
                Logger2.debug("Azan Location onPermissionDenied");
                return;
            default:
                return;
        }
    }

    private final void clearPending() {
    }

    /**
     * When z is true, the installed version name is read from the package manager and shown, and
     * if that lookup throws, a toast is shown instead. When z is false, dialog state is reset and
     * a choice dialog is shown with MainActivityAction kinds 6 and 7 as its callbacks.
     */
    public void onVersionResult(boolean z) {
        Main2Activity main2Activity = this.activity;
        main2Activity.hideLoading();
        if (z) {
            try {
                String str = main2Activity.getPackageManager().getPackageInfo(main2Activity.getPackageName(), 0).versionName;
                main2Activity.showVersionInfo(main2Activity.getString(2131953632), str);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                CalendarScreenKt.showToast(2131951993, main2Activity.getActivityContext());
                return;
            }
        } else {
            main2Activity.resetDialogState();
            main2Activity.showChoiceDialog(new ResourceText(2131952941), null, new ResourceText(2131951966), new ResourceText(2131953613), new ResourceText(2131953612), new MainActivityAction(main2Activity, 6), new MainActivityAction(main2Activity, 7), false);
        }
    }

    private final void cancelPending() {
    }

    /**
     * Unlike onVersionResult with false, an error logs the failure and then shows the installed
     * version, with the same toast fallback if the lookup throws.
     */
    public void onVersionError() {
        Main2Activity main2Activity = this.activity;
        main2Activity.hideLoading();
        Logger2.error("Error occurred while fetching Remote Config data (version code).");
        try {
            String str = main2Activity.getPackageManager().getPackageInfo(main2Activity.getPackageName(), 0).versionName;
            main2Activity.showVersionInfo(main2Activity.getString(2131953632), str);
        } catch (Exception e) {
            e.printStackTrace();
            CalendarScreenKt.showToast(2131951993, main2Activity.getActivityContext());
        }
    }
}
