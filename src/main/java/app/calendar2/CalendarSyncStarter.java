/*
 * Builds a flow of booleans telling whether itemId is in a stored id set. invokeSuspend takes the
 * repository's data flow and maps each emitted preferences snapshot through ContainsStringSetCheck
 * with FlowKt.mapLatest, which drops an unfinished check when a newer snapshot arrives. invoke
 * always goes through create, so each run gets a new instance carrying the same repository and
 * itemId.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class CalendarSyncStarter extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public final int itemId;
   public final ReminderIdRepository repository;
   
   public CalendarSyncStarter(ReminderIdRepository repository, int itemId, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.itemId = itemId;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is discarded; only the captured repository and itemId carry over to the
      // new instance.
      return new CalendarSyncStarter(this.repository, this.itemId, completion);
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CalendarSyncStarter)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      ReminderIdRepository repository = this.repository;
      // Passes a fresh ContainsStringSetCheck for the same item id, and returns whatever FlowKt.w
      // returns, unchanged.
      return FlowKt.mapLatest(repository.createDataFlow(), new ContainsStringSetCheck(repository, this.itemId, null));
   }
}
