/*
 * Holds the one billing client wrapper for the app and builds it lazily on the first initialize
 * call. That first call needs both product-id lists set beforehand; later calls only swap the
 * purchase listener.
 */
package app.billing;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingManager2 {
    /**
     * Volatile, so the unlocked first read in BillingManagerHolder.getInstance sees a fully
     * constructed object.
     */
    public static volatile BillingManager2 instance;
    public static final BillingManagerHolder Companion = new BillingManagerHolder();
    public BillingClientWrapper billingClient;
    public List<String> inAppSkuList;
    public List<String> subscriptionSkuList;


    /**
     * Builds the client only when none exists; otherwise the existing client is kept and only its
     * listener may change.
     */
    public final void initialize(Activity activity, PurchaseManager purchaseManager, boolean restoringHistory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BillingClientWrapper billingClientWrapper = this.billingClient;
        if (billingClientWrapper == null) {
            List<String> list = this.subscriptionSkuList;
            if (list == null) {
                // Both lists must be assigned before the first call; an unset list throws here.
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionSkuList");
                throw null;
            }
            List<String> list2 = this.inAppSkuList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inAppSkuList");
                throw null;
            }
            this.billingClient = new BillingClientWrapper(activity, list, list2, purchaseManager, restoringHistory);
        } else if(purchaseManager != null) {
            Intrinsics.checkNotNull(billingClientWrapper);
            // A null purchaseManager leaves the current listener in place.
            billingClientWrapper.listener = purchaseManager;
        }
    }
}
