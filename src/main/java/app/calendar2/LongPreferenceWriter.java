/*
 * Writes a fixed long into preferences under the key literal "lYplDWh5ksQGplL8", which
 * LastSyncLongReader reads back. The timestamp is fixed when the instance is built. create
 * attaches the MutablePreferences being edited as input, and invokeSuspend sets the value and
 * returns Unit.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LongPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final long timestamp;
   
   public LongPreferenceWriter(long timestamp, Continuation completion) {
      super(2, completion);
      this.timestamp = timestamp;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // timestamp is copied into each new instance, so repeated runs of one template write the
      // same number.
      LongPreferenceWriter job = new LongPreferenceWriter(this.timestamp, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LongPreferenceWriter)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.input;
      Key key = PreferencesKeys.longKey("lYplDWh5ksQGplL8");
      Long stored = Long.valueOf(this.timestamp);
      // set replaces any earlier value under this key; a later write of 20 after 10 leaves 20.
      preferences.set(key, stored);
      return Unit.INSTANCE;
   }
}
