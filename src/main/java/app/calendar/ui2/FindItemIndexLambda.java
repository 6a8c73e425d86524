/*
 * Four-argument suspend lambda that turns a flag, an item id and a list of triples into a
 * SelectedItemState, adding the position of the matching item. invoke unpacks the first three
 * arguments into a fresh instance's fields and runs invokeSuspend at once, and that body never
 * suspends.
 */
package app.calendar.ui2;

import java.util.Iterator;
import java.util.List;

import app.account.ui.SelectedItemState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class FindItemIndexLambda extends
        SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public boolean Z$0;
    public int I$0;
    public List L$0;

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {

        boolean flag =
                (Boolean) a;
        int id =
                ((Number) b).intValue();
        List ctx =
                (List) c;
        Continuation cont2 = (Continuation) d;

        // A new instance per call keeps each call's arguments in its own fields. The 4 is the
        // arity handed to SuspendLambda, and the continuation comes from the fourth argument.
        FindItemIndexLambda stor =
                new FindItemIndexLambda(
                        4, cont2);

        stor.Z$0 = flag;
        stor.I$0 = id;
        stor.L$0 = ctx;

        return stor.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        boolean flag = this.Z$0;
        int id = this.I$0;
        List ctx = this.L$0;

        Boolean flagValue = flag;
        java.lang.Integer itemId = new Integer(id);

        // Position of the first entry whose second value matches the id, or -1
        Iterator iter = ctx.iterator();
        int index = 0;
        while (true) {
            // Each element must be a kotlin.Triple whose second value is a Number, or the casts
            // throw. For second values 7, 3 and 9 with id 3, the loop stops at index 1. Id 5 runs
            // off the end, as does an empty list. When ids repeat, the first match wins.
            if (!iter.hasNext()) {
                index = -1;
                break;
            }

            kotlin.Triple data =
                    (kotlin.Triple) iter.next();

            if (((Number) data.getSecond()).intValue() == id)
                break;

            index++;
        }

        java.lang.Integer itemIndex = new Integer(index);

        SelectedItemState state = new SelectedItemState(
                        flagValue, itemId, itemIndex, ctx);

        return state;
    }

    public FindItemIndexLambda(
            int i,
            Continuation continuation
    ) {
        super(i, continuation);
    }

}
