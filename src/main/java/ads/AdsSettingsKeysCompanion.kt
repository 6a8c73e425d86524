package ads

/** The companion that AdsSettingsKeys.Companion holds; the readers and writers only touch it. */
class AdsSettingsKeysCompanion
