/*
 * Writes a boolean setting into preferences. create stores the MutablePreferences being edited as
 * input. invokeSuspend takes its key from StringResources.getTextM, using the repository's
 * context, and passes the captured notify value, the preferences and that key to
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

public final class ShowDefaultMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public Object input;
   public final CalendarSettingsSync repository;
   public final boolean notify;
   
   public ShowDefaultMessageJob(CalendarSettingsSync repository, boolean notify, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.notify = notify;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // notify is fixed at construction and copied into each new instance, so every run of one
      // template writes the same value.
      ShowDefaultMessageJob job = new ShowDefaultMessageJob(this.repository, this.notify, completion);
      job.input = value;
      return job;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowDefaultMessageJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      // Input must be the MutablePreferences set by create; anything else fails at this cast.
      MutablePreferences preferences = (MutablePreferences)this.input;
      Context context = this.repository.context;
      // The key name comes from a string resource, looked up again on each run through the
      // repository's context.
      Key key = StringResources.getTextM(context);
      PreferenceWriter.write(this.notify, preferences, key);
      return Unit.INSTANCE;
   }
}
