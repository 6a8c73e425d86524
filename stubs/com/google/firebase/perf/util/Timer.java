// Stands for Firebase Performance's Timer (com.google.firebase.perf.util.Timer; Firebase
// Performance is not served here) under the member names the shrinker gave it: a = the wall-clock
// start in microseconds, b(end) = the microseconds from this timer to the end timer.
package com.google.firebase.perf.util;

public class Timer {
    public final long a;
    private final long elapsedNanos;

    public Timer() {
        this.a = System.currentTimeMillis() * 1000L;
        this.elapsedNanos = System.nanoTime();
    }

    public long b(Timer end) {
        return (end.elapsedNanos - this.elapsedNanos) / 1000L;
    }
}
