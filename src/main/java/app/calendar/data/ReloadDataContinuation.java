package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loadLocalCalendarData call. Every resume re-enters loadLocalCalendarData with this object.
 */
public final class ReloadDataContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public ReloadDataContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // loadLocalCalendarData takes no data arguments, only this continuation.
      return this.repository.loadLocalCalendarData(this);
   }
}
