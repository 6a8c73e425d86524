/*
 * Wraps a CalMonth that may be null in a DataResult. invoke makes a fresh copy through create
 * holding the month, then runs invokeSuspend at once with Unit, so the result returns directly and
 * nothing suspends.
 */
package app.calendar.data;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.velrobex.calendardatamodel.model.CalMonth;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CalMonthResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Month handed to create. invokeSuspend reads it once; it is null only when the caller passed
     * null.
     */
    public Object argument;
    public final CalendarRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalMonth calMonth = (CalMonth) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((CalMonthResultLambda) create(calMonth, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public CalMonthResultLambda(CalendarRepository calendarRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = calendarRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CalMonthResultLambda calMonthResultLambda = new CalMonthResultLambda(this.repository, continuation2);
        calMonthResultLambda.argument = obj;
        return calMonthResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failed Result; on the invoke path obj is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        CalMonth calMonth = (CalMonth) this.argument;
        if (calMonth != null) {
            return DataResultFactory.success(calMonth);
        }
        // A null month becomes an error result, not an exception thrown to the caller. Its message
        // is looked up through the repository's context with getString.
        return DataResultFactory.error(new Exception(this.repository.getContext().getString(2131951993)));
    }
}
