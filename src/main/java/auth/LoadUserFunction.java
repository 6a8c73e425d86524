package auth;

import com.velrobex.auth.YunoUser;

import kotlinx.serialization.SerializationException;

/**
 * Reads the stored user JSON from a preferences snapshot and parses it.
 */
public final class LoadUserFunction extends ug.i_2 implements Bg.n_2 {
    public Object preferences;
    public final AuthPreferencesRepository repository;

    public LoadUserFunction(AuthPreferencesRepository repository, sg.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        LoadUserFunction loadUserSuspendFunction = new LoadUserFunction(repository, continuation);
        loadUserSuspendFunction.preferences = obj;
        return loadUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        // Each call builds a fresh instance bound to the given preferences, so calls never share
        // state.
        return ((LoadUserFunction) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 dataStorePreferences = (f2.b_2) preferences;
        AuthPreferencesHolder.Companion.getClass();
        String userJson = (String) dataStorePreferences.c(com.google.common.util.concurrent.p_2.V("BDlxhVXUHiOBbIHU"));
        // A missing value, or one the V0 check rejects, gives null without any parsing.
        if (userJson == null || Uh.j_2.V0(userJson)) {
            return null;
        }
        YunoUser yunoUser = null;
        try {
            yunoUser = (YunoUser) repository.jsonParser.fromJson(userJson, YunoUser.Companion.serializer());
            return yunoUser;
        } catch (SerializationException e) {
            e.printStackTrace();
            return yunoUser;
        }
    }
}
