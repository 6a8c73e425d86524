/*
 * Reacts to view layout changes by branching on kind to act on one of three target types. Kinds 0
 * and other non-1 values detach the listener at the first change, then post a runnable to the
 * target view so it runs after the current layout pass; kind 1 stays attached.
 */
package app.readmore;

import android.view.View;

import androidx.lifecycle.AccountEvent;

import callback.Callback;

import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ReadMoreLayoutListener implements View.OnLayoutChangeListener {
    // Selects which target type this listener handles: 0 ReadMoreTextView, 1 Callback, otherwise ReadMoreLinkClickTextView.
    public final int kind;
    /**
     * Its runtime type must match what kind selects, or the cast in onLayoutChange throws
     * ClassCastException.
     */
    public final Object target;

    public ReadMoreLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                // Removing before posting makes this one-shot; otherwise every later layout would
                // post another runnable.
                view.removeOnLayoutChangeListener(this);
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) target;
                readMoreTextView.post(new ReadMoreRunnable(readMoreTextView, 0));
                return;
            }
            case 1:
                ((Callback) target).invoke();
                return;
            default: {
                view.removeOnLayoutChangeListener(this);
                ReadMoreLinkClickTextView readMoreLinkClickTextView = (ReadMoreLinkClickTextView) target;
                readMoreLinkClickTextView.post(new AccountEvent(readMoreLinkClickTextView, 28));
                return;
            }
        }
    }
}
