/*
 * Declares a preferences DataStore delegate for the file auth_preferences, with migrations from
 * DataStoreFactory and coroutines run on the IO dispatcher.
 */
package auth;

public abstract class AuthPreferences {
    /**
     * Describes the Context extension getter that the delegate below backs.
     */
    public static final kotlin.reflect.KProperty[] preferenceKeys = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(AuthPreferences.class, "authSettingsPreferencesDataStore", "getAuthSettingsPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * The null argument means no corruption handler; SupervisorJob stops one failed child job from
     * cancelling the whole scope.
     */
    public static final kotlin.properties.ReadOnlyProperty dataStore = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("auth_preferences", null, DataStoreFactory.INSTANCE, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

}
