/*
 * Wraps a zero-argument function so that invoke runs it and shapes its result by the kind fixed at
 * construction. Most kinds discard the action's return value and yield Unit. Kind 3 unwraps a
 * Bh.j_2 through its h(), kind 6 copies an Iterable into a Set, and kinds 23, 26, 27 and 28 return
 * the result cast to androidx.lifecycle.e0_2.
 */
package app.ads.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke. Any value that no case matches, negative ones included, takes
     * the default branch, which runs the action and returns Unit.
     */
    public final int kind;
    /**
     * Must be non-null for every kind except 14, the only branch that checks for null before
     * calling it.
     */
    public final Function0 action;

    public ActionWrapper(int i, Function0 function0) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                // Kind 3: the result must be a Bh.n_2 or the cast throws ClassCastException. A
                // Bh.j_2 is replaced by what its h() returns; any other value, null included, is
                // returned as is.
                Bh.n_2 lazyValue = (Bh.n_2) this.action.invoke();
                return lazyValue instanceof Bh.j_2 ? ((Bh.j_2) lazyValue).h() : lazyValue;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Kind 6: the result must be an Iterable. toSet keeps the first occurrence of each
                // element in iteration order, so a list [a, b, a] yields the set {a, b}.
                return kotlin.collections.CollectionsKt.toSet((Iterable) this.action.invoke());
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                // Kind 14 tolerates a missing action and still returns Unit.
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                // Returns the action's value typed as androidx.lifecycle.e0_2. Null passes the
                // cast; any other type throws ClassCastException.
                return (androidx.lifecycle.e0_2) this.action.invoke();
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                return (androidx.lifecycle.e0_2) this.action.invoke();
            case 27:
                return (androidx.lifecycle.e0_2) this.action.invoke();
            case 28:
                return (androidx.lifecycle.e0_2) this.action.invoke();
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
