/*
 * Preferences edit that stores an int as text under the key StringResources.getTextB derives from
 * the CalendarSettingsSync's context. invoke copies the writer via create, sets the editor as
 * value and runs invokeSuspend right away; the body completes in one pass, without suspending, and
 * returns Unit.
 */
package app.calendar2;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StringPrefWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final int number;

    public StringPrefWriter(CalendarSettingsSync calendarSettingsSync, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.number = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Every run gets a fresh instance, so editors never mix; the sync object and number are
        // copied in.
        StringPrefWriter stringPrefWriter = new StringPrefWriter(this.this$0, this.number, continuation);
        stringPrefWriter.value = value;
        return stringPrefWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((StringPrefWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure it is rethrown and the key is left as it was.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = StringResources.getTextB(context);
        // The int is written as its decimal text, so 0 becomes "0" and 42 becomes "42"; the key
        // holds a string, not a number.
        String valueOf = String.valueOf(this.number);
        preferenceEditor.getClass();
        preferenceEditor.set(preferenceKey, valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
