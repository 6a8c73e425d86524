/*
 * invoke reads year and month from any Number, narrowing with intValue, takes the completion as
 * the fourth argument, stores everything on a new instance with the same mode and runs its body at
 * once. invokeSuspend reads the stored fields back and returns without suspending, so year, month
 * and value only hold data on the instance that invoke creates.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function4;
import kotlin.Triple;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A four-argument suspending function that packs year, month and a third value into a Triple. Mode
 * 0 expects AccountSettings and mode 1 expects an Integer.
 */
public final class YearMonthLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public int year;
   public int month;
   public Object value;
   public final int mode;

   /**
    * The arity is forwarded to SuspendLambda; both branches of invoke pass 4, counting the
    * continuation as the fourth parameter.
    */
   public YearMonthLambda(int arity, int mode, Continuation completion) {
      super(arity, completion);

      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      int year;
      int month;
      Continuation completion;
      YearMonthLambda lambda;
      switch (mode) {
         case 0: {
            // intValue truncates, so 12L becomes 12 and 6.7 becomes 6; a non-Number throws
            // ClassCastException.
            year = ((Number) p1).intValue();
            month = ((Number) p2).intValue();
            AccountSettings settings = (AccountSettings) p3;
            completion = (Continuation) p4;
            lambda = new YearMonthLambda(4, 0, completion);
            lambda.year = year;
            lambda.month = month;
            lambda.value = settings;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         // Every mode other than 0 lands here and is rebuilt as mode 1, so the third argument must
         // be an Integer or null, or the cast throws.
         default: {
            year = ((Number) p1).intValue();
            month = ((Number) p2).intValue();
            Integer extra = (Integer) p3;
            completion = (Continuation) p4;
            lambda = new YearMonthLambda(4, 1, completion);
            lambda.year = year;
            lambda.month = month;
            lambda.value = extra;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }

   }

   @Override
   public final Object invokeSuspend(Object p1) {
      int year;
      int month;
      switch (mode) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(p1);
            year = this.year;
            month = this.month;
            AccountSettings settings = (AccountSettings) this.value;
            // Year and month are boxed back into Integer; the Triple holds year, month and then
            // the third value, in that order.
            return new Triple(new Integer(year), new Integer(month), settings);
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(p1);

            year = this.year;
            month = this.month;
            Integer extra = (Integer) this.value;
            return new Triple(new Integer(year), new Integer(month), extra);
         }
      }

   }
}
