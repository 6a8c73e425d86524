/*
 * Builds a table indexed by Lifecycle.Event ordinal, in which ON_CREATE maps to 1 and every other
 * event to 0.
 */
package app.calendar.ui2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    /** Maps lifecycle event ordinals to switch case labels. */
    public static final int[] lifecycleEventMap;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        lifecycleEventMap = map;
    }

    public LifecycleEventSwitchMap() {
    }
}
