/*
 * Suspend lambda that stores the captured $language string in a MutablePreferences under the key
 * preferredLanguageKey. invoke gets a fresh instance from create, which copies the language and
 * keeps the preferences argument, then runs invokeSuspend with Unit and returns Unit. The string
 * is saved as given, with no check that it names a known language.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SavePreferredLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and carried by create into each new instance.
     */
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
        Unit unit = Unit.INSTANCE;
        savePreferredLanguage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key stringKey = PreferencesKeys.stringKey("preferredLanguageKey");
        // Replaces any earlier language under this key.
        preferenceEditor.set(stringKey, this.$language);
        return Unit.INSTANCE;
    }
}
