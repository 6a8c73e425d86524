/*
 * Exposes only a shared companion instance, which each preference reader and writer references
 * before it builds its key.
 */
package ads;

public abstract class AdsSettingsKeys {

    public static final AdsSettingsKeysCompanion Companion = new AdsSettingsKeysCompanion();
}
