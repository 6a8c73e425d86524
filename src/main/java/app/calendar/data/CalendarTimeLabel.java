/*
 * Coroutine body that builds a moon-phase label followed by a time for a calendar day. It looks up
 * the repository's time entry for the held Calendar and, when one exists, combines the phase label
 * with the entry's time formatted using the pattern h:mm a. create builds a fresh copy bound to
 * the new completion and invoke runs it at once, so the string comes back without suspending.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function2;
import app.calendar.astro.MoonPhase;
import app.account.ui.AccountScreenUi;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;
import java.util.Date;

public final class CalendarTimeLabel extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Calendar calendar;
   public final CalendarRepository repository;

   public CalendarTimeLabel(CalendarRepository repository, Calendar calendar, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.calendar = calendar;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CalendarTimeLabel(this.repository, this.calendar, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CalendarTimeLabel)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        Pair entry = this.repository.findTimeEntry(this.calendar);
        // A missing entry yields an empty string, not null.
        if (entry == null) {
            return "";
        } else {
            MoonPhase entryType = (MoonPhase)entry.getSecond();
            Date time = (Date)entry.getFirst();
            // The pair's first value is cast to Date and its second to MoonPhase, so any other
            // types throw ClassCastException; the helper receives the label, a three-space
            // separator and the formatted time, in that order.
            return com.google.android.gms.internal.firebase_auth_api.a_2.p(CalendarRepository.labelFor(entryType), "   ", AccountScreenUi.formatDate(time, "h:mm a"));
        }
    }
}
