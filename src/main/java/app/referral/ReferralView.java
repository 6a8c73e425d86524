/*
 * Marker view for the referral info screen; adds nothing to ErrorView.
 */
package app.referral;

import app.account.sync.ErrorView;

public interface ReferralView extends ErrorView {

}
