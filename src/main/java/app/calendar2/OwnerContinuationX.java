/*
 * Resumption record for CalendarSettingsSync.syncMultilineFestLabel. It holds the owner, a saved
 * owner and flag, and state bits, and on resume calls that method again with itself.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationX extends ContinuationImpl {
   
   public CalendarSettingsSync savedOwner;
   public boolean savedFlag;
   public int stateBits;
   public Object pendingResult;
   public final CalendarSettingsSync owner;
   
   public OwnerContinuationX(CalendarSettingsSync owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // mark the continuation as resumed before re-entering the suspend function
      this.pendingResult = result;
      this.stateBits |= Integer.MIN_VALUE;
      // The flag argument is always false on re-entry; savedFlag plays no part in this call.
      return this.owner.syncMultilineFestLabel(false, this);
   }
}
