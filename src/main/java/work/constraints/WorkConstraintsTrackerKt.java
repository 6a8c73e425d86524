package work.constraints;

import kotlin.jvm.internal.Intrinsics;

import Jg.F_2;

import bi.H_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsTrackerKt {

    public static final int initialState = 0;

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");


    public static final CompletableJob createTracker(
            androidx.work.impl.constraints.WorkConstraintsTracker receiver,
            WorkSpec workSpec,
            CoroutineDispatcher dispatchers,
            ConstraintsChangedListener listener
    ) {
        // Receiver, dispatcher and listener are checked before anything is launched; workSpec is
        // not checked here.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // The same job is folded into the new scope and also returned, so the caller holds a
        // handle on it.
        CompletableJob job = H_2.c();
        H_2.x(H_2.b(F_2.L(dispatchers, job)), null, null, new PendingStateSaver(receiver, workSpec, listener, null), 3);
        return job;
    }

}
