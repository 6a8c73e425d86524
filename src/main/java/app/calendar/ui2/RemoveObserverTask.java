package app.calendar.ui2;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/**
 * Disposal handle that detaches observer from owner.l() through l1 when disposed.
 */
public final class RemoveObserverTask implements composeruntime.DisposableResult {
    public final int kind;
    public final v_2 owner;
    public final t_2 observer;

    public RemoveObserverTask(v_2 owner, t_2 observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Every kind value, including unknown ones, runs the same removal.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.owner.l().l1(this.observer);
                return;
            default:
                this.owner.l().l1(this.observer);
                return;
        }
    }
}
