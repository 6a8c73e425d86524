package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Saved state for a suspended saveBirthdays call. It keeps the item list across suspension.
 */
public final class SaveItemsContinuation extends ContinuationImpl {
   public ArrayList items;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public SaveItemsContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The items argument is always null on resume. The items field carries the list instead.
      return this.repository.saveBirthdays(null, this);
   }
}
