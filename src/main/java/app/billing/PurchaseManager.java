/*
 * Answers whether a product is owned from the purchases the billing client has loaded, checks each
 * PURCHASED item's RSA signature, records the result per product id in a state flow and reports it
 * through a callback. processPurchase is the entry point: it stores the activity, product id and
 * callback in fields that the other methods later read. When the shared client or the loaded
 * purchases are missing, it falls back to creating the client or querying purchases.
 * onProductDetailsRetrieved uses those same fields to start the purchase flow once details arrive,
 * and reportError, reportGmsUnavailable and clearCallbacks route or drop reports through them.
 */
package app.billing;

import android.app.Activity;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.BuildersKt;

import com.android.billingclient.api.ProductDetails;
import app.cache.TaggedWrapper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlowKt;
import app.calendar.logging.Logger2;
import iap.ErrorCallback;
import app.iap.IapRepository;
import iap.PurchaseCallback;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseManager {
    public static final PurchaseManagerCompanion Companion = new PurchaseManagerCompanion();
    /**
     * Base64 (default flags) X.509 RSA public key used to check purchase signatures; it must be
     * set before a PURCHASED item is checked, or the null check at its use throws.
     */
    public String base64PublicKey;
    /**
     * Activity from the latest processPurchase call; onProductDetailsRetrieved launches the
     * billing flow on it and clearCallbacks drops it.
     */
    public ComponentActivity activity;
    public final IapRepository iapRepository;
    /**
     * Result and error receivers; reportError and reportGmsUnavailable try purchaseCallback first,
     * then productListener, then errorCallback.
     */
    public PurchaseCallback purchaseCallback;
    public ErrorCallback errorCallback;
    /**
     * Details keyed by product id, replaced wholesale by onProductDetailsRetrieved and tried
     * before skuDetailsMap when a purchase is launched.
     */
    public Map<String, ProductDetails> productDetailsMap;
    public Map<String, SkuDetails> skuDetailsMap;
    /**
     * Purchases known to the client; null means none are loaded yet, which makes processPurchase
     * query or report an error instead of answering.
     */
    public List<Purchase> purchases;
    /**
     * Map from product id to owned flag, starting as null; every update builds a copy and replaces
     * the value rather than mutating the map in place.
     */
    public final MutableStateFlow purchasesState;
    /**
     * Read-only view of purchasesState for observers.
     */
    public final StateFlow purchasesFlow;
    public TaggedWrapper productListener;
    /**
     * Product the current request is about: compared against each purchase's SKUs and used as the
     * key in purchasesState.
     */
    public String productId;

    /**
     * Chooses the result callback: onPurchaseComplete with token and original JSON when true,
     * onPurchaseFinished with token only when false.
     */
    public boolean forceUpdate;

    /**
     * When true and no purchases are loaded, processPurchase reports that history is being fetched
     * instead of querying; it is also passed on when the client is created.
     */
    public boolean restoringHistory;

    /**
     * The purchases map starts null, so observers see no entries until processPurchase stores one.
     */
    public PurchaseManager(final IapRepository iapRepository) {
        Intrinsics.checkNotNullParameter(iapRepository, "iapRepository");
        this.iapRepository = iapRepository;
        this.purchasesState = StateFlowKt.MutableStateFlow(null);
        this.purchasesFlow = FlowKt.asStateFlow(this.purchasesState);
    }

    /**
     * Plain ownership check: forwards with forceUpdate false, so the result arrives through
     * onPurchaseFinished.
     */
    public final void launchPurchase(ComponentActivity activity, String productId, PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        processPurchase(activity, productId, callback, false);
    }

    /**
     * Records the request, then answers from the loaded purchases. A PURCHASED match is
     * signature-checked and stored, a match in any other state is stored as false, and no match is
     * stored as false too. Without a client it creates one and errors; without loaded purchases it
     * queries or errors.
     */
    public final void processPurchase(ComponentActivity activity, String productId, PurchaseCallback callback, boolean forceUpdate) {
        Map<String, Boolean> map;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.productId = productId;
        this.forceUpdate = forceUpdate;
        // Only purchaseCallback stays set, so reportError and reportGmsUnavailable reach the
        // caller of this request.
        this.productListener = null;
        this.errorCallback = null;
        this.purchaseCallback = callback;

        BillingClientWrapper billingClient = BillingManager2.Companion.getInstance().billingClient;
        // No client yet: the manager builds one with this object as listener, cached SKU details
        // and purchases are dropped, and the caller gets an error whose text comes from a string
        // resource.
        if(billingClient == null) {
            BillingManager2.Companion.getInstance().initialize(activity, this, this.restoringHistory);
            this.skuDetailsMap = null;
            this.purchases = null;
            callback.onError(new Throwable(activity.getString(2131951993)));
            return;
        }

        // Set once any purchase lists productId; if it stays false, productId is recorded as not
        // owned after the scan.
        boolean purchaseItemChecked = false;
        if (this.purchases != null) {
            List purchases3 = this.purchases;
            Intrinsics.checkNotNull(purchases3);
            int purchases3Size = purchases3.size();
            int i = 0;
            while (true) {
                if (i >= purchases3Size) {
                    break;
                }

                List purchases4 = this.purchases;
                Intrinsics.checkNotNull(purchases4);
                // A purchase can carry several SKUs, so each one is compared with productId.
                ArrayList skus = ((Purchase) purchases4.get(i)).getSkus();

                int p1size = skus.size();

                int p1index = 0;

                while (true) {
                    if (p1index >= p1size) {
                        break;
                    }

                    Object sku = skus.get(p1index);

                    // Example: purchases = [A{skus=[pro], PURCHASED}] and productId = pro; the
                    // match leads to the signature check, {pro=valid} is stored, and with
                    // forceUpdate false onPurchaseFinished(tokenA, valid) fires.
                    if (Intrinsics.areEqual(sku, productId)) {

                        List purchases5 = this.purchases;
                        Intrinsics.checkNotNull(purchases5);
                        String inAppPurchaseData = ((Purchase) purchases5.get(i)).getOriginalJson();
                        Intrinsics.checkNotNullExpressionValue(inAppPurchaseData, "purchases!![i].originalJson");

                        List purchases6 = this.purchases;
                        Intrinsics.checkNotNull(purchases6);
                        if (((Purchase) purchases6.get(i)).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            Logger2.log("inAppPurchaseData Purchase.PurchaseState.PURCHASED: " + inAppPurchaseData);
                            boolean purchased = false;

                            List purchases7 = this.purchases;
                            Intrinsics.checkNotNull(purchases7);
                            String signature = ((Purchase) purchases7.get(i)).getSignature();
                            Intrinsics.checkNotNullExpressionValue(signature, "purchases!![i].signature");

                            String publicKey = this.base64PublicKey;
                            Intrinsics.checkNotNull(publicKey);

                            boolean valid;

                            // Verify the purchase data signature with the app's public key.
                            try {
                                // The signature is SHA1withRSA over the UTF-8 bytes of the exact
                                // original JSON, so any re-serialised JSON would not verify.
                                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                                byte[] keyBytes = Base64.decode(publicKey, 0);
                                PublicKey generatedPublic = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
                                Signature signatureVerifier = Signature.getInstance("SHA1withRSA");
                                signatureVerifier.initVerify(generatedPublic);
                                String inAppPurchaseData2 = inAppPurchaseData;
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                byte[] bytes = inAppPurchaseData2.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                signatureVerifier.update(bytes);
                                valid = signatureVerifier.verify(Base64.decode(signature, 0));
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // purchased is never changed, so a failed check yields false.
                                valid = purchased;
                            }

                            MutableStateFlow mutableStateFlow = this.purchasesState;
                            // The copy starts from the current value, so entries for other product
                            // ids are kept and only productId's entry changes.
                            Map value = (Map) mutableStateFlow.getValue();

                            if (value != null) {
                                map = MapsKt.toMutableMap(value);
                            } else {
                                map = new LinkedHashMap();
                            }
                            map.put(productId, Boolean.valueOf(valid));
                            // Retry until the new map is published atomically.
                            Object old;
                            // Each pass re-reads the current value, and compareAndSet succeeds
                            // once nothing changed it in between; the value stored is the copy
                            // built above.
                            do {
                                old = mutableStateFlow.getValue();

                            } while (!mutableStateFlow.compareAndSet(old, map));

                            Logger2.log("_purchasesMapMutableStateFlow.update: " + map);
                            // The saver coroutine runs on GlobalScope, detached from any
                            // lifecycle; the callbacks below fire without waiting for it.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchasedStateSaver(this, map, null));

                            if (forceUpdate) {
                                // A missing purchase or null token becomes an empty string, so the
                                // callback gets "" instead of null.
                                String purchaseToken = "";
                                List tokenList = this.purchases;
                                if (tokenList != null) {
                                    Purchase tokenPurchase = (Purchase) tokenList.get(i);
                                    if (tokenPurchase != null) {
                                        purchaseToken = tokenPurchase.getPurchaseToken();
                                        if (purchaseToken == null) {
                                            purchaseToken = "";
                                        }
                                    }
                                }
                                String inAppPurchaseData3 = "";
                                List jsonList = this.purchases;
                                if (jsonList != null) {
                                    Purchase jsonPurchase = (Purchase) jsonList.get(i);
                                    if (jsonPurchase != null) {
                                        inAppPurchaseData3 = jsonPurchase.getOriginalJson();
                                        if (inAppPurchaseData3 == null) {
                                            inAppPurchaseData3 = "";
                                        }
                                    }
                                }
                                callback.onPurchaseComplete(purchaseToken, inAppPurchaseData3, valid);
                            } else {
                                String purchaseToken2 = "";
                                List tokenList = this.purchases;
                                if (tokenList != null) {
                                    Purchase tokenPurchase = (Purchase) tokenList.get(i);
                                    if (tokenPurchase != null) {
                                        purchaseToken2 = tokenPurchase.getPurchaseToken();
                                        if (purchaseToken2 == null) {
                                            purchaseToken2 = "";
                                        }
                                    }
                                }
                                callback.onPurchaseFinished(purchaseToken2, valid);
                            }
                        } else {
                            // Matched but not PURCHASED: the state is only logged, and the product
                            // is stored as not owned.
                            List pendingCheckList = this.purchases;
                            Intrinsics.checkNotNull(pendingCheckList);
                            if (((Purchase) pendingCheckList.get(i)).getPurchaseState() == Purchase.PurchaseState.PENDING) {
                                Logger2.log("inAppPurchaseData Purchase.PurchaseState.PENDING: " + inAppPurchaseData);
                            } else {
                                List unspecifiedCheckList = this.purchases;
                                Intrinsics.checkNotNull(unspecifiedCheckList);
                                if (((Purchase) unspecifiedCheckList.get(i)).getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                                    Logger2.log("inAppPurchaseData Purchase.PurchaseState.UNSPECIFIED_STATE: " + inAppPurchaseData);
                                } else {
                                    List otherStateList = this.purchases;
                                    Intrinsics.checkNotNull(otherStateList);
                                    Logger2.log("inAppPurchaseData Purchase.PurchaseState " + ((Purchase) otherStateList.get(i)).getPurchaseState() + ": " + inAppPurchaseData);
                                }
                            }
                            MutableStateFlow mutableStateFlow2 = this.purchasesState;
                            Map value2 = (Map) mutableStateFlow2.getValue();
                            if (value2 != null) {
                                map = MapsKt.toMutableMap(value2);
                            } else {
                                map = new LinkedHashMap();
                            }
                            // Pending and all other non-purchased states count as not owned, with
                            // no signature check.
                            map.put(productId, Boolean.FALSE);
                            Object old2;
                            do {
                                old2 = mutableStateFlow2.getValue();

                            } while (!mutableStateFlow2.compareAndSet(old2, map));

                            Logger2.log("_purchasesMapMutableStateFlow.update: " + map);
                            // Same publish as the purchased branch, handed to a different saver
                            // coroutine.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingStateSaver(this, map, null));

                            if (forceUpdate) {
                                String purchaseToken3 = "";
                                List tokenList = this.purchases;
                                if (tokenList != null) {
                                    Purchase tokenPurchase = (Purchase) tokenList.get(i);
                                    if (tokenPurchase != null) {
                                        purchaseToken3 = tokenPurchase.getPurchaseToken();
                                        if (purchaseToken3 == null) {
                                            purchaseToken3 = "";
                                        }
                                    }
                                }
                                String inAppPurchaseData4 = "";
                                List jsonList = this.purchases;
                                if (jsonList != null) {
                                    Purchase jsonPurchase = (Purchase) jsonList.get(i);
                                    if (jsonPurchase != null) {
                                        inAppPurchaseData4 = jsonPurchase.getOriginalJson();
                                        if (inAppPurchaseData4 == null) {
                                            inAppPurchaseData4 = "";
                                        }
                                    }
                                }
                                // The flag is false without any check; token and JSON still come
                                // from the purchase.
                                callback.onPurchaseComplete(purchaseToken3, inAppPurchaseData4, false);
                            } else {
                                String purchaseToken4 = "";
                                List tokenList = this.purchases;
                                if (tokenList != null) {
                                    Purchase tokenPurchase = (Purchase) tokenList.get(i);
                                    if (tokenPurchase != null) {
                                        purchaseToken4 = tokenPurchase.getPurchaseToken();
                                        if (purchaseToken4 == null) {
                                            purchaseToken4 = "";
                                        }
                                    }
                                }
                                callback.onPurchaseFinished(purchaseToken4, false);
                            }
                        }
                        // The break leaves only the SKU loop; the outer loop keeps going, so each
                        // further purchase that lists productId is handled again and fires its own
                        // callback.
                        purchaseItemChecked = true;
                        break;
                    } else {
                        ++p1index;
                    }
                }

                ++i;
            }


            // No purchase listed productId: it is stored as false, and the callback gets an empty
            // token (and empty JSON when forceUpdate).
            if (!purchaseItemChecked) {
                MutableStateFlow mutableStateFlow3 = this.purchasesState;
                Map value3 = (Map) mutableStateFlow3.getValue();
                if (value3 != null) {
                    map = MapsKt.toMutableMap(value3);
                } else {
                    map = new LinkedHashMap();
                }
                // purchaseItemChecked is false on this path, so the stored flag is false.
                map.put(productId, Boolean.valueOf(purchaseItemChecked));
                Object old3;
                do {
                    old3 = mutableStateFlow3.getValue();

                } while (!mutableStateFlow3.compareAndSet(old3, map));

                Logger2.log("_purchasesMapMutableStateFlow.update: " + map);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoPurchaseStateSaver(this, map, null));
                if (forceUpdate) {
                    callback.onPurchaseComplete("", "", false);
                } else {
                    callback.onPurchaseFinished("", false);
                }
            }
        } else {
            // Purchases not loaded yet: the client is asked to query them, unless history
            // restoration is in progress, in which case the caller gets an error message instead.
            if(!this.restoringHistory) {
                billingClient = BillingManager2.Companion.getInstance().billingClient;
                Intrinsics.checkNotNull(billingClient);
                billingClient.queryPurchases();
            } else {
                callback.onError(new Throwable("Getting user purchase history..."));
            }
        }
    }

    /**
     * Wraps message in a Throwable for the first receiver that is set, in the order
     * purchaseCallback, productListener, errorCallback; if none is set the message is dropped.
     */
    public final void reportError(String message) {
        PurchaseCallback  purchaseCallback = this.purchaseCallback;
        if(purchaseCallback != null) {
            purchaseCallback.onError(new Throwable(message));
        }  else {
            TaggedWrapper taggedWrapper = this.productListener;
            if(taggedWrapper != null) {
                taggedWrapper.reportError(new Throwable(message));
            }  else {
                ErrorCallback errorCallback = this.errorCallback;
                if(errorCallback != null) {
                    errorCallback.onError(new Throwable(message));
                }
            }
        }
    }

    /**
     * Drops the activity and all receivers so later reports go nowhere; nothing is cleared when no
     * billing client exists.
     */
    public final void clearCallbacks() {
        BillingClientWrapper billingClientWrapper = BillingManager2.Companion.getInstance().billingClient;
        if(billingClientWrapper != null) {
            this.activity = null;
            this.productListener = null;
            this.purchaseCallback = null;
            this.errorCallback = null;

            billingClientWrapper = BillingManager2.Companion.getInstance().billingClient;
            Intrinsics.checkNotNull(billingClientWrapper);
        }
    }

    /**
     * Same receiver order as reportError, but purchaseCallback gets a not-owned result with an
     * empty token rather than an error.
     */
    public final void reportGmsUnavailable() {
        PurchaseCallback purchaseCallback = this.purchaseCallback;
        if (purchaseCallback != null) {
            purchaseCallback.onPurchaseFinished("", false);
            return;
        }
        TaggedWrapper taggedWrapper = this.productListener;
        if (taggedWrapper != null) {
            taggedWrapper.reportError(new Throwable("GMS not available."));
            return;
        }
        ErrorCallback errorCallback = this.errorCallback;
        if (errorCallback != null) {
            errorCallback.onError(new Throwable("GMS not available."));
        }
    }

    /**
     * Stores the fresh details, then, if a request from productListener is waiting on a live
     * activity, launches the billing flow for productId, trying ProductDetails before the older
     * SkuDetails.
     */
    public final void onProductDetailsRetrieved(Map<String, ProductDetails> map) {
        this.productDetailsMap = map;
        StringBuilder sb = new StringBuilder();
        sb.append("onProductDetailsRetrieved:  size: ");
        sb.append(map.size());
        sb.append("  json: ");
        sb.append(map);
        Logger2.log(sb.toString());

        Activity activity = this.activity;
        // A missing, destroyed or finishing activity stops here; the details stay cached for later
        // use.
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        Intrinsics.checkNotNull(activity);
        if(activity.isFinishing()) {
            return;
        }

        // Needs a productListener and a non-blank productId; otherwise the call only caches the
        // map.
        if(this.productListener == null || this.productId == null || StringsKt.isBlank(this.productId)) {
            return;
        }

        Map<String, ProductDetails> map2 = this.productDetailsMap;
        Intrinsics.checkNotNull(map2);
        if(map2.containsKey(this.productId)) {

            BillingClientWrapper billingClient = BillingManager2.Companion.getInstance().billingClient;
            if(billingClient != null) {
                ComponentActivity activity2 = this.activity;
                Intrinsics.checkNotNull(activity2);

                Map<String, ProductDetails> detailsMap = this.productDetailsMap;
                Intrinsics.checkNotNull(detailsMap);
                ProductDetails details = detailsMap.get(this.productId);
                // Products with offer details are bought as subscriptions.
                boolean isSubscription = (details != null ? details.getSubscriptionOfferDetails() : null) != null;
                Map<String, ProductDetails> map3 = this.productDetailsMap;
                Intrinsics.checkNotNull(map3);
                ProductDetails productDetails = map3.get(this.productId);
                Intrinsics.checkNotNull(productDetails);
                // isSubscription tells the client which product type to buy.
                billingClient.launchPurchaseFlow(activity2, isSubscription, productDetails);
            }

            // Returns even when there is no client, so a product found in productDetailsMap never
            // falls through to the SkuDetails path.
            return;
        }

        // skuDetailsMap must be non-null here, or the check throws; a product in neither map is
        // reported to productListener as unavailable.
        Map<String, SkuDetails> map4 = this.skuDetailsMap;
        Intrinsics.checkNotNull(map4);
        if(!map4.containsKey(this.productId)) {
            TaggedWrapper taggedWrapper = this.productListener;
            Intrinsics.checkNotNull(taggedWrapper);
            taggedWrapper.reportError(new Throwable("Product not available."));
            return;
        }

        // Older SkuDetails path, used when the product appears only in skuDetailsMap.
        BillingClientWrapper billingClient = BillingManager2.Companion.getInstance().billingClient;
        if(billingClient != null) {
            ComponentActivity activity3 = this.activity;
            Intrinsics.checkNotNull(activity3);
            Map<String, SkuDetails> map5 = this.skuDetailsMap;
            Intrinsics.checkNotNull(map5);
            SkuDetails skuDetails = map5.get(this.productId);
            Intrinsics.checkNotNull(skuDetails);
            billingClient.launchSkuPurchase(activity3, skuDetails);
        }

    }

    /**
     * forceRestore re-initialises the existing client, which must exist or the null check throws;
     * otherwise the restore runs in a GlobalScope coroutine and this returns at once.
     */
    public final void restorePurchases(ComponentActivity activity, boolean forceRestore) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (forceRestore) {
            BillingClientWrapper billingClient = BillingManager2.Companion.getInstance().billingClient;
            Intrinsics.checkNotNull(billingClient);
            billingClient.initBillingClient();
        } else {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreCoroutine(this, null));
        }
    }

}
