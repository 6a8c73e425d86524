package app.billing;

/**
 * Told the outcome of looking up the purchase record of a product (sku): checked, retrieved with
 * its expiry time, or failed.
 */
public interface PurchaseCallback {
    void onPurchaseRecordChecked(String sku, boolean purchased);

    void onPurchaseRecordCheckFailed(Throwable throwable);

    void onPurchaseRecordRetrieved(String sku, String expireTime, boolean purchased);
}
