/*
 * Keeps the state counter and resume value for a suspended handleResult call. invokeSuspend stores
 * the value, marks the counter and re-enters handleResult with null as its data argument and this
 * object as its continuation.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleResultContinuation extends ContinuationImpl {
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public HandleResultContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.handleResult(null, this);
   }
}
