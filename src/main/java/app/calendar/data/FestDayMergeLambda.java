/*
 * Packs two lists and a flag into a Tuple3, the same List, List, Boolean shape that
 * FestDayFilterLambda's type 0 branch reads. invoke makes a fresh instance with arity 4, stores
 * the arguments and runs invokeSuspend at once. invokeSuspend only builds the tuple.
 */
package app.calendar.data;

import java.util.List;

import common.Tuple3;

public final class FestDayMergeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public List firstList;
    public List secondList;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Unboxing makes a null third argument throw NullPointerException before any instance is
        // built.
        boolean booleanValue = (Boolean) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        FestDayMergeLambda festDayMergeLambda = new FestDayMergeLambda(4, continuation);
        festDayMergeLambda.firstList = list;
        festDayMergeLambda.secondList = list2;
        festDayMergeLambda.enabled = booleanValue;
        return festDayMergeLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.firstList;
        List list2 = this.secondList;
        Boolean flag = this.enabled;
        return new Tuple3(list, list2, flag);
    }

    public FestDayMergeLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
