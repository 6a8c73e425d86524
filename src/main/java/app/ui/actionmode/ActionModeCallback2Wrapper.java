/*
 * Adapts an ActionModeDelegate to the floating ActionMode.Callback2. Clicks and prepare go to the
 * delegate and return its answer, create calls onCreate and always returns true, destroy runs
 * delegate.destroyCallback when one is set, and the content rectangle is read from
 * delegate.contentRect.
 */
package app.ui.actionmode;

import actions.ActionModeDelegate;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import r0.d_2;

public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {
    public final ActionModeDelegate delegate;

    public ActionModeCallback2Wrapper(ActionModeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return delegate.onItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        delegate.onCreate(mode, menu);
        // Returning true lets the action mode be created; false would abort it.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        functions.NoArgCallback callback = (functions.NoArgCallback) delegate.destroyCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        d_2 bounds = (d_2) delegate.contentRect;
        if (rect != null) {
            // The float fields a to d are truncated toward zero into left, top, right and bottom,
            // so 10.7 becomes 10; a null rect is left untouched.
            rect.set((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return delegate.onPrepare(mode, menu);
    }
}
