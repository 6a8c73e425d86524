/*
 * Supplies two no-argument factories: MAP_FACTORY makes a new empty HashMap and DEFAULT_FACTORY a
 * new unlocked coroutine Mutex on each call.
 */
package app.calendar.data;

import java.util.HashMap;

public final class CacheFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CacheFactory MAP_FACTORY = new CacheFactory(0, 0);
    public static final CacheFactory DEFAULT_FACTORY = new CacheFactory(0, 1);
    public final int variant;

    public CacheFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 yields a Mutex, not just 1.
        switch (this.variant) {
            case 0:
                return new HashMap<>();
            default:
                return kotlinx.coroutines.sync.MutexKt.Mutex(false);
        }
    }
}
