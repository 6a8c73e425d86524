package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended getNewCalendarDataVersion call. The key and the useCache flag are kept across
 * suspension.
 */
public final class FetchConfigValueContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public String key;
   public Object result;
   public final CalendarRepository repository;
   public boolean useCache;

   public FetchConfigValueContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // Passes false on every resume. The useCache field keeps its stored value.
      return this.repository.getNewCalendarDataVersion(false, this);
   }
}
