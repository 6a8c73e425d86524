// Stands for the 2048 mini-game's screen (module com.velrobex.a2048, whose code is not in the
// tree): the members the app's merged callbacks and the game's undo button listener
// (app.play2048.GameButtonListener) use. The game's upgrade is not bought unless a test buys it.
package com.velrobex.a2048.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.play2048.GameButtonListener;
import game.PurchasedStateSaver;

public class Play2048Activity extends AppCompatActivity {
    public View soundButton;
    public MenuItem menuItem;
    public boolean shouldRefresh;
    public final PurchaseHelper purchaseHelper = new PurchaseHelper();

    /** The game's board view; its state saver knows whether undo is bought. */
    public GameView gameView;
    /** The screen the game's callbacks act on. */
    public final ActivityHolder activityHolder = new ActivityHolder();
    /** Undo presses, counted 0, 1, 2 and round again. */
    public int undoCount;
    /** The undo button (game_button_on while an undo is possible, game_button_off after one). */
    public View undoButton;
    /** The undo entry of the menu, when the menu has been made. */
    public MenuItem undoMenuItem;
    public boolean canUndo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHolder.activity = this;
        gameView = new GameView(this, new PurchasedStateSaver(purchaseHelper.status));
        undoButton = new View(this);
        undoButton.setBackgroundResource(com.velrobex.yunocalendar.R.drawable.game_button_on);
        undoButton.setOnClickListener(new GameButtonListener(this));
        canUndo = true;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(undoButton, new LinearLayout.LayoutParams(120, 120));
        root.addView(gameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    public void refresh() {
        recreate();
    }

    /** Starts the purchase of the game's upgrade; billing answers unpaid here, so nothing changes. */
    public void launchUpgradePurchase() {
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

    public static class ActivityHolder {
        public Activity activity;
    }

    public static class GameView extends View {
        public final PurchasedStateSaver stateSaver;

        public GameView(Context context, PurchasedStateSaver stateSaver) {
            super(context);
            this.stateSaver = stateSaver;
        }
    }
}
