package app.calendar.data;

import sg.d_2;
import ug.c_2;

/**
 * Saved state for a suspended awaitDelay call. It keeps the delay length and the start and end
 * times.
 */
public final class AwaitDelayContinuation extends c_2 {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public long delayMillis;
   public long endTime;
   public Object result;
   public final CalendarRepository repository;
   public long startTime;

   public AwaitDelayContinuation(CalendarRepository repository, d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The delay argument is 0 on every resume. The delayMillis field keeps the real delay.
      return this.repository.awaitDelay(0L, this);
   }
}
