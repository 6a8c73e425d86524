/*
 * Reads the long stored under the preference key "lastAccountSettingsSyncApiCall" from the
 * preferences snapshot passed to invoke, and yields 0 when nothing is stored. create copies the
 * snapshot into input. invokeSuspend, called by invoke with Unit, ignores its argument and works
 * from input alone.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LastAccountSyncReader extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final AppSettingsStore store;
   
   public LastAccountSyncReader(AppSettingsStore store, Continuation completion) {
      super(2, completion);
      this.store = store;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the snapshot in input belongs to that run only.
      LastAccountSyncReader job = new LastAccountSyncReader(this.store, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LastAccountSyncReader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // The input must be the MutablePreferences stored by create; any other type fails here with
      // ClassCastException.
      MutablePreferences preferences = (MutablePreferences)this.input;
      Key key = PreferencesKeys.longKey("lastAccountSettingsSyncApiCall");
      Long stored = (Long)preferences.get(key);
      long lastSync;
      // A missing key reads as 0L rather than null, so the result is always a non-null Long:
      // stored 42 returns 42, absent returns 0.
      if(stored != null) {
         lastSync = stored.longValue();
      } else {
         lastSync = 0L;
      }
      return lastSync;
   }
}
