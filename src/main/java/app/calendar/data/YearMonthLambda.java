package app.calendar.data;

import Bg.p_2;
import app.account.ui.Tuple3;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * A four-argument suspending function that packs year, month and a third value into a Tuple3. Mode
 * 0 expects AccountSettings and mode 1 expects an Integer.
 */
public final class YearMonthLambda extends i_2 implements p_2 {
   public int year;
   public int month;
   public Object value;
   public final int mode;

   public YearMonthLambda(int arity, int mode, d_2 completion) {
      super(arity, completion);

      this.mode = mode;
   }

   @Override
   public final Object c(Object p1, Object p2, Object p3, Object p4) {
      int year;
      int month;
      d_2 completion;
      YearMonthLambda lambda;
      switch (mode) {
         case 0: {
            // Any Number is accepted. A Long 12 becomes 12.
            year = ((Number) p1).intValue();
            month = ((Number) p2).intValue();
            // A value of another type throws ClassCastException here.
            AccountSettings settings = (AccountSettings) p3;
            completion = (d_2) p4;
            lambda = new YearMonthLambda(4, 0, completion);
            lambda.year = year;
            lambda.month = month;
            lambda.value = settings;
            return lambda.invokeSuspend(A_2.a);
         }
         default: {
            year = ((Number) p1).intValue();
            month = ((Number) p2).intValue();
            // This mode stores an Integer in the same value field that mode 0 uses for settings.
            Integer extra = (Integer) p3;
            completion = (d_2) p4;
            lambda = new YearMonthLambda(4, 1, completion);
            lambda.year = year;
            lambda.month = month;
            lambda.value = extra;
            return lambda.invokeSuspend(A_2.a);
         }
      }

   }

   @Override
   public final Object invokeSuspend(Object p1) {
      int year;
      int month;
      switch (mode) {
         case 0: {
            tg.a_2 suspended = tg.a_2.COROUTINE_SUSPENDED;
            android.support.v4.media.session.a_2.w0(p1);
            year = this.year;
            month = this.month;
            // The cast must match the mode that stored the value.
            AccountSettings settings = (AccountSettings) this.value;
            return new Tuple3(new Integer(year), new Integer(month), settings);
         }
         default: {
            tg.a_2 suspended = tg.a_2.COROUTINE_SUSPENDED;
            android.support.v4.media.session.a_2.w0(p1);

            year = this.year;
            month = this.month;
            Integer extra = (Integer) this.value;
            return new Tuple3(new Integer(year), new Integer(month), extra);
         }
      }

   }
}
