/*
 * Abstract RecyclerView holder whose subclasses fill the item view for a given adapter position
 * and item through bindItem.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public abstract class ViewHolderBase extends ViewHolder {
    public abstract void bindItem(int position, Object item);
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
