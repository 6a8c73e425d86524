package app.calendar2;

import Bg.n_2;
import Cg.m_2;
import android.content.Context;
import com.google.common.util.concurrent.p_2;
import f2.b_2;
import f2.e_2;
import og.A_2;
import sg.d_2;
import ug.i_2;

/**
 * Saves the caller's string under a key whose text comes from a string resource instead of a
 * literal.
 */
public final class SaveStringValueKeyedByResource extends i_2 implements n_2 {
    public final String $value;
    public final AppSettingsStore store;
    public Object preferences;

    public SaveStringValueKeyedByResource(AppSettingsStore appSettingsStore, String str, d_2 continuation) {
        super(2, continuation);
        this.store = appSettingsStore;
        this.$value = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SaveStringValueKeyedByResource saveStringValueKeyedByResource = new SaveStringValueKeyedByResource(this.store, this.$value, continuation);
        saveStringValueKeyedByResource.preferences = obj;
        return saveStringValueKeyedByResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveStringValueKeyedByResource saveStringValueKeyedByResource = (SaveStringValueKeyedByResource) create((b_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        saveStringValueKeyedByResource.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        b_2 preferenceEditor = (b_2) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.store.context;
        companion.getClass();
        m_2.f(context, "context");
        // The key follows the resource text, so changing that resource's text moves the value to a
        // different entry.
        String string = context.getString(2131952566);
        m_2.e(string, "getString(...)");
        e_2 stringKey = p_2.V(string);
        // The value is written as given; only the key is resolved from resources.
        preferenceEditor.e(stringKey, this.$value);
        return A_2.a;
    }
}
