/*
 * Flow whose collect depends on variant. Variant 0 collects upstream through a ReferralFetchFlow
 * built from the view model and data manager in first and second. Any other variant combines
 * upstream with the flow in first, using the Function3 in second to merge values. The flow holds
 * no cached state, so every collect starts the upstream work again.
 */
package app.referral;

import app.ads.flow.HolidayCoroutine;
import app.calendar.data.RepositoryCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReferralCombinedFlow implements Flow {
   /**
    * 0 selects the fetch path; any other value selects the combine path. It also fixes what first
    * and second must hold.
    */
   public final int variant;
   public final Flow upstream;
   /**
    * Variant 0: a ReferralScreenViewModel. Other variants: a Flow.
    */
   public final Object first;
   /**
    * Variant 0: a RepositoryCallbacks. Other variants: a Function3.
    */
   public final Object second;

   public ReferralCombinedFlow(Flow upstream, Object first, Object second, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.first = first;
      this.second = second;
   }

   public Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.variant) {
         case 0:
            Object collected = this.upstream.collect(new ReferralFetchFlow(0, collector, (ReferralScreenViewModel) this.first, (RepositoryCallbacks) this.second), continuation);
            // The suspension marker is passed back so the caller suspends as well; any other
            // result means collection finished, and Unit is returned.
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return collected;
            }
            break;
         default:
            // Combines upstream with the second flow, which must have been stored in first.
            Flow[] flows = new Flow[]{this.upstream, (Flow) this.first};
            Object combined = fi.b_2.a(ei.Q_2.a, new HolidayCoroutine((Function3) this.second, null, 10), collector, continuation, flows);
            if (combined == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return combined;
            }
      }

      return Unit.INSTANCE;
   }
}
