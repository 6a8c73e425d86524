/*
 * Combining step that turns a list and a number into a kotlin Pair of that list and a boxed Long;
 * invoke runs the body at once and it never suspends.
 */
package app.calendar2;

import kotlin.Pair;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Pairs a list with a long as a Pair. invoke builds a fresh instance per call, so concurrent
 * calls never share items or timestamp.
 */
public final class ListWithLongPairer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List items;
    public long timestamp;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        // Any Number is accepted and narrowed with longValue, so an Integer 5 arrives as 5L and a
        // Double 2.9 as 2.
        long longValue = ((Number) obj2).longValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        ListWithLongPairer listWithLongPairer = new ListWithLongPairer(3, continuation);
        listWithLongPairer.items = (List) list;
        listWithLongPairer.timestamp = longValue;
        return listWithLongPairer.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown instead of building the pair.
        ResultKt.throwOnFailure(obj);
        return new Pair(this.items, new Long(this.timestamp));
    }

    public ListWithLongPairer(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
