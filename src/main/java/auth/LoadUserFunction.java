/*
 * Suspend lambda that reads the stored user JSON from the preferences it receives and decodes it
 * into a user object with the repository's jsonParser.
 */
package auth;

import com.velrobex.auth.YunoUser;

import kotlinx.serialization.SerializationException;

public final class LoadUserFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final AuthPreferencesRepository repository;

    public LoadUserFunction(AuthPreferencesRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create keeps the repository and stores the preferences argument on the new instance,
        // where invokeSuspend reads them.
        LoadUserFunction loadUserSuspendFunction = new LoadUserFunction(repository, continuation);
        loadUserSuspendFunction.preferences = obj;
        return loadUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        // A new instance is made per call and its body runs at once with Unit.
        return ((LoadUserFunction) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        String userJson = (String) dataStorePreferences.get(androidx.datastore.preferences.core.PreferencesKeys.stringKey("BDlxhVXUHiOBbIHU"));
        // A missing, empty or whitespace-only string returns null without parsing, so saving an
        // empty string reads back as no user.
        if (userJson == null || kotlin.text.StringsKt.isBlank(userJson)) {
            return null;
        }
        YunoUser yunoUser = null;
        try {
            // Decoding uses the user class's serializer from its Companion, and the parsed value
            // is returned as is.
            yunoUser = (YunoUser) repository.jsonParser.fromJson(userJson, YunoUser.Companion.serializer());
            return yunoUser;
        } catch (SerializationException e) {
            e.printStackTrace();
            return yunoUser;
        }
    }
}
