/*
 * Three-argument coroutine body that bundles a month range, account settings and a month with that
 * month's events and extra items. invoke takes the month, the event map and the completion, makes
 * a fresh instance carrying the same range, settings and item list, and runs it at once.
 * invokeSuspend builds a Tuple4 of start, end, settings and month, passes it with the events to
 * one helper, then passes that result with the extra items to another. Both modes take identical
 * steps.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function3;
import common.Tuple4;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Map;

public final class MonthEventsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int endMonth;
   public final ArrayList extraItems;
   public final int startMonth;
   public final AccountSettings settings;
   /**
    * month and events are filled in by invoke on the fresh instance before its body runs; on an
    * instance made only by the constructor they stay null.
    */
   public CalMonth month;
   public Map events;
   /**
    * The mode picks a branch in invoke and invokeSuspend, but both branches do the same work; mode
    * 0 is passed on as 0 and every other value is passed on as 1.
    */
   public final int mode;

   public MonthEventsLambda(int startMonth, int endMonth, AccountSettings settings, ArrayList extraItems, Continuation completion, int mode) {
      super(3, completion);

      this.mode = mode;
      this.startMonth = startMonth;
      this.endMonth = endMonth;
      this.settings = settings;
      this.extraItems = extraItems;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int currentMode = this.mode;
      CalMonth newMonth = (CalMonth)p1;
      Map newEvents = (Map)p2;
      Continuation completion = (Continuation)p3;
      MonthEventsLambda lambda;
      switch (currentMode) {
         case 0:
            lambda = new MonthEventsLambda(this.startMonth, this.endMonth, this.settings, this.extraItems, completion, 0);
            lambda.month = newMonth;
            lambda.events = newEvents;
            return lambda.invokeSuspend(Unit.INSTANCE);
         default:
            lambda = new MonthEventsLambda(this.startMonth, this.endMonth, this.settings, this.extraItems, completion, 1);
            lambda.month = newMonth;
            lambda.events = newEvents;
            return lambda.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentMode = this.mode;
      CalMonth currentMonth;
      Map currentEvents;
      int start;
      int end;
      AccountSettings currentSettings;
      ArrayList items;
      switch (currentMode) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            currentMonth = this.month;
            currentEvents = this.events;
            start = this.startMonth;
            end = this.endMonth;
            currentSettings = this.settings;
            items = this.extraItems;
            // Start and end are boxed into Integer to fit the Tuple4; the events go to the inner
            // helper and the extra items to the outer one, in that order.
            return android.support.v4.media.a_2.a0(android.support.v4.media.a_2.Z(new Tuple4(new Integer(start), new Integer(end), currentSettings, currentMonth), currentEvents), items);
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            currentMonth = this.month;
            currentEvents = this.events;
            start = this.startMonth;
            end = this.endMonth;
            currentSettings = this.settings;
            items = this.extraItems;
            return android.support.v4.media.a_2.a0(android.support.v4.media.a_2.Z(new Tuple4(new Integer(start), new Integer(end), currentSettings, currentMonth), currentEvents), items);
         }
      }
   }
}
