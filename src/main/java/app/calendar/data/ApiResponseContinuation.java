/*
 * Carries a suspended logout call across suspension: each resume stores the delivered value in
 * result and re-enters logout with this object, whose label holds the resume point.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

/**
 * Resume state for logout. L$0 and the ApiResponse in L$1 survive suspension.
 */
public final class ApiResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ApiResponse L$1;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public ApiResponseContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, not a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.logout(0, this);
    }
}
