/*
 * Merges four lists into one. The fourth list's items come first, then those of the first, second
 * and third, each passed through its own a_2 helper. The combined list goes through a_2.W, and
 * that result is returned. invoke copies its four list arguments into a new instance and runs the
 * body at once, so nothing suspends. Variant 0 and any other variant run the same helper calls in
 * the same order; the variant only decides which variant value the fresh instance carries.
 */
package app.calendar.data;

import java.util.ArrayList;
import java.util.List;

public final class FestDayMergeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public List L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public final int variant;

    public FestDayMergeContinuation(int arity, int variant, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        // Any non-zero variant yields a copy with variant 1; the arity is fixed at 5, for the four
        // lists plus the continuation.
        int variant = this.variant;
        List list = (List) o;
        List list2 = (List) o1;
        List list3 = (List) o2;
        List list4 = (List) o3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o4;
        switch (variant) {
            case 0:
                {
                    // A fresh instance per call keeps each call's lists in its own fields.
                    FestDayMergeContinuation continuation2 = new FestDayMergeContinuation(5, 0, continuation);
                    continuation2.L$0 = list;
                    continuation2.L$1 = list2;
                    continuation2.L$2 = list3;
                    continuation2.L$3 = list4;
                    return continuation2.invokeSuspend(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    FestDayMergeContinuation continuation2 = new FestDayMergeContinuation(5, 1, continuation);
                    continuation2.L$0 = list;
                    continuation2.L$1 = list2;
                    continuation2.L$2 = list3;
                    continuation2.L$3 = list4;
                    return continuation2.invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed Result passed in is rethrown before any list is read.
                    kotlin.ResultKt.throwOnFailure(obj);
                    List list = (List) this.L$0;
                    List list2 = (List) this.L$1;
                    List list3 = (List) this.L$2;
                    List list4 = (List) this.L$3;
                    // All four helper outputs are appended in full before W runs, so W works on
                    // the combined list rather than on each part.
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.addAll(android.support.v4.media.a_2.d(list4));
                    arrayList.addAll(android.support.v4.media.a_2.c(list));
                    arrayList.addAll(android.support.v4.media.a_2.b(list2));
                    arrayList.addAll(android.support.v4.media.a_2.f(list3));
                    return android.support.v4.media.a_2.W(arrayList);
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Runs the same helper calls in the same order as variant 0.
                    kotlin.ResultKt.throwOnFailure(obj);
                    List list = (List) this.L$0;
                    List list2 = (List) this.L$1;
                    List list3 = (List) this.L$2;
                    List list4 = (List) this.L$3;
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.addAll(android.support.v4.media.a_2.d(list4));
                    arrayList.addAll(android.support.v4.media.a_2.c(list));
                    arrayList.addAll(android.support.v4.media.a_2.b(list2));
                    arrayList.addAll(android.support.v4.media.a_2.f(list3));
                    return android.support.v4.media.a_2.W(arrayList);
                }
        }
    }
}
