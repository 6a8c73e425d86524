/*
 * Writes a boolean setting into preferences. create keeps the MutablePreferences being edited as
 * input. invokeSuspend builds a Boolean key from a string resource read through the repository's
 * context, then passes the captured notify value, the preferences and the key to
 * PreferenceWriter.write.
 */
package app.calendar2;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import prefs.PreferenceWriter;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ShowErrorMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final CalendarSettingsSync repository;
   public final boolean notify;
   
   public ShowErrorMessageJob(CalendarSettingsSync repository, boolean notify, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.notify = notify;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call builds a new instance carrying the same repository and notify, with that call's
      // preferences as input.
      ShowErrorMessageJob job = new ShowErrorMessageJob(this.repository, this.notify, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowErrorMessageJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // A value of any other type in input throws ClassCastException here, before any write
      // happens.
      MutablePreferences preferences = (MutablePreferences)this.input;
      Context context = this.repository.context;
      String name = context.getString(2131952493);
      // booleanKey types the entry as Boolean, matching the boolean notify handed to
      // PreferenceWriter.write.
      Key key = PreferencesKeys.booleanKey(name);
      PreferenceWriter.write(this.notify, preferences, key);
      return Unit.INSTANCE;
   }
}
