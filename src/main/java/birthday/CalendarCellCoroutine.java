/*
 * invoke copies its three arguments onto a fresh instance bound to the given continuation and runs
 * invokeSuspend on it at once. invokeSuspend reads the same three fields back and builds the
 * result without suspending. Both modes share value, flagOne and flagTwo, but the argument order
 * differs between them.
 */
package birthday;

import com.velrobex.calendar2u.data.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Triple;

/**
 * Four-argument combiner whose mode sets the argument layout. Mode 0 builds a SelectionCallback;
 * any other mode builds a Triple.
 */
public final class CalendarCellCoroutine
        extends SuspendLambda
        implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Fixed at construction; mode 0 is the only value with its own branch, and every other value
     * takes the default branch.
     */
    public final int mode;
    /**
     * Holds the String in mode 0 and the CalendarCellItem in any other mode; invokeSuspend casts
     * it back to match.
     */
    public Object value;
    public boolean flagOne;
    public boolean flagTwo;

    /**
     * arity goes to SuspendLambda; invoke always creates its copies with arity 4.
     */
    public CalendarCellCoroutine(int arity, int mode, Continuation cont) {
        super(arity, cont);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object cont) {
        switch (mode) {
            case 0: {
                String text = (String) first;
                // Mode 0 expects (String, Boolean, Boolean); a null flag throws
                // NullPointerException when unboxed.
                boolean flagOneValue = (Boolean) second;
                boolean flagTwoValue = (Boolean) third;

                Continuation continuation = (Continuation) cont;

                CalendarCellCoroutine coroutine =
                        new CalendarCellCoroutine(4, 0, continuation);

                coroutine.value = text;
                coroutine.flagOne = flagOneValue;
                coroutine.flagTwo = flagTwoValue;

                return coroutine.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                // Other modes take the item in the middle: (Boolean, CalendarCellItem, Boolean).
                boolean firstFlag = (Boolean) first;
                CalendarCellItem item = (CalendarCellItem) second;
                boolean secondFlag = (Boolean) third;

                Continuation continuation = (Continuation) cont;

                // The copy gets mode 1 whatever nonzero mode this instance has, which leads to the
                // same default branch in invokeSuspend.
                CalendarCellCoroutine coroutine =
                        new CalendarCellCoroutine(4, 1, continuation);

                coroutine.flagOne = firstFlag;
                coroutine.value = item;
                coroutine.flagTwo = secondFlag;

                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);

                String text = (String) this.value;
                boolean flagOneValue = this.flagOne;
                boolean flagTwoValue = this.flagTwo;

                return new SelectionCallback(text, flagOneValue, flagTwoValue);
            }

            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);

                boolean firstFlag = this.flagOne;
                CalendarCellItem item = (CalendarCellItem) this.value;
                boolean secondFlag = this.flagTwo;
                Boolean firstBoxed = firstFlag;
                Boolean secondBoxed = secondFlag;

                // The Triple keeps the argument order: first flag, item, second flag.
                return new Triple(firstBoxed, item, secondBoxed);
            }
        }
    }
}
