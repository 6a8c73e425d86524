/*
 * Marker view for the almanac screen; adds nothing to ErrorView.
 */
package app.almanac;

import app.account.sync.ErrorView;

public interface AlmanacView extends ErrorView {

}
