/*
 * Keeps only the festival days whose month equals the month given at construction. create copies
 * the incoming list into a new instance, and invoke calls create and runs the body right away. The
 * body walks the list once and returns the matches in their original order; nothing suspends.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FestDayMonthFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final int $month;

    public FestDayMonthFilter(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$month = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FestDayMonthFilter filter = new FestDayMonthFilter(this.$month, continuation);
        filter.L$0 = obj;
        return filter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FestDayMonthFilter) create((List) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable days = (Iterable) (List) this.L$0;
        Collection filtered = new ArrayList<>();
        for (Object day : days) {
            // Exact match on getMonth(): with $month 3, days in months 2 and 3 give just the
            // month-3 days, and no match gives an empty list.
            if (((FestDay) day).getMonth() == this.$month) {
                filtered.add(day);
            }
        }
        return filtered;
    }
}
