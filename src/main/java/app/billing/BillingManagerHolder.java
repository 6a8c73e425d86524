/*
 * Provides the single BillingManager2 through double-checked locking: the unlocked read is the
 * fast path, and the second read inside the lock keeps two threads from each creating one.
 */
package app.billing;

public final class BillingManagerHolder {

    public final BillingManager2 getInstance() {
        BillingManager2 billingManager = BillingManager2.instance;
        if (billingManager == null) {
            synchronized (this) {
                billingManager = BillingManager2.instance;
                if (billingManager == null) {
                    billingManager = new BillingManager2();
                    BillingManager2.instance = billingManager;
                }
            }
        }
        return billingManager;
    }
}
