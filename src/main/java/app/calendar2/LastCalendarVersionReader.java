/*
 * Reads the long under "LAST_CHECK_CALENDAR_DATA_VERSION_KEY" from a preferences snapshot and
 * returns 0 when the entry is missing. invoke routes the snapshot through create into a new
 * instance's input, then runs invokeSuspend on that instance with Unit, which it ignores.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LastCalendarVersionReader extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final AppSettingsStore store;
   
   public LastCalendarVersionReader(AppSettingsStore store, Continuation completion) {
      super(2, completion);
      this.store = store;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The snapshot is kept per instance, so two reads in flight each see their own preferences.
      LastCalendarVersionReader job = new LastCalendarVersionReader(this.store, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LastCalendarVersionReader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // The input must be the MutablePreferences stored by create; any other type fails here.
      MutablePreferences preferences = (MutablePreferences)this.input;
      Key key = PreferencesKeys.longKey("LAST_CHECK_CALENDAR_DATA_VERSION_KEY");
      Long stored = (Long)preferences.get(key);
      long lastCheck;
      // Only a null lookup falls back: stored 0 and missing both return 0, so the caller cannot
      // tell them apart from the result alone.
      if(stored != null) {
         lastCheck = stored.longValue();
      } else {
         lastCheck = 0L;
      }
      return lastCheck;
   }
}
