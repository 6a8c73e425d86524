/*
 * Tests whether an item id appears in a string-set preference. create stores the preferences
 * snapshot handed to invoke as input. invokeSuspend looks up the set under the key
 * StringResources.getTextG builds, and falls back to a resource array when that key is absent.
 */
package app.calendar2;

import android.content.Context;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

import java.util.Set;

public final class ContainsStringSetCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final int itemId;
   public final ReminderIdRepository repository;
   
   public ContainsStringSetCheck(ReminderIdRepository repository, int itemId, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.itemId = itemId;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per call keeps each snapshot in its own input field, so separate checks
      // never share one.
      ContainsStringSetCheck job = new ContainsStringSetCheck(this.repository, this.itemId, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ContainsStringSetCheck)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.input;
      ReminderIdRepository repository = this.repository;
      Context context = repository.context;
      Key key = StringResources.getTextG(context);
      Set values = (Set)preferences.get(key);
      // Only an absent key triggers the fallback; a stored empty set stays empty and the result is
      // false.
      if(values == null) {
         // nothing stored yet: fall back to the bundled default ids
         String[] defaults = context.getResources().getStringArray(2130903063);
         values = ArraysKt.toSet(defaults);
      }
      // The id is compared as a decimal string: itemId 7 becomes "7", so a set {"3","7"} yields
      // true while {"07"} yields false.
      return values.contains(String.valueOf(this.itemId));
   }
}
