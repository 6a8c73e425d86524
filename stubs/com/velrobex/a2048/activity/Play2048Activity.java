// Stands for the 2048 mini-game's screen (module com.velrobex.a2048, whose code is not in the
// tree): the members the app's merged callbacks use. The game's upgrade is not bought unless a
// test buys it.
package com.velrobex.a2048.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Play2048Activity extends AppCompatActivity {
    public View soundButton;
    public MenuItem menuItem;
    public boolean shouldRefresh;
    public final PurchaseHelper purchaseHelper = new PurchaseHelper();

    public void refresh() {
        recreate();
    }

    public static class PurchaseHelper {
        public final PurchaseStatus status = new PurchaseStatus();
    }

    public static class PurchaseStatus {
        public boolean purchased;

        public boolean isPurchased() {
            return purchased;
        }
    }
}
