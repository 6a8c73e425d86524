package app.calendar2;

import app.account.ui.Pair2;
import java.util.List;

/**
 * Pairs a list with a long as a Pair2. invoke builds a fresh instance per call, so concurrent
 * calls never share items or timestamp.
 */
public final class ListWithLongPairer extends ug.i_2 implements Bg.o_2 {
    public List items;
    public long timestamp;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        // Any Number is accepted, so an Integer 5 becomes 5L. A non-Number throws
        // ClassCastException.
        long longValue = ((Number) obj2).longValue();
        sg.d_2 continuation = (sg.d_2) obj3;
        ListWithLongPairer listWithLongPairer = new ListWithLongPairer(3, continuation);
        listWithLongPairer.items = (List) list;
        listWithLongPairer.timestamp = longValue;
        return listWithLongPairer.invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        return new Pair2(this.items, new Long(this.timestamp));
    }

    /**
     * The arity passed here is 3, matching invoke's three parameters.
     */
    public ListWithLongPairer(int i, sg.d_2 continuation) {
        super(i, continuation);
    }
}
