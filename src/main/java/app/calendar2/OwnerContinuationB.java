/*
 * Resumption record for SyncRepository.shouldSync: it keeps the owner, slots for a saved owner and
 * timestamp, and a state int, and on resume hands itself back to shouldSync.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationB extends ContinuationImpl {
   
   public SyncRepository savedOwner;
   public Object pendingResult;
   public final SyncRepository owner;
   public int stateBits;
   public long savedTimestamp;
   
   public OwnerContinuationB(SyncRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // mark the continuation as resumed before re-entering the suspend function
      this.pendingResult = result;
      // Integer.MIN_VALUE sets only the sign bit, so lower bits already in stateBits survive the
      // OR.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.shouldSync(this);
   }
}
