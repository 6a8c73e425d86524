/*
 * Saved state for a suspended storeValue call: a counter, a resume value and one slot for the
 * first argument. invokeSuspend re-enters storeValue with null as that argument and itself as
 * continuation.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreValueContinuation extends ContinuationImpl {
   public int continuationState;
   public Object firstArg;
   public Object result;
   public final CalendarRepository repository;

   public StoreValueContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.storeValue(null, this);
   }
}
