/*
 * Looks up a theme name in a preferences map rather than writing one: the key name is a string
 * resource read from the AppSettingsStore's context, and the stored string is returned when
 * present, otherwise a fallback. invoke copies the loader via create, puts the map in value and
 * runs invokeSuspend at once, so its result is the String itself rather than Unit.
 */
package app.calendar2;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ThemeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public ThemeLoader(AppSettingsStore appSettingsStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ThemeLoader themeLoader = new ThemeLoader(this.repository, continuation);
        themeLoader.value = value;
        return themeLoader;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((ThemeLoader) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.repository.context;
        companion.getClass();
        String keyName = context.getString(2131952566);
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey(keyName));
        // Any non-null stored value, even an empty string, is returned as is.
        if (str != null) {
            return str;
        }
        // Both comparisons use literal strings, and the second matches "singapore" against itself,
        // so with no stored value the result is "light".
        if (kotlin.text.StringsKt.equals("singapore", "malaysia", false) || kotlin.text.StringsKt.equals("singapore", "singapore", false)) {
            return "light";
        }
        return "default";
    }

    public final AppSettingsStore repository;
}
