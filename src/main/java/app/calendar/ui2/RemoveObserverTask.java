/*
 * Compose disposal result that detaches a lifecycle observer. When the effect is disposed, the
 * observer is removed from the owner's lifecycle.
 */
package app.calendar.ui2;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RemoveObserverTask implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public RemoveObserverTask(LifecycleOwner owner, LifecycleObserver observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Both kinds run the same removal, so kind has no effect on what dispose does.
        switch (this.kind) {
            case 0:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            default:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
        }
    }
}
