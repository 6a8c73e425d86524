/*
 * Callback that receives the outcome of loading a native ad: a failure code, an error message, the
 * loaded ad, or a click.
 */
package ads;

public interface NativeAdCallback {
    void onAdFailedToLoad(int errorCode);

    void onAdError(String message);

    void onAdLoaded(Object ad);

    void onAdClicked();
}
