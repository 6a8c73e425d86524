/*
 * Preferences edit that splits a comma-separated string into a set of strings and stores it under
 * the key StringResources.getTextD derives from the CalendarSettingsSync's context. invoke makes a
 * copy via create with the editor in value and runs invokeSuspend right away; the body finishes
 * without suspending and returns Unit.
 */
package app.calendar2;

import android.content.Context;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CommaSeparatedSetWriterB extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final String values;

    public CommaSeparatedSetWriterB(CalendarSettingsSync calendarSettingsSync, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.values = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CommaSeparatedSetWriterB setWriter = new CommaSeparatedSetWriterB(this.this$0, this.values, continuation);
        setWriter.value = value;
        return setWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((CommaSeparatedSetWriterB) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failure it is rethrown and the set is not written.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key stringSetKey = StringResources.getTextD(context);
        // Each comma splits, empty pieces and spaces are kept, and duplicates collapse: "x,,y"
        // gives {x, "", y}, "x,x" gives {x}, and a string with no comma gives a one-element set.
        Set valueSet = kotlin.collections.CollectionsKt.toSet((Iterable) kotlin.text.StringsKt.split(this.values, new String[]{","}, false, 0));
        preferenceEditor.getClass();
        // The new set replaces the key's previous value in full rather than merging with it.
        preferenceEditor.set(stringSetKey, valueSet);
        return kotlin.Unit.INSTANCE;
    }
}
