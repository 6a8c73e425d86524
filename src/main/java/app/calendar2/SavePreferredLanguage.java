package app.calendar2;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.p_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Saves the preferred language text under preferredLanguageKey, with no format check on the text.
 */
public final class SavePreferredLanguage extends SuspendLambda implements Function2 {
    public final String $language;
    public Object preferences;

    public SavePreferredLanguage(String str, Continuation continuation) {
        super(2, continuation);
        this.$language = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePreferredLanguage savePreferredLanguage = new SavePreferredLanguage(this.$language, continuation);
        savePreferredLanguage.preferences = obj;
        return savePreferredLanguage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferredLanguage savePreferredLanguage = (SavePreferredLanguage) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        savePreferredLanguage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key stringKey = p_2.V("preferredLanguageKey");
        // The text passes through unchanged, so callers must supply it in the form that readers of
        // this key expect.
        preferenceEditor.e(stringKey, this.$language);
        return Unit.a;
    }
}
