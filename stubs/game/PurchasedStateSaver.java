// Stands for the 2048 game's saved state (module com.velrobex.a2048, whose code is not in the
// tree), as the game's undo button (app.play2048.GameButtonListener) uses it: whether undo is
// bought, the time of the saved move, and putting the saved move back.
package game;

import com.velrobex.a2048.activity.Play2048Activity;

public final class PurchasedStateSaver {
    private final Play2048Activity.PurchaseStatus status;
    /** When the move that undo goes back to was saved. */
    public long savedTime;
    /** How many times the saved move was put back. */
    public int restoreCount;

    public PurchasedStateSaver(Play2048Activity.PurchaseStatus status) {
        this.status = status;
    }

    public boolean isPurchased() {
        return status.isPurchased();
    }

    /** Puts the saved move back (the board itself is the game module's). */
    public void restoreState() {
        restoreCount++;
    }
}
