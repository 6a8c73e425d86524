/*
 * Wraps the billing library client: it builds and connects the client, launches purchase flows,
 * records the purchases it receives and turns them into per-product purchased flags for a
 * PurchaseManager. Work that needs a live connection goes through executeWhenConnected, which runs
 * a task at once when isServiceConnected is set and otherwise passes it to a BillingConnectionTask
 * given to startConnection. Purchase results arrive in onPurchasesUpdated. A good result goes to
 * processPurchases and anything else to handleBillingError. processPurchases fills the purchases
 * list, pushes a map into the manager's state flow, notifies its callback or product listener,
 * then queues acknowledgements. initBillingClient or startConnection must build the client before
 * executeWhenConnected or queryPurchases run, since those read billingClient directly.
 */
package app.billing;

import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import kotlin.text.StringsKt;

import Z.l_2;

import acknowledge.AcknowledgeTask;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import iap.PurchaseCallback;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.MainDrawerViewModel;
import drawer.SubmitPurchaseCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.calendar.logging.Logger2;

import listeners.PurchasesResponseListener;

import runnables.RetryRunnable;

import support.BillingConnectionTask;
import app.cache.TaggedWrapper;

import tasks.PurchaseTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class BillingClientWrapper {
    public HashSet<String> skuSet;
    /**
     * Every purchase processPurchases has been given, in arrival order. consumePurchase removes
     * one on success, and processPurchases hands this same list object to the manager.
     */
    public final ArrayList<Purchase> purchases;
    public final Context context;
    public final List<String> productIds;
    public final List<String> subscriptionIds;
    /**
     * Receives error reports and the purchase state built by processPurchases.
     */
    public PurchaseManager listener;
    public final boolean testMode;
    public BillingClient billingClient;
    /**
     * Read by executeWhenConnected and queryPurchases to decide whether work can run now or must
     * wait for a connection.
     */
    public boolean isServiceConnected;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public BillingClientWrapper(Context context, List<String> productIds, List<String> subscriptionIds, PurchaseManager listener, boolean testMode) {
        this.context = context;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        this.listener = listener;
        this.testMode = testMode;
        this.purchases = new ArrayList<>();
    }

    /**
     * Asks the client whether the subscriptions feature is available. Any code other than OK (0)
     * is logged and reported to the listener as a string resource message, and the result is true
     * only for OK. With no client yet it returns false without reporting anything.
     */
    public final boolean areSubscriptionsSupported() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Logger2.a("Billing client was null and quitting");
            return false;
        }
        BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
        if (billingResult.getResponseCode() != 0) {
            Logger2.b("areSubscriptionsSupported() got an error response: " + billingResult.getResponseCode());
            if (this.listener != null) {
                PurchaseManager purchaseManager = this.listener;
                String string = this.context.getString(2131951990);
                purchaseManager.reportError(string);
            }
        }
        return billingResult.getResponseCode() == 0;
    }

    /**
     * On first call it builds the client, and initBillingClient then calls back here. A ready
     * client returns at once. Otherwise it starts a connection whose BillingConnectionTask is
     * given a RetryRunnable bound to this wrapper.
     */
    public final void startConnection() {
        Logger2.a("connectToPlayBillingService");
        if (this.billingClient == null) {
            initBillingClient();
            return;
        }
        BillingClient billingClient = this.billingClient;
        // A ready client needs no new connection, so startConnection is not called twice.
        if (billingClient.isReady()) {
            return;
        }
        RetryRunnable retryRunnable = new RetryRunnable(this, 24);
        BillingClient billingClient2 = this.billingClient;
        billingClient2.startConnection(new BillingConnectionTask(21, this, retryRunnable));
    }

    /**
     * Runs the task now when the service is marked connected. Otherwise the task goes to a
     * BillingConnectionTask passed to startConnection, so it runs once connection setup finishes.
     * The client must already exist.
     */
    public final void executeWhenConnected(Runnable runnable) {
        if (this.isServiceConnected) {
            runnable.run();
            return;
        }
        BillingClient billingClient = this.billingClient;
        billingClient.startConnection(new BillingConnectionTask(21, this, runnable));
    }

    /**
     * Consumes the held purchase of productId (the main screen's testing-only "Consume Remove
     * Ads"), once connected: the listener hears success, or a failure when no purchase of the
     * product is held or billing refuses.
     */
    public final void consumePurchase(String productId, app.iap.ConsumeListener listener) {
        // Takes the first held purchase whose product list includes productId. If none matches,
        // the listener fails at once and no billing call is made.
        Purchase owned = null;
        for (Purchase purchase : this.purchases) {
            if (purchase.getProducts().contains(productId)) {
                owned = purchase;
                break;
            }
        }
        if (owned == null) {
            listener.onConsumeFailed(new Throwable("Fail to consume product because product is not purchased."));
            return;
        }
        final Purchase consumed = owned;
        com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder()
                .setPurchaseToken(consumed.getPurchaseToken())
                .build();
        // Consumption waits for a connection. On OK the purchase leaves the held list, so a later
        // lookup no longer finds it. Any other code turns the billing debug message into the
        // failure.
        executeWhenConnected(() -> this.billingClient.consumeAsync(params, (result, token) -> {
            if (result.getResponseCode() == 0) {
                this.purchases.remove(consumed);
                listener.onConsumeSuccess();
            } else {
                listener.onConsumeFailed(new Throwable(result.getDebugMessage()));
            }
        }));
    }

    /**
     * Appends without checking for an equal purchase already in the list, so a purchase delivered
     * twice is held twice.
     */
    public final void addPurchase(Purchase purchase) {
        Logger2.a("Got a purchase: " + purchase);
        this.purchases.add(purchase);
    }

    /**
     * Starts the purchase of a ProductDetails once connected. When shouldValidateSubscriptions is
     * true the flow launches only if subscriptions are supported. False skips that check.
     */
    public final void launchPurchaseFlow(Activity activity, boolean shouldValidateSubscriptions, ProductDetails details) {
        if (!shouldValidateSubscriptions || areSubscriptionsSupported()) {
            executeWhenConnected(new PurchaseTask(9, details, this, activity));
        }
    }

    /**
     * Same as launchPurchaseFlow but for SkuDetails, with the subscription check chosen by the
     * item's type. A type of "subs", matched ignoring case, requires support. Any other type
     * launches directly once connected.
     */
    public final void launchSkuPurchase(Activity activity, SkuDetails details) {
        if (!StringsKt.equals(details.getType(), "subs", true) || areSubscriptionsSupported()) {
            executeWhenConnected(new PurchaseTask(10, details, this, activity));
        }
    }

    /**
     * Maps a billing response code to a log line and, for some codes, a user message, a reconnect
     * or a fresh purchase query. For example, 7 (item already owned) queries purchases again so
     * the held list catches up. -1 (service disconnected) reports the problem and reconnects.
     */
    public final void handleBillingError(BillingResult result) {
        int responseCode = result.getResponseCode();
        switch (responseCode) {
            case -3:
                Logger2.a("Billing service timeout occurred");
                return;
            case -2:
                Logger2.a("Billing feature is not supported on your device");
                return;
            // Service disconnected: report it, then reconnect. startConnection returns early if
            // the client is already ready.
            case -1:
                if (this.listener != null) {
                    PurchaseManager purchaseManager = this.listener;
                    String string = this.context.getString(2131951989);
                    purchaseManager.reportError(string);
                }
                startConnection();
                return;
            case 0:
                Logger2.a("Setup successful!");
                return;
            case 1:
                Logger2.a("User has cancelled Purchase!");
                return;
            case 2:
                if (this.listener != null) {
                    PurchaseManager purchaseManager = this.listener;
                    String string = this.context.getString(2131952940);
                    purchaseManager.reportError(string);
                    return;
                }
                return;
            // Billing unavailable (3) and developer error (5) share one path that tells the
            // manager billing services are unavailable.
            case 3:
            case 5:
                Logger2.b("Billing unavailable. Make sure your Google Play app is setup correctly");
                PurchaseManager purchaseManager2 = this.listener;
                purchaseManager2.reportGmsUnavailable();
                return;
            case 4:
                Logger2.a("Product is not available for purchase");
                if (this.listener != null) {
                    PurchaseManager purchaseManager = this.listener;
                    String string = this.context.getString(2131951993);
                    purchaseManager.reportError(string);
                    return;
                }
                return;
            case 6:
                Logger2.a("fatal error during API action");
                return;
            // Item already owned: querying purchases refreshes the held list so the owned item
            // gets processed.
            case 7:
                Logger2.a("Failure to purchase since item is already owned");
                queryPurchases();
                return;
            case 8:
                Logger2.a("Failure to consume since item is not owned");
                return;
            // Any code not listed above is treated like billing being unavailable.
            default:
                Logger2.a("Billing unavailable. Please check your device");
                PurchaseManager purchaseManager3 = this.listener;
                purchaseManager3.reportGmsUnavailable();
                return;
        }
    }

    /**
     * The client's purchase listener. Only an OK result with a non-null list is processed. An OK
     * result with a null list goes to handleBillingError, which for code 0 just logs setup
     * success.
     */
    public final void onPurchasesUpdated(BillingResult result, List<? extends Purchase> purchases) {
        Logger2.a("onPurchasesUpdate() responseCode: " + result.getResponseCode());
        if (result.getResponseCode() == 0 && purchases != null) {
            processPurchases(purchases);
        } else {
            handleBillingError(result);
        }
    }

    /**
     * Creates the client once, wiring purchase updates to onPurchasesUpdated and enabling pending
     * one-time purchases, then connects. A second call only logs. A null context throws
     * IllegalArgumentException before any client exists.
     */
    public final void initBillingClient() {
        if (this.billingClient == null) {
            Logger2.a("onResume myBillingClient myBillingClient is null");
            Context context = this.context;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            this.billingClient = BillingClient.newBuilder(context).setListener(this::onPurchasesUpdated).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
            // startConnection now sees a non-null client, so it does not loop back here.
            startConnection();
        } else {
            Logger2.a("onResume myBillingClient myBillingClient is not null");
        }
    }

    /**
     * Records each incoming purchase, publishes purchase flags to the manager and acknowledges
     * what is unacknowledged. Which manager path runs depends on what it holds. With a purchase
     * callback and a non-blank productId, the callback is notified. Otherwise a product listener
     * with a non-blank productId is used. With neither, every product of every held purchase is
     * flagged.
     */
    public final void processPurchases(List<? extends Purchase> purchases) {
        Logger2.a("purchase list size: %s", purchases.size());
        // Purchased (1), pending (2) and any other state are all appended. The pending branch only
        // adds a log line.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1) {
                addPurchase(purchase);
            }
            else if (purchase.getPurchaseState() == 2) {
                Logger2.a("Received a pending purchase of SKU: %s", purchase.getSkus());
                addPurchase(purchase);
            }
            else {
                addPurchase(purchase);
            }
        }
        PurchaseManager purchaseManager = this.listener;
        updateListener:
        {
            if (purchaseManager != null) {
                // The manager gets this wrapper's list object itself, so later additions here
                // appear in its field too.
                ArrayList<Purchase> purchaseList = this.purchases;
                purchaseManager.purchases = purchaseList;
                PurchaseCallback purchaseCallback = purchaseManager.purchaseCallback;
                MutableStateFlow fromList = purchaseManager.purchasesState;
                String purchaseToken = "";
                String str;
                // Callback path: scan the held purchases for ones whose SKUs include the manager's
                // productId.
                if (purchaseCallback != null && (str = purchaseManager.productId) != null && !StringsKt.isBlank(str)) {
                    int size = purchaseList.size();
                    boolean itemIsPurchased = false;
                    for (int i2 = 0; i2 < size; i2++) {
                        ArrayList skus = purchaseList.get(i2).getSkus();
                        int size2 = skus.size();
                        int i8 = 0;
                        while (i8 < size2) {
                            if (!Objects.equals(skus.get(i8), purchaseManager.productId)) {
                                i8++;
                                continue;
                            }
                            // The state map is copied rather than edited in place, so the flow
                            // receives a distinct map. The product maps to true only for the
                            // purchased state, so a pending purchase maps to false.
                            Map currentMap = (Map) fromList.getValue();
                            Map updatedMap;
                            if (currentMap != null) {
                                updatedMap = MapsKt.toMutableMap(currentMap);
                            } else {
                                updatedMap = new LinkedHashMap<>();
                            }
                            String productId = purchaseManager.productId;
                            updatedMap.put(productId, purchaseList.get(i2).getPurchaseState() == 1);
                            // Retries until the state flow accepts the new map.
                            Object previous;
                            do {
                                previous = fromList.getValue();
                            } while (!fromList.compareAndSet(previous, updatedMap));
                            Logger2.a("_purchasesMapMutableStateFlow.update: " + updatedMap);
                            // A coroutine on the global scope receives the manager and the new
                            // map.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePurchasesMapCoroutine(purchaseManager, updatedMap, null));
                            // forceUpdate selects onPurchaseComplete, which also gets the
                            // purchase's original JSON. Otherwise onPurchaseFinished gets only the
                            // token and flag. A null token becomes an empty string in both cases.
                            if (purchaseManager.forceUpdate) {
                                PurchaseCallback purchaseCallback2 = purchaseManager.purchaseCallback;
                                boolean isPurchased = purchaseList.get(i2).getPurchaseState() == 1;
                                String receiptToken = purchaseList.get(i2).getPurchaseToken();
                                if (receiptToken == null) {
                                    receiptToken = "";
                                }
                                String str2 = purchaseList.get(i2).getOriginalJson();
                                purchaseCallback2.onPurchaseComplete(receiptToken, str2, isPurchased);
                            } else {
                                PurchaseCallback purchaseCallback3 = purchaseManager.purchaseCallback;
                                boolean isPurchased2 = purchaseList.get(i2).getPurchaseState() == 1;
                                String receiptToken2 = purchaseList.get(i2).getPurchaseToken();
                                if (receiptToken2 == null) {
                                    receiptToken2 = "";
                                }
                                purchaseCallback3.onPurchaseFinished(receiptToken2, isPurchased2);
                            }
                            // The break leaves only the SKU loop, so the outer loop keeps
                            // scanning. If two held purchases list the product, the map update and
                            // callback happen twice.
                            itemIsPurchased = true;
                            break;
                        }
                    }
                    // No held purchase names the product: it is flagged false and the callback
                    // hears an empty token with false.
                    if (!itemIsPurchased) {
                        Map currentMap2 = (Map) fromList.getValue();
                        Map updatedMap2;
                        if (currentMap2 != null) {
                            updatedMap2 = MapsKt.toMutableMap(currentMap2);
                        } else {
                            updatedMap2 = new LinkedHashMap<>();
                        }
                        String productId2 = purchaseManager.productId;
                        updatedMap2.put(productId2, Boolean.FALSE);
                        Object previous;
                        do {
                            previous = fromList.getValue();
                        } while (!fromList.compareAndSet(previous, updatedMap2));
                        Logger2.a("_purchasesMapMutableStateFlow.update: " + updatedMap2);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePurchasesMapEmptyCoroutine(purchaseManager, updatedMap2, null));
                        PurchaseCallback purchaseCallback4 = purchaseManager.purchaseCallback;
                        purchaseCallback4.onPurchaseFinished("", false);
                    }
                } else {
                    String str3;
                    // Product-listener path: the first matching purchase decides the outcome. The
                    // labeled break then ends all manager handling, skipping the not-found step
                    // below.
                    if (purchaseManager.productListener != null && (str3 = purchaseManager.productId) != null && !StringsKt.isBlank(str3)) {
                        int size3 = purchaseList.size();
                        for (int i2 = 0; i2 < size3; i2++) {
                            ArrayList skus2 = purchaseList.get(i2).getSkus();
                            int size4 = skus2.size();
                            for (int i9 = 0; i9 < size4; i9++) {
                                if (Objects.equals(skus2.get(i9), purchaseManager.productId)) {
                                    Map currentMap4 = (Map) fromList.getValue();
                                    Map updatedMap4 = currentMap4 != null ? MapsKt.toMutableMap(currentMap4) : new LinkedHashMap<>();
                                    String productId4 = purchaseManager.productId;
                                    updatedMap4.put(productId4, purchaseList.get(i2).getPurchaseState() == 1);
                                    Object previous;
                                    do {
                                        previous = fromList.getValue();
                                    } while (!fromList.compareAndSet(previous, updatedMap4));
                                    Logger2.a("_purchasesMapMutableStateFlow.update: " + updatedMap4);
                                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProductPurchasedCoroutine(purchaseManager, updatedMap4, null));
                                    // Purchased state: an empty token leads to no submission at
                                    // all. Otherwise the view model either shows loading and
                                    // submits the token in its own scope, or tells the activity
                                    // the purchase was not submitted.
                                    if (purchaseList.get(i2).getPurchaseState() == 1) {
                                        TaggedWrapper taggedWrapper2 = purchaseManager.productListener;
                                        String a8 = purchaseList.get(i2).getPurchaseToken();
                                        if (a8 != null) {
                                            purchaseToken = a8;
                                        }
                                        MainDrawerViewModel viewModel = (MainDrawerViewModel) taggedWrapper2.target;
                                        if (!TextUtils.isEmpty(purchaseToken)) {
                                            if (viewModel.canSubmitPurchase()) {
                                                ActivityHolder view = (ActivityHolder) viewModel.activityHolder;
                                                if (view != null) {
                                                    ((BaseComposeActivity) view).showLoading();
                                                }
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitPurchaseCoroutine(viewModel, purchaseToken, null));
                                            } else {
                                                ActivityHolder view = (ActivityHolder) viewModel.activityHolder;
                                                if (view != null) {
                                                    ((Main2Activity) view).onPurchaseNotSubmitted();
                                                }
                                            }
                                        }
                                        break updateListener;
                                    }
                                    // Any non-purchased state of the matching purchase is reported
                                    // as pending.
                                    TaggedWrapper taggedWrapper3 = purchaseManager.productListener;
                                    taggedWrapper3.reportError(new Throwable("Item is not purchased. Purchase State: Pending"));
                                    break updateListener;
                                }
                            }
                        }
                        // Reached only when no held purchase lists the product: flag it false and
                        // report it not found.
                        Map currentMap3 = (Map) fromList.getValue();
                        Map updatedMap3 = currentMap3 != null ? MapsKt.toMutableMap(currentMap3) : new LinkedHashMap<>();
                        String productId3 = purchaseManager.productId;
                        updatedMap3.put(productId3, Boolean.FALSE);
                        Object previous;
                        do {
                            previous = fromList.getValue();
                        } while (!fromList.compareAndSet(previous, updatedMap3));
                        Logger2.a("_purchasesMapMutableStateFlow.update: " + updatedMap3);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProductNotFoundCoroutine(purchaseManager, updatedMap3, null));
                        TaggedWrapper taggedWrapper = purchaseManager.productListener;
                        taggedWrapper.reportError(new Throwable("Item is not found in list of purchased products."));
                    } else {
                        // No callback or listener with a product: flag every SKU of every held
                        // purchase. A later purchase listing the same SKU overwrites an earlier
                        // one's flag. Example: held A (purchased, sku x) followed by B (pending,
                        // sku x) leaves x mapped to false.
                        Map currentMap5 = (Map) fromList.getValue();
                        Map updatedMap5;
                        if (currentMap5 != null) {
                            updatedMap5 = MapsKt.toMutableMap(currentMap5);
                        } else {
                            updatedMap5 = new LinkedHashMap<>();
                        }
                        int size5 = purchaseList.size();
                        for (int i10 = 0; i10 < size5; i10++) {
                            ArrayList skus3 = purchaseList.get(i10).getSkus();
                            int size6 = skus3.size();
                            for (int i11 = 0; i11 < size6; i11++) {
                                updatedMap5.put(skus3.get(i11), purchaseList.get(i10).getPurchaseState() == 1);
                            }
                        }
                        Object previous;
                        do {
                            previous = fromList.getValue();
                        } while (!fromList.compareAndSet(previous, updatedMap5));
                        Logger2.a("_purchasesMapMutableStateFlow.update: " + updatedMap5);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAllPurchasesCoroutine(purchaseManager, updatedMap5, null));
                    }
                }
            } else {
                Logger2.b("billingUpdatesListener is NULL");
            }
        }
        // Acknowledgement walks the incoming list, not the held one. Each unacknowledged purchase
        // gets its own task queued behind a connection.
        for (Purchase purchase : purchases) {
            if (!purchase.isAcknowledged()) {
                executeWhenConnected(new AcknowledgeTask(29, purchase, this));
            }
        }
    }

    /**
     * Queries held one-time ("inapp") purchases, and the results go to a PurchasesResponseListener
     * bound to this wrapper. When not marked connected it only starts a connection with no
     * follow-up task, so the query does not run on that call.
     */
    public final void queryPurchases() {
        if (!this.isServiceConnected) {
            Logger2.a("queryPurchasesAsync: isServiceConnected is FALSE. Start running startServiceConnection()");
            BillingClient billingClient = this.billingClient;
            billingClient.startConnection(new BillingConnectionTask(21, this, (Runnable) null));
            return;
        }
        BillingClient billingClient2 = this.billingClient;
        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
        params.setProductType("inapp");
        billingClient2.queryPurchasesAsync(params.build(), new PurchasesResponseListener(this));
    }
}
