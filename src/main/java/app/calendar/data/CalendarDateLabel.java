/*
 * Coroutine body that turns a calendar day into a moon-phase label. It asks the repository for the
 * time entry of the held Calendar and maps that entry's phase through CalendarRepository.labelFor.
 * create copies the repository and calendar into a fresh instance bound to the new completion, and
 * invoke runs that copy's body at once with Unit, so one instance can be launched more than once.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function2;
import app.calendar.astro.MoonPhase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;

public final class CalendarDateLabel extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Calendar calendar;
   public final CalendarRepository repository;

   public CalendarDateLabel(CalendarRepository repository, Calendar calendar, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.calendar = calendar;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CalendarDateLabel(this.repository, this.calendar, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body has no suspension point, so invoke hands back the label string itself rather than
      // COROUTINE_SUSPENDED.
      return ((CalendarDateLabel)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Pair entry = this.repository.findTimeEntry(this.calendar);
      // When no entry is found, the result is an empty string rather than null. The entry's b
      // field must be MoonPhase.
      return entry != null ? CalendarRepository.labelFor((MoonPhase)entry.getSecond()) : "";
   }
}
