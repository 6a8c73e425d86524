package app.calendar2;

import Bg.n_2;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the preferred language text under preferredLanguageKey, with no format check on the text.
 */
public final class SavePreferredLanguage extends i_2 implements n_2 {
    public final String $language;
    public Object preferences;

    public SavePreferredLanguage(String str, d_2 continuation) {
        super(2, continuation);
        this.$language = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SavePreferredLanguage savePreferredLanguage = new SavePreferredLanguage(this.$language, continuation);
        savePreferredLanguage.preferences = obj;
        return savePreferredLanguage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferredLanguage savePreferredLanguage = (SavePreferredLanguage) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        savePreferredLanguage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        SettingsConstants.Companion.getClass();
        e_2 stringKey = p_2.V("preferredLanguageKey");
        // The text passes through unchanged, so callers must supply it in the form that readers of
        // this key expect.
        preferenceEditor.e(stringKey, this.$language);
        return A_2.a;
    }
}
