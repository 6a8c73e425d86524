/*
 * Reads the long under the key literal "lYplDWh5ksQGplL8", the same literal LongPreferenceWriter
 * writes, from the preferences snapshot given to invoke. create copies that snapshot into input,
 * and invokeSuspend returns the stored value, or 0 when the entry is missing.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LastSyncLongReader extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final SyncRepository repository;
   
   public LastSyncLongReader(SyncRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // One instance per call, each holding its own snapshot in input.
      LastSyncLongReader job = new LastSyncLongReader(this.repository, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LastSyncLongReader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // Anything other than a MutablePreferences in input fails this cast with ClassCastException.
      MutablePreferences preferences = (MutablePreferences)this.input;
      Key key = PreferencesKeys.longKey("lYplDWh5ksQGplL8");
      Long stored = (Long)preferences.get(key);
      long lastSync;
      // A stored 99 yields 99; no entry yields 0L, so the result is never null.
      if(stored != null) {
         lastSync = stored.longValue();
      } else {
         lastSync = 0L;
      }
      return lastSync;
   }
}
