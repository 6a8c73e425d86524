// Stand-in for the app's wrapper over Google UMP ConsentInformation (UMP is not served here).
// Only the members the app calls: whether ads may be requested.
package ads.consent

interface ConsentInfo {
    fun canRequestAds(): Boolean
}
