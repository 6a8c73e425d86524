/*
 * Handles a button click on behalf of Play2048Activity. Without a purchase, it shows a dialog
 * whose positive button is a BillingClientWrapper in mode 2. With a purchase, it restores the
 * saved state through the state saver and advances the holder activity's undo counter. It then
 * turns undo off by changing the button background, hiding the menu item and clearing canUndo.
 */
package app.play2048;

import game.BillingClientWrapper;
import game.PurchasedStateSaver;

import android.view.MenuItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.view.View;

import com.velrobex.a2048.activity.Play2048Activity;

public final class GameButtonListener implements View.OnClickListener {
    public final Play2048Activity activity;

    public GameButtonListener(Play2048Activity play2048Activity) {
        this.activity = play2048Activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Play2048Activity host = this.activity;
        if (!host.gameView.stateSaver.isPurchased()) {
            // Not unlocked yet: ask the user to upgrade.
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(host.gameView.getContext());
            dialogBuilder.setPositiveButton(2131953262, new BillingClientWrapper(this, 2));
            dialogBuilder.setNegativeButton(2131951897, null);
            dialogBuilder.setTitle(2131953264);
            dialogBuilder.setMessage(2131953263);
            dialogBuilder.show();
        } else {
            PurchasedStateSaver stateSaver = host.gameView.stateSaver;
            long savedTime = stateSaver.savedTime;
            stateSaver.restoreState();
            Play2048Activity target = (Play2048Activity) host.activityHolder.activity;
            // Cycles through 0, 1, 2.
            if (++target.undoCount >= 3) {
                target.undoCount = 0;
            }
            host.undoButton.setBackgroundResource(2131230930);
            MenuItem menuItem = host.undoMenuItem;
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            // canUndo goes false together with the hidden menu item and the changed background, so
            // the flag and the visible controls stay in step.
            host.canUndo = false;
        }
    }
}
