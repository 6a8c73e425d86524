/*
 * Saves a Region as JSON into preferences. create stores the MutablePreferences being edited as
 * input. invokeSuspend then serializes the captured region with the SettingsStore's Gson and
 * writes the string under "regionToShowDataKey".
 */
package app.calendar2;

import com.velrobex.yunocalendar.model.Region;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class RegionSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final Region region;
   public final SettingsStore store;
   
   public RegionSaveJob(SettingsStore store, Region region, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.region = region;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // store and region are carried into each new instance; only input changes per call.
      RegionSaveJob job = new RegionSaveJob(this.store, this.region, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((RegionSaveJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences preferences = (MutablePreferences)this.input;
      Key key = PreferencesKeys.stringKey("regionToShowDataKey");
      // Serialization uses store.gson, so any type adapters registered on that Gson instance shape
      // the stored text.
      String json = this.store.gson.toJson(this.region);
      // set replaces any earlier JSON under this key, so only the most recently saved region is
      // kept.
      preferences.set(key, json);
      return Unit.INSTANCE;
   }
}
