package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended refreshIfDue call. It keeps the delay length and the start and end
 * times.
 */
public final class AwaitDelayContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public long delayMillis;
   public long endTime;
   public Object result;
   public final CalendarRepository repository;
   public long startTime;

   public AwaitDelayContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The delay argument is 0 on every resume. The delayMillis field keeps the real delay.
      return this.repository.refreshIfDue(0L, this);
   }
}
