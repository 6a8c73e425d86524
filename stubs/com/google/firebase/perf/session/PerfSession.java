// Stands for Firebase Performance's PerfSession (com.google.firebase.perf.session.PerfSession;
// Firebase Performance is not served here): a session id; b(sessions) = the sessions as their
// protos (here their ids), the verbose ones first, or null when there are none.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    public final String sessionId;
    public final boolean verbose;

    public PerfSession(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    public static String[] b(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        String[] ids = new String[sessions.size()];
        int i = 0;
        for (PerfSession session : sessions) {
            if (session.verbose) ids[i++] = session.sessionId;
        }
        for (PerfSession session : sessions) {
            if (!session.verbose) ids[i++] = session.sessionId;
        }
        return ids;
    }
}
