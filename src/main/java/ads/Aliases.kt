// Names some callers import in ads for classes that stand elsewhere.
package ads

typealias AdsSettings = ads.AdsConsentStore
typealias AdsUiHelper = ads.helper.AdsUiHelper
