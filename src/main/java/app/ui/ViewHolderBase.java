package app.ui;

import N2.V;

import android.view.View;

public abstract class ViewHolderBase extends V {
    /**
     * Subclasses fill their view from the item at this position.
     */
    public abstract void bindItem(int position, Object item);
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
