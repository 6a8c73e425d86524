/*
 * Holds one initialization-complete callback, set at construction and never reassigned; the holder
 * never invokes it.
 */
package ads.init;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/** Holds the [InitializationCompleteCallback]. */
public final class InitCallbackHolder {
	public final InitializationCompleteCallback callback;

	public InitCallbackHolder(InitializationCompleteCallback callback) {
		this.callback = callback;
	}
}
