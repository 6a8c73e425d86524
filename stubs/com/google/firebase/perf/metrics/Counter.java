// Stands for Firebase Performance's trace Counter (com.google.firebase.perf.metrics.Counter;
// Firebase Performance is not served here) under the member names the shrinker gave it: a = its
// name, b = its count.
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String a;
    public final AtomicLong b = new AtomicLong(0);

    public Counter(String name) {
        this.a = name;
    }
}
