package app.referral;

/**
 * Marker for screen events such as OnShareClick and ReferralEventSingleton.
 */
public interface ReferralEvent {

    /** The enter-code button was pressed. */
    ReferralEvent EnterCodeClicked = ReferralEventSingleton.defaultInstance;

    /** The how-it-works button was pressed. */
    ReferralEvent HowItWorksClicked = ReferralEventSingleton.alternateInstance;

    /** The share button was pressed with the message to share. */
    static ReferralEvent ShareClicked(String shareMessage) {
        return new OnShareClick(shareMessage);
    }
}
