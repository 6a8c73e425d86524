package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended refreshCalendarData call. Every resume re-enters refreshCalendarData with this
 * object.
 */
public final class RefreshDataContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public RefreshDataContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.refreshCalendarData(this);
   }
}
