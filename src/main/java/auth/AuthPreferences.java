package auth;

public abstract class AuthPreferences {
    /**
     * Property reference for the getter of the auth settings DataStore.
     */
    public static final Jg.u_2[] preferenceKeys = {Cg.A_2.a.g(new Cg.s_2("authSettingsPreferencesDataStore", "getAuthSettingsPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", AuthPreferences.class))};
    /**
     * DataStore named "auth_preferences", built by DataStoreFactory.INSTANCE.
     */
    public static final e2.b_2 dataStore = l7.d_2.e0("auth_preferences", null, DataStoreFactory.INSTANCE, 10);

}
