package app.calendar.data;

import Bg.n_2;
import Oi.b_2;
import bi.F_2;
import og.A_2;
import og.k;
import sg.d_2;
import ug.i_2;

import java.util.Calendar;

/**
 * Suspending task that produces the label for the time entry matching calendar.
 */
public final class CalendarDateLabel extends i_2 implements n_2 {
   public final Calendar calendar;
   public final CalendarRepository repository;

   public CalendarDateLabel(CalendarRepository repository, Calendar calendar, d_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.calendar = calendar;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      // The incoming value is ignored. Every run gets a new instance with the same repository and
      // calendar.
      return new CalendarDateLabel(this.repository, this.calendar, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CalendarDateLabel)this.create((F_2)scope, (d_2)completion)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tg.a_2 suspended = tg.a_2.COROUTINE_SUSPENDED;
      android.support.v4.media.session.a_2.w0(result);
      k entry = this.repository.findTimeEntry(this.calendar);
      // When no entry is found, the result is an empty string rather than null. The entry's b
      // field must be b_2.
      return entry != null ? CalendarRepository.labelFor((b_2)entry.b) : "";
   }
}
