package app.calendar2;

import base.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import ei.a0_2;

/**
 * Runs the id membership check for one item against the repository's data flow.
 */
public final class CalendarSyncStarter extends SuspendLambda implements Function2 {
   
   public final int itemId;
   public final ReminderIdRepository repository;
   
   public CalendarSyncStarter(ReminderIdRepository repository, int itemId, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.itemId = itemId;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is dropped; only the repository and item id carry over.
      return new CalendarSyncStarter(this.repository, this.itemId, completion);
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CalendarSyncStarter)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      ReminderIdRepository repository = this.repository;
      // Passes a fresh ContainsStringSetCheck for the same item id, and returns whatever a0_2.w
      // returns, unchanged.
      return a0_2.w(repository.createDataFlow(), new ContainsStringSetCheck(repository, this.itemId, null));
   }
}
