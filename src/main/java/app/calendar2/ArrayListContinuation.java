/*
 * Resume handle for AdsFlowCollector.combineAccountsAndEvents: on resumption it saves the outcome
 * in result and calls that method again with itself as the continuation.
 */
package app.calendar2;

import app.ads.flow.AdsFlowCollector;
import java.util.ArrayList;

public final class ArrayListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdsFlowCollector collector;
    public ArrayList list;
    public Object result;
    public int state;
    public final AdsFlowCollector this$0;

    public ArrayListContinuation(AdsFlowCollector adsFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit makes state negative while keeping its lower 31 bits as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.combineAccountsAndEvents(null, this);
    }
}
