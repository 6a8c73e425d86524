package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended checkVersionExists call. It holds only the state counter and the resume
 * value.
 */
public final class FetchLatestContinuation extends ContinuationImpl {
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public FetchLatestContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // checkVersionExists takes no data arguments, only this continuation.
      return this.repository.checkVersionExists(this);
   }
}
