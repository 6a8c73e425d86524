// Names some callers import in adsui for classes that stand elsewhere.
package adsui

typealias AdsUiHelper = ads.helper.AdsUiHelper
typealias AdsViewModel = ui.ads.AdsViewModel
