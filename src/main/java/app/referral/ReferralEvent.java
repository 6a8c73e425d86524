package app.referral;

/**
 * Marker for screen events such as OnShareClick and ReferralEventSingleton.
 */
public interface ReferralEvent {
}
