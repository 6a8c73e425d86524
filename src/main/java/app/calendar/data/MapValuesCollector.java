/*
 * Coroutine body that copies the values of a map into a new list, in the map's iteration order.
 * create stores the incoming map on a fresh instance and invoke runs that instance straight away,
 * so the body never suspends and returns the list itself.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function2;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class MapValuesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object mapInput;

   public MapValuesCollector(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object values, Continuation completion) {
      MapValuesCollector collector = new MapValuesCollector(2, completion);
      collector.mapInput = values;
      return collector;
   }

   @Override
   public final Object invoke(Object values, Object completion) {
      return ((MapValuesCollector) this.create((Map) values, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object values) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(values);
      Map input = (Map)this.mapInput;
      // The list is presized to the map's size; an empty map yields an empty list.
      Collection collected = (Collection)(new ArrayList(input.size()));

      Iterator iterator = input.entrySet().iterator();
      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Each value is cast to CalendarNotes2, so a non-null value of another type throws
         // ClassCastException; the keys are dropped.
         collected.add((CalendarNotes2)entry.getValue());
      }

      return collected;
   }
}
