package app.calendar.data;

import sg.d_2;
import ug.c_2;

/**
 * Saved state for a suspended handleResult call. It holds only the state counter and the resume
 * value.
 */
public final class HandleResultContinuation extends c_2 {
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public HandleResultContinuation(CalendarRepository repository, d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The first argument is always null on resume.
      return this.repository.handleResult(null, this);
   }
}
