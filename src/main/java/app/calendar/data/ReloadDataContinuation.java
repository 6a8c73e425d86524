package app.calendar.data;

import sg.d_2;
import ug.c_2;

/**
 * Saved state for a suspended reloadData call. Every resume re-enters reloadData with this object.
 */
public final class ReloadDataContinuation extends c_2 {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public ReloadDataContinuation(CalendarRepository repository, d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // reloadData takes no data arguments, only this continuation.
      return this.repository.reloadData(this);
   }
}
