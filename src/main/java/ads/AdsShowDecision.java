/*
 * Three-way answer on whether ads should show; NativeAdsFactory loads an ad only on YES.
 */
package ads;

public enum AdsShowDecision {
    YES,
    NO,
    DUNNO
}
