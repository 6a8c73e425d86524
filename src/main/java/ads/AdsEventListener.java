/*
 * Callback interface reporting three ad events: loaded, shown and dismissed.
 */
package ads;

public interface AdsEventListener {
    void onAdShown();

    void onAdDismissed();

    void onAdLoaded();
}
