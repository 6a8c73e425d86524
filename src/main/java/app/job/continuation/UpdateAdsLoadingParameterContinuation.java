/*
 * Carries the suspended state of UpdateAdsLoadingParameterWorker.doWork between resumptions. On
 * resume, invokeSuspend stores the incoming result, sets the high bit of label and calls doWork
 * again with this same object. It returns whatever doWork returns.
 */
package app.job.continuation;

import com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link UpdateAdsLoadingParameterWorker} work call.
 */
public final class UpdateAdsLoadingParameterContinuation extends ContinuationImpl {
    /**
     * L$0, L$1, result and label start unset; in this class only invokeSuspend writes result and
     * label.
     */
    public UpdateAdsLoadingParameterWorker L$0;
    public Object L$1;
    public Object result;
    public int label;

    /**
     * Receiver of every doWork call made from invokeSuspend.
     */
    public final UpdateAdsLoadingParameterWorker worker;

    public UpdateAdsLoadingParameterContinuation(
            UpdateAdsLoadingParameterWorker worker,
            Continuation continuation
    ) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

}
