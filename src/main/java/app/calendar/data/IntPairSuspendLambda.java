/*
 * invoke is only a factory: it unboxes its first two arguments, builds a new instance with arity
 * 3, stores the ints in first and second, and runs invokeSuspend on it at once with Unit, so
 * nothing suspends. The receiving instance's own first and second are never read by invoke, and
 * the third argument is only the completion continuation.
 */
package app.calendar.data;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback that packs two ints into a Pair. The variant is fixed at construction,
 * and every variant currently yields the same pair, so the variant only tells instances apart.
 */
public final class IntPairSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the new instance before invokeSuspend runs; it becomes the Pair's first
     * component.
     */
    public int first;
    /**
     * Filled the same way as first; it becomes the Pair's second component.
     */
    public int second;
    /**
     * Chooses the switch branch in both invoke and invokeSuspend; it cannot change after
     * construction.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number is accepted and narrowed with intValue, so a Long 5L gives 5 and a Double 2.9
        // gives 2. A non-Number argument throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Continuation completion = (Continuation) obj3;
        // Cases 0 to 4 copy their own variant into the new instance.
        switch (this.variant) {
            case 0:
                // The 3 is the arity handed to SuspendLambda, matching the three parameters of
                // Function3.
                IntPairSuspendLambda intPairSuspendLambda = new IntPairSuspendLambda(3, 0, completion);
                intPairSuspendLambda.first = intValue;
                intPairSuspendLambda.second = intValue2;
                return intPairSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                IntPairSuspendLambda intPairSuspendLambda2 = new IntPairSuspendLambda(3, 1, completion);
                intPairSuspendLambda2.first = intValue;
                intPairSuspendLambda2.second = intValue2;
                return intPairSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                IntPairSuspendLambda intPairSuspendLambda3 = new IntPairSuspendLambda(3, 2, completion);
                intPairSuspendLambda3.first = intValue;
                intPairSuspendLambda3.second = intValue2;
                return intPairSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                IntPairSuspendLambda intPairSuspendLambda4 = new IntPairSuspendLambda(3, 3, completion);
                intPairSuspendLambda4.first = intValue;
                intPairSuspendLambda4.second = intValue2;
                return intPairSuspendLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                IntPairSuspendLambda intPairSuspendLambda5 = new IntPairSuspendLambda(3, 4, completion);
                intPairSuspendLambda5.first = intValue;
                intPairSuspendLambda5.second = intValue2;
                return intPairSuspendLambda5.invokeSuspend(Unit.INSTANCE);
            // Any variant outside 0 to 4 lands here and builds a copy with variant 5. For example,
            // an instance with variant 7 yields a copy whose variant is 5, so original and copy
            // then differ.
            default:
                IntPairSuspendLambda intPairSuspendLambda6 = new IntPairSuspendLambda(3, 5, completion);
                intPairSuspendLambda6.first = intValue;
                intPairSuspendLambda6.second = intValue2;
                return intPairSuspendLambda6.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * i is the arity passed to the SuspendLambda base; i2 becomes variant.
     */
    public IntPairSuspendLambda(int i, int i2, Continuation continuation2) {
        super(i, continuation2);
        this.variant = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if obj is a failed Result; on the invoke path obj is always Unit,
                // so it passes.
                ResultKt.throwOnFailure(obj);
                // Each call boxes fresh Integer objects, so two Pairs built from equal ints are
                // equal by value but never share Integer instances.
                return new Pair(new Integer(this.first), new Integer(this.second));
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(new Integer(this.first), new Integer(this.second));
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(new Integer(this.first), new Integer(this.second));
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(new Integer(this.first), new Integer(this.second));
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(new Integer(this.first), new Integer(this.second));
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(new Integer(this.first), new Integer(this.second));
        }
    }
}
