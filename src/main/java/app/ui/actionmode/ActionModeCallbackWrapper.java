/*
 * Adapts an ActionModeDelegate to the plain ActionMode.Callback, forwarding clicks, creation and
 * preparation, and running delegate.destroyCallback on destroy only when it is set.
 */
package app.ui.actionmode;

import actions.ActionModeDelegate;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionModeDelegate delegate;

    public ActionModeCallbackWrapper(ActionModeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return delegate.onItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        delegate.onCreate(mode, menu);
        // Always returns true so the action mode starts; returning false would cancel it.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        functions.NoArgCallback callback = (functions.NoArgCallback) this.delegate.destroyCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return delegate.onPrepare(mode, menu);
    }
}
