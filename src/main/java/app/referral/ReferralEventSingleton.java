/*
 * The two event objects that ReferralEvent exposes as enter-code and how-it-works; they carry no
 * data and are told apart by identity.
 */
package app.referral;

public final class ReferralEventSingleton implements ReferralEvent {
    public static final ReferralEventSingleton defaultInstance = new ReferralEventSingleton();
    public static final ReferralEventSingleton alternateInstance = new ReferralEventSingleton();
}
