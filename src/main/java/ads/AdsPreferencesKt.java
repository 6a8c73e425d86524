/*
 * Builds the "ads_preferences" store once, at class load, along with one property reference for
 * its accessor, and passes AdsSettingsLambda.keysReader so that SharedPreferences values can be
 * migrated into the store.
 */
package ads;

public abstract class AdsPreferencesKt {

    public static final Jg.u_2[] delegatedProperties;

    public static final e2.b_2 adsSettingsPreferencesDataStore;

    static {
        Cg.s_2 propertyReference = new Cg.s_2("adsSettingsPreferencesDataStore", "getAdsSettingsPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", AdsPreferencesKt.class);
        delegatedProperties = new Jg.u_2[]{Cg.A_2.a.g(propertyReference)};
        adsSettingsPreferencesDataStore = l7.d_2.e0("ads_preferences", null, AdsSettingsLambda.keysReader, 10);
    }
}
