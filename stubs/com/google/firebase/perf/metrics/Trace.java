// Stands for Firebase Performance's Trace (com.google.firebase.perf.metrics.Trace; Firebase
// Performance is not served here) as its conversion to a TraceMetric, merged by the shrinker into
// app.callbacks.CallbackAdapter (kind 23), reads it, under the member names the shrinker gave them:
// d = name, k = start timer, l = end timer, e = counters by name, h = subtraces, g = the sessions
// it ran in, and its attributes.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String d;
    public Timer k;
    public Timer l;
    public final Map<String, Counter> e = new ConcurrentHashMap<>();
    public final List<Trace> h = new ArrayList<>();
    public final List<PerfSession> g = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }
}
