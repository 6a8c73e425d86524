package app.calendar2;

import app.checks.NullChecks;
import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.suspending.SuspendBlock;
import app.text.StringEdits;
import app.text.StringUtils;
import app.textcompare.CaseCompare;
import app.ui.screens.LocaleHelper;

import java.util.Locale;

/**
 * Returns the stored preferred language key, or derives one from the default locale when no key is
 * stored.
 */
public final class PreferredLanguageLambda extends SuspendBlock implements TwoArgFunction {
    public Object input;
    public final AppSettingsStore owner;

    public PreferredLanguageLambda(
        AppSettingsStore appSettingsGroup,
        Continuation2 continuation) {
        super(2, continuation);
        this.owner = appSettingsGroup;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PreferredLanguageLambda preferredLanguageLambda = new PreferredLanguageLambda(this.owner, continuation);
        preferredLanguageLambda.input = obj;
        return preferredLanguageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferredLanguageLambda) create((PreferenceEditor) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.input;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(com.google.common.util.concurrent.p_2.V("preferredLanguageKey"));
        // Any stored value, even an empty one, is returned unchanged. Only a missing key takes the
        // locale path.
        if (str == null) {
            // The result is unused, and the derived key does not depend on it.
            this.owner.getClass();
            Locale locale = Locale.getDefault();
            String languageTag = locale.toLanguageTag();
            String country = locale.getCountry();
            NullChecks.checkValue(country, "getCountry(...)");
            Locale locale2 = Locale.ROOT;
            // only Hong Kong and Taiwan locales get their tag rewritten
            checkCountry: {
                // The first test is an exact lowercase match on "hk". The second accepts any
                // lowercase country that contains "tw".
                if (!CaseCompare.lowerCaseEquals(country, locale2, "toLowerCase(...)", "hk")) {
                    String country2 = locale.getCountry();
                    NullChecks.checkValue(country2, "getCountry(...)");
                    String lowerCase = country2.toLowerCase(locale2);
                    NullChecks.checkValue(lowerCase, "toLowerCase(...)");
                    if (!StringUtils.contains(lowerCase, "tw")) {
                        break checkCountry;
                    }
                }
                NullChecks.checkNotNull(languageTag);
                // Hyphens become underscores before "hk" is replaced by "tw", so later checks look
                // for "_" and never for "-".
                languageTag = StringEdits.replace(StringEdits.replace(languageTag, "-", "_"), "hk", "tw");
                // This branch runs only when the rewritten tag has no underscore. It reads the
                // country again, lowercased with the root locale.
                if (!StringUtils.contains(languageTag, "_")) {
                    String country3 = locale.getCountry();
                    NullChecks.checkValue(country3, "getCountry(...)");
                    String lowerCase2 = country3.toLowerCase(locale2);
                    NullChecks.checkValue(lowerCase2, "toLowerCase(...)");
                    languageTag = com.google.android.gms.internal.firebase_auth_api.a_2.p(languageTag, "_", lowerCase2);
                }
            }
            NullChecks.checkNotNull(languageTag);
            // The derived key is not written back, so this derivation runs on every read until a
            // value is stored.
            str = LocaleHelper.toLanguageKey(LocaleHelper.parseLanguageTag(languageTag));
        }
        return str;
    }
}
