/*
 * Coroutine body that persists the chosen inbound airport. It serializes the held Airport with the
 * Gson instance of the repository's AirportPreferenceStore, then passes the store's preferences,
 * the key AIRPORT_YUNO_LAST_SELECTED_INBOUND and the JSON string to a helper. It runs to
 * completion without suspending and returns Unit.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function2;
import app.calendar2.AirportPreferenceStore;
import kotlinx.coroutines.CoroutineScope;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InboundAirportSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Airport airport;
   public final CalendarRepository repository;

   public InboundAirportSaver(CalendarRepository repository, Airport airport) {
      // This constructor leaves completion null; create later builds a copy bound to a real
      // completion when the lambda is launched.
      this(repository, airport, null);
   }

   public InboundAirportSaver(CalendarRepository repository, Airport airport, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.airport = airport;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InboundAirportSaver(this.repository, this.airport, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InboundAirportSaver)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      AirportPreferenceStore store = this.repository.airportPreferenceStore;
      Airport selected = this.airport;
      // The whole Airport becomes one JSON string, so it is stored under a single key rather than
      // field by field.
      String serialized = store.gson.toJson(selected);
      v8.b_2.T(store.preferences, "AIRPORT_YUNO_LAST_SELECTED_INBOUND", serialized);
      return Unit.INSTANCE;
   }
}
