/*
 * Reads the long kept under "LAST_BIRTHDAY_SYNC" from the preferences snapshot given to invoke,
 * with 0 when the entry is missing. create puts the snapshot into input, and invokeSuspend reads
 * only input, never its own argument.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LastBirthdaySyncReader2 extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final AppSettingsStore store;
   
   public LastBirthdaySyncReader2(AppSettingsStore store, Continuation completion) {
      super(2, completion);
      this.store = store;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per call, holding that call's snapshot, leaves the template instance
      // untouched.
      LastBirthdaySyncReader2 job = new LastBirthdaySyncReader2(this.store, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LastBirthdaySyncReader2)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // The input must be the MutablePreferences stored by create; any other type fails here.
      MutablePreferences preferences = (MutablePreferences)this.input;
      // This name differs from SettingsConstants.LAST_BIRTHDAY_SYNC_DISPLAY, so the two longs are
      // stored as separate entries.
      Key key = PreferencesKeys.longKey("LAST_BIRTHDAY_SYNC");
      Long stored = (Long)preferences.get(key);
      long lastSync;
      // Absent entries map to 0L: a stored 15 yields 15, no entry yields 0, and the boxed result
      // is never null.
      if(stored != null) {
         lastSync = stored.longValue();
      } else {
         lastSync = 0L;
      }
      return lastSync;
   }
}
