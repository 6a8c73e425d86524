package app.ads.flow;

/**
 * Every kind does the same thing: it unboxes the incoming Number, reboxes it as a new Integer and
 * hands it to action. A null or non-Number value throws before action runs. The continuation is
 * never used, so this always returns kotlin.Unit.a without suspending.
 */
public final class IntValueCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public IntValueCollector(int kind, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    int intValue = ((Number) value).intValue();
                    // new Integer always creates a distinct instance, so the value action receives
                    // must be compared with equals, not ==.
                    Integer integer = new Integer(intValue);
                    action.invoke(integer);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = ((Number) value).intValue();
                    Integer integer = new Integer(intValue);
                    action.invoke(integer);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = ((Number) value).intValue();
                    Integer integer = new Integer(intValue);
                    action.invoke(integer);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int intValue = ((Number) value).intValue();
                    Integer integer = new Integer(intValue);
                    action.invoke(integer);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int intValue = ((Number) value).intValue();
                    Integer integer = new Integer(intValue);
                    action.invoke(integer);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
