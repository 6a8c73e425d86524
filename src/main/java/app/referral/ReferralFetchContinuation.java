/*
 * Saved state for ReferralFetchFlow.emit while it is suspended. L$0 and L$1 keep the collector and
 * the referral across the suspension, label records where to resume, and result holds the value it
 * resumes with.
 */
package app.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReferralFetchContinuation extends ContinuationImpl {
   public FlowCollector L$0;
   public Referral L$1;
   public int label;
   public Object result;
   public final ReferralFetchFlow this$0;

   public ReferralFetchContinuation(ReferralFetchFlow outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the top bit of label marks the next emit call as a resumption of this
      // continuation, not a fresh emit; the real inputs are read back from the saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
