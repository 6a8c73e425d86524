// Stands for the 2048 game's merged dialog click listener (module com.velrobex.a2048, whose code
// is not in the tree) as app.play2048.GameButtonListener uses it: kind 2 is the upgrade button of
// the undo dialog, which starts the purchase of the game's upgrade.
package game;

import android.content.DialogInterface;

import app.play2048.GameButtonListener;

public final class BillingClientWrapper implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public BillingClientWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ((GameButtonListener) target).activity.launchUpgradePurchase();
        }
    }
}
