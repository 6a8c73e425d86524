/*
 * createTracker makes a job with H_2.c and hands a new PendingStateSaver, built from the receiver,
 * work spec and listener, to H_2.x along with a value built from the dispatcher and that job. It
 * then returns the job to the caller.
 */
package work.constraints;

import Cg.m_2;

import Jg.F_2;

import bi.H_2;
import bi.c0_2;
import bi.l0_2;

import l3.B_2;

import u3.o_2;

public abstract class WorkConstraintsTrackerKt {

    public static final int initialState = 0;

    private static final String TAG = B_2.b("WorkConstraintsTracker");


    public static final l0_2 createTracker(
            h9.d_2 receiver,
            o_2 workSpec,
            c0_2 dispatchers,
            ConstraintsChangedListener listener
    ) {
        m_2.f(receiver, "<this>");
        m_2.f(dispatchers, "dispatcher");
        m_2.f(listener, "listener");

        l0_2 job = H_2.c();
        H_2.x(H_2.b(F_2.L(dispatchers, job)), null, null, new PendingStateSaver(receiver, workSpec, listener, null), 3);
        return job;
    }

}
