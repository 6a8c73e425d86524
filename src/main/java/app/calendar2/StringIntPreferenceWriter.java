/*
 * Stores an integer as text in DataStore preferences under a key whose name comes from a string
 * resource. create binds the writer to the MutablePreferences being edited, invokeSuspend resolves
 * the key name through the owner's context and writes the number's decimal form, and invoke chains
 * the two for each edit.
 */
package app.calendar2;

import android.content.Context;
import com.velrobex.yunocalendar.R;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;

public final class StringIntPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Null until create sets it from the edit block's argument.
     */
    public Object editor;
    public final CalendarSettingsSync owner;
    /**
     * Written with String.valueOf, so 42 becomes "42" and -3 becomes "-3".
     */
    public final int number;

    public StringIntPreferenceWriter(final CalendarSettingsSync owner, final int number, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.number = number;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        final StringIntPreferenceWriter stringIntPreferenceWriter = new StringIntPreferenceWriter(owner, this.number, continuation2);
        stringIntPreferenceWriter.editor = editor;
        return stringIntPreferenceWriter;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((StringIntPreferenceWriter)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        final Context context = owner.context;
        // Throws NullPointerException naming context if the owner's context is null, before the
        // resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        // The key name is read from resources on every run rather than cached.
        String s = context.getString(R.string.preference_text_e);
        // Fails fast if the resource lookup returned null.
        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
        // stringKey with the resolved name matches any other key built from that same name, so
        // readers find this value.
        preferenceEditor.set(PreferencesKeys.stringKey(s), String.valueOf(this.number));
        return Unit.INSTANCE;
    }
}
