/*
 * An empty Binder subclass that adds nothing to the platform Binder.
 */
package ads.identity;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
