/*
 * Resolves the user's preferred language key from a Preferences snapshot. A value stored under
 * "preferredLanguageKey" is returned as it is. When that key is missing, the key is derived from
 * the device's default Locale: for two country cases its language tag is first rewritten into an
 * underscore form, and the tag then goes through LocaleHelper.parseLanguageTag and
 * LocaleHelper.toLanguageKey. invoke builds a copy holding the preferences through create and
 * evaluates it at once.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import app.textcompare.CaseCompare;
import app.ui.screens.LocaleHelper;

import java.util.Locale;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferredLanguageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Preferences snapshot, set only by create.
     */
    public Object input;
    public final AppSettingsStore owner;

    public PreferredLanguageLambda(
        AppSettingsStore appSettingsGroup,
        Continuation continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferredLanguageLambda preferredLanguageLambda = new PreferredLanguageLambda(this.owner, continuation);
        preferredLanguageLambda.input = obj;
        return preferredLanguageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferredLanguageLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey("preferredLanguageKey"));
        // Only a missing key triggers the fallback; any stored string is returned unchanged.
        if (str == null) {
            this.owner.getClass();
            Locale locale = Locale.getDefault();
            String languageTag = locale.toLanguageTag();
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            Locale locale2 = Locale.ROOT;
            // only Hong Kong and Taiwan locales get their tag rewritten
            checkCountry: {
                // If the country does not match "hk" under this lower-case comparison, the block
                // is still entered when the lower-cased country contains "tw". Any other country
                // leaves the tag exactly as toLanguageTag produced it.
                if (!CaseCompare.lowerCaseEquals(country, locale2, "toLowerCase(...)", "hk")) {
                    String country2 = locale.getCountry();
                    Intrinsics.checkNotNullExpressionValue(country2, "getCountry(...)");
                    String lowerCase = country2.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (!StringsKt.contains(lowerCase, "tw", false)) {
                        break checkCountry;
                    }
                }
                Intrinsics.checkNotNull(languageTag);
                // Hyphens become underscores before the "hk" to "tw" swap, so a default locale of
                // zh-TW yields "zh_TW". The swap is case-sensitive and only touches a lower-case
                // "hk".
                languageTag = StringsKt.replace(StringsKt.replace(languageTag, "-", "_", false), "hk", "tw", false);
                // Runs only when the rewritten tag still has no underscore, that is, when
                // toLanguageTag produced no hyphen-separated subtag. The tag, "_" and the
                // lower-cased country are then passed to a helper whose result replaces the tag.
                if (!StringsKt.contains(languageTag, "_", false)) {
                    String country3 = locale.getCountry();
                    Intrinsics.checkNotNullExpressionValue(country3, "getCountry(...)");
                    String lowerCase2 = country3.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    languageTag = com.google.android.gms.internal.firebase_auth_api.a_2.p(languageTag, "_", lowerCase2);
                }
            }
            Intrinsics.checkNotNull(languageTag);
            str = LocaleHelper.toLanguageKey(LocaleHelper.parseLanguageTag(languageTag));
        }
        return str;
    }
}
