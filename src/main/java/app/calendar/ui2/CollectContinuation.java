/*
 * Holds the suspended state of MainDrawerViewModel.collectData: each resume stores the result,
 * sets the top bit of label and calls collectData again, passing this same object.
 */
package app.calendar.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectContinuation(MainDrawerViewModel source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    public MainDrawerViewModel owner;
    public Object result;
    public int label;
    public final MainDrawerViewModel source;

    @Override
    public final Object invokeSuspend(Object r) {
        result = r;
        label |= 0x80000000;
        return source.collectData(this);
    }
}
