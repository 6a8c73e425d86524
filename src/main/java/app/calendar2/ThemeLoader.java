package app.calendar2;

import android.content.Context;

/**
 * Returns the theme setting as a String rather than writing anything. It gives the stored value
 * when present, otherwise "light" when either check passes, else "default".
 */
public final class ThemeLoader extends ug.i_2 implements Bg.n_2 {
    public Object value;

    public ThemeLoader(AppSettingsStore appSettingsStore, sg.d_2 continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final sg.d_2 create(Object value, sg.d_2 continuation) {
        ThemeLoader themeLoader = new ThemeLoader(this.repository, continuation);
        themeLoader.value = value;
        return themeLoader;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((ThemeLoader) create((f2.b_2) preferenceEditor, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.repository.context;
        companion.getClass();
        // The key name comes from a string resource, so changing that resource orphans themes
        // saved under the old name.
        String keyName = context.getString(2131952566);
        // A non-string value stored under this key throws ClassCastException.
        String str = (String) preferenceEditor.c(com.google.common.util.concurrent.p_2.V(keyName));
        // Only null falls through to the defaults below.
        if (str != null) {
            return str;
        }
        if (Uh.j_2.K0("singapore", "malaysia") || Uh.j_2.K0("singapore", "singapore")) {
            return "light";
        }
        return "default";
    }

    public final AppSettingsStore repository;
}
