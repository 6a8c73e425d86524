/*
 * Runs one of many no-argument UI actions, chosen by an integer id, against the object this
 * function reference is bound to. The receiver is a holiday, main, drawer or notes view model, a
 * plain View or a Compose view, and invoke casts it to the type the chosen branch needs. The
 * actions open region and month pickers, zoom, rewrite MutableStateFlow values, start the
 * remove-ads purchase, and show drawer dialogs and screens. Most branches return Unit; the
 * content-capture and Compose branches with ids 19 and 21 return a computed value instead.
 */
package app.ads.flow;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import app.calendar.ui2.LoadProfileTask;
import app.calendar.ui2.MainDrawerViewModel;
import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.PrivacyOptionsCallback;
import app.calendar.ui2.MainPurchaseCallback;
import app.calendar.ui2.MainActivityAction;
import app.calendar.ui2.HomeActionLambda;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.EditText;
import android.widget.TextView;

import composeui.AndroidComposeView;

import com.android.billingclient.api.SkuDetails;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.CallbackAdapter;
import app.cache.TaggedWrapper;
import app.billing.BillingFactory;
import app.billing.BillingManagerHolder;
import app.billing.BillingClientWrapper;
import app.billing.BillingManager2;
import app.billing.PurchaseManager;
import com.android.billingclient.api.ProductDetails;
import app.password.PasswordCallback;
import app.input.TextInputClickListener;
import uihelpers.BirthdayValidator;
import ads.AdsShowDecision;
import app.calendar.ui.CalendarUiHelpers;
import analytics.Analytics;
import uitext.ResourceText;
import uitext.TextItem;
import app.actions.ActionHandler;
import app.regions.RegionNames;
import interactive.InteractiveViewModel;
import calendar.ui.dialogs.CalendarCellSource;
import calendar.ui.dialogs.EnabledStateDefaults;
import app.calendar.main.MainViewModel;
import calendar.celldetail.NotesViewModel;
import calendar.celldetail.LoadCalendarSetupLambda;
import calendar.celldetail.HolidayUiState;
import calendar.celldetail.HolidayVisibility;
import calendar.screen.ScreenStateDefaults;
import kotlinx.datetime.LocalDate;

public final class SwitchTask extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Picks the branch in invoke: ids 0 to 28 have their own cases and any other value falls to
     * the default, which treats the receiver as a NotesViewModel. The id and the receiver type
     * must match, because each branch casts the receiver without checking and a mismatch throws
     * ClassCastException.
     */
    public final int functionId;

    /**
     * The constructor takes (arity, receiver, owner, name, signature, flags) and hands them to
     * FunctionReferenceImpl in the same order; keep the two in step if either
     * signature changes.
     */
    public SwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        // Only functionId is kept here and not passed to the superclass, so it is the sole input
        // that tells invoke which action to run.
        this.functionId = functionId;
    }

    // Runs the bound function selected by functionId; state flows are updated with compare-and-set retry loops.
    @Override
    public final Object invoke() {
        // Shared return value for every branch that yields no result, as Function0.invoke must
        // return an Object.
        Unit unit = Unit.INSTANCE;
        // Bound receiver supplied through the superclass constructor; each case below casts it to
        // its own expected type.
        Object target = this.receiver;
        switch (this.functionId) {
            case 0: {
                HolidayViewModel holidayViewModel = (HolidayViewModel) target;
                // Starts LoadRegionContinuation on the view model's scope and returns at once, so
                // the load finishes later and is cancelled along with that scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(holidayViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRegionContinuation(holidayViewModel, null));
                return unit;
            }
            case 1: {
                HolidayViewModel holidayViewModel = (HolidayViewModel) target;
                // The language code is read before the activity null check, so the repository is
                // queried even when no activity is attached and no dialog follows.
                String languageCode = ((CalendarRepository) ((RepositoryCallbacks) holidayViewModel.repository)).getLanguageCode();
                ActivityHolder activityHolder = (ActivityHolder) holidayViewModel.activityHolder;
                if (activityHolder != null) {
                    ResourceText resourceText = new ResourceText(R.string.select_a_region, new Object[0]);
                    // Uses the current snapshot of the region list; later changes to that flow do
                    // not alter a dialog that is already open.
                    Iterable iterable = (Iterable) holidayViewModel.festivalsState.a.getValue();
                    // Pre-sizes the list from the iterable's size, or 10 when the size is unknown;
                    // an empty region list still opens the dialog with no items.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Builds one TextItem per region, in the list's iteration order, using the
                    // name for the repository's language code.
                    for (Region region : (Iterable<Region>) iterable) {
                        String regionNameForLanguageCode = RegionNames.getRegionNameForLanguageCode(region, languageCode);
                        arrayList.add(new TextItem(regionNameForLanguageCode));
                    }
                    ((BaseComposeActivity) activityHolder).showSelectionDialog(resourceText, arrayList, new RegionSelectionHandler(holidayViewModel, 2));
                }
                return unit;
            }
            case 2: {
                HolidayViewModel holidayViewModel = (HolidayViewModel) target;
                ActivityHolder activityHolder = (ActivityHolder) holidayViewModel.activityHolder;
                if (activityHolder != null) {
                    ((BaseComposeActivity) activityHolder).showSelectionDialog(new ResourceText(R.string.select_a_month, new Object[0]), holidayViewModel.monthNames, new RegionSelectionHandler(holidayViewModel, 1));
                }
                return unit;
            }
            case 3:
                ((ActionHandler) target).run();
                return unit;
            case 4:
                ((InteractiveViewModel) target).zoomIn();
                return unit;
            case 5:
                ((InteractiveViewModel) target).zoomOut();
                return unit;
            case 6:
                ((InteractiveViewModel) target).zoomIn();
                return unit;
            case 7:
                ((InteractiveViewModel) target).zoomOut();
                return unit;
            case 8: {
                MainViewModel mainViewModel = (MainViewModel) target;
                ActivityHolder activityHolder = (ActivityHolder) mainViewModel.activityHolder;
                if (activityHolder != null) {
                    // Logging happens only when an activity is attached, but the two flow updates
                    // below run either way.
                    Analytics.logEvent((BaseComposeActivity) activityHolder, "Interactive Screen loadZodiac", "Interactive Screen");
                }
                kotlinx.coroutines.flow.MutableStateFlow isRefreshing;
                Object current;
                // Each of these retry loops reads the flow, then compareAndSet writes the new
                // value only if no other writer changed it in between, otherwise it reads again.
                // Because the new value is a constant, the loop ends with the flow holding that
                // constant whatever it held before.
                do {
                    isRefreshing = mainViewModel.isRefreshing;
                    current = isRefreshing.getValue();
                } while (!isRefreshing.compareAndSet(current, Boolean.TRUE));
                kotlinx.coroutines.flow.MutableStateFlow viewAction;
                // Runs after isRefreshing is set, so the refresh flag is written before viewAction
                // changes to DISABLED.
                do {
                    viewAction = mainViewModel.viewAction;
                    current = viewAction.getValue();
                } while (!viewAction.compareAndSet(current, CalendarCellSource.DISABLED));
                return unit;
            }
            case 9: {
                // The flow is read once outside the loop here, unlike cases 8 and 10, which
                // re-read the field on each pass; both forms write to the same flow object.
                kotlinx.coroutines.flow.MutableStateFlow dialogState = ((MainViewModel) target).dialogState;
                Object current;
                do {
                    current = dialogState.getValue();
                } while (!dialogState.compareAndSet(current, EnabledStateDefaults.INSTANCE));
                return unit;
            }
            case 10: {
                MainViewModel mainViewModel = (MainViewModel) target;
                ActivityHolder activityHolder = (ActivityHolder) mainViewModel.activityHolder;
                if (activityHolder != null) {
                    Analytics.logEvent((BaseComposeActivity) activityHolder, "onCloseLongWeekendToShowRegionPicker", "Interactive Screen");
                }
                kotlinx.coroutines.flow.MutableStateFlow scrollPosition;
                Object current;
                do {
                    scrollPosition = mainViewModel.scrollPosition;
                    current = scrollPosition.getValue();
                } while (!scrollPosition.compareAndSet(current, 0));
                return unit;
            }
            case 11: {
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) target;
                // The purchase path runs only when the ads decision is YES; for any other decision
                // this id does nothing.
                if (mainDrawerViewModel.getAdsDecision() == AdsShowDecision.YES) {
                    ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                    if (activityHolder != null) {
                        TaggedWrapper billingListener = new TaggedWrapper(mainDrawerViewModel, 21);
                        Main2Activity main2Activity = (Main2Activity) activityHolder;
                        Analytics.logCategoryEvent(main2Activity, "In App Purchase", "Remove Ads Button Clicked");
                        // A null product id ends the branch quietly, with no error reported to the
                        // listener.
                        String productId = main2Activity.removeAdsProductId;
                        if (productId != null) {
                            // A fresh PurchaseManager gets the activity, product id and listener,
                            // and both callbacks are cleared before any billing call is made.
                            PurchaseManager purchaseManager = BillingFactory.Companion.getInstance(main2Activity).create();
                            purchaseManager.activity = main2Activity;
                            purchaseManager.productId = productId;
                            purchaseManager.productListener = billingListener;
                            purchaseManager.errorCallback = null;
                            purchaseManager.purchaseCallback = null;
                            BillingManagerHolder managerProvider = BillingManager2.Companion;
                            // With no billing client yet, this call starts initialization and
                            // reports the unavailable message at once without waiting for the
                            // connection, so only a later invocation can reach the purchase
                            // branches below.
                            if (managerProvider.getInstance().billingClient == null) {
                                managerProvider.getInstance().initialize(main2Activity, purchaseManager, purchaseManager.restoringHistory);
                                purchaseManager.skuDetailsMap = null;
                                purchaseManager.purchases = null;
                                String message = main2Activity.getString(R.string.billing_unavailable_popup_alert);
                                billingListener.reportError(new Throwable(message));
                            } else {
                                // ProductDetails are preferred: when that map exists it alone
                                // decides, and a missing key reports Product not available without
                                // falling back to the SkuDetails map.
                                Map productDetailsMap = purchaseManager.productDetailsMap;
                                if (productDetailsMap != null) {
                                    if (productDetailsMap.containsKey(productId)) {
                                        BillingClientWrapper billingManager = managerProvider.getInstance().billingClient;
                                        Intrinsics.checkNotNull(billingManager);
                                        Map detailsMap = purchaseManager.productDetailsMap;
                                        Intrinsics.checkNotNull(detailsMap);
                                        ProductDetails productDetails = (ProductDetails) detailsMap.get(productId);
                                        // hasOffers is true only when the product carries
                                        // subscription offer details, so a one-time product sets
                                        // it false when it is passed to launchPurchaseFlow.
                                        boolean hasOffers = (productDetails != null ? productDetails.getSubscriptionOfferDetails() : null) != null;
                                        Map purchaseDetailsMap = purchaseManager.productDetailsMap;
                                        Intrinsics.checkNotNull(purchaseDetailsMap);
                                        Object product = purchaseDetailsMap.get(productId);
                                        Intrinsics.checkNotNull(product);
                                        // The map is fetched again and checked non-null before
                                        // each read; containsKey above guarantees the key, and
                                        // checkNotNull throws if the stored value is null.
                                        billingManager.launchPurchaseFlow(main2Activity, hasOffers, (ProductDetails) product);
                                    } else {
                                        billingListener.reportError(new Throwable("Product not available."));
                                    }
                                } else {
                                    // Older SkuDetails path, used only when the ProductDetails map
                                    // is null; it follows the same rule that a missing key is
                                    // reported as Product not available.
                                    Map skuDetailsMap = purchaseManager.skuDetailsMap;
                                    if (skuDetailsMap != null) {
                                        if (skuDetailsMap.containsKey(productId)) {
                                            BillingClientWrapper billingManager = managerProvider.getInstance().billingClient;
                                            Intrinsics.checkNotNull(billingManager);
                                            Map skuMap = purchaseManager.skuDetailsMap;
                                            Intrinsics.checkNotNull(skuMap);
                                            Object skuDetails = skuMap.get(productId);
                                            Intrinsics.checkNotNull(skuDetails);
                                            billingManager.launchSkuPurchase(main2Activity, (SkuDetails) skuDetails);
                                        } else {
                                            billingListener.reportError(new Throwable("Product not available."));
                                        }
                                    } else {
                                        // Both detail maps are null, so the products have not been
                                        // loaded yet and this call reports the fetching message
                                        // instead of purchasing.
                                        billingListener.reportError(new Throwable("Fetching products..."));
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 12: {
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) target;
                ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                if (activityHolder != null) {
                    CallbackAdapter callbackAdapter = new CallbackAdapter(mainDrawerViewModel, 19);
                    Main2Activity main2Activity = (Main2Activity) activityHolder;
                    // When ads are currently shown, the only effect is a message stating that
                    // decision; otherwise a password entry dialog for consuming the remove-ads
                    // purchase is built.
                    if (main2Activity.getDrawerViewModel().getAdsDecision() == AdsShowDecision.YES) {
                        Ai.q_2 dialogBuilder = new Ai.q_2(main2Activity);
                        ((androidx.appcompat.app.e_2) dialogBuilder.c).f = "Current ShouldShowAds: YES";
                        dialogBuilder.p().show();
                    } else {
                        // The entered text reaches PasswordCallback through
                        // TextInputClickListener, which receives the inflated view, and
                        // PasswordCallback passes it on together with callbackAdapter.
                        PasswordCallback passwordCallback = new PasswordCallback(6, main2Activity, callbackAdapter);
                        String string = main2Activity.getString(R.string.dialog_positive_text);
                        View inflate = View.inflate(main2Activity, R.layout.layout_dialog_edit_text, null);
                        // The input is cleared and given a hint each time, so no earlier entry
                        // carries over into a new dialog.
                        TextView passwordInput = (EditText) inflate.findViewById(R.id.dialog_edit_text_edit_text);
                        passwordInput.setHint("Password");
                        passwordInput.setText("");
                        passwordInput.setInputType(3);
                        Ai.q_2 dialogBuilder = new Ai.q_2(main2Activity);
                        androidx.appcompat.app.e_2 alertParams = (androidx.appcompat.app.e_2) dialogBuilder.c;
                        alertParams.d = "Consume Remove Ads";
                        alertParams.f = "For testing purpose only.";
                        alertParams.t = inflate;
                        alertParams.m = false;
                        TextInputClickListener positiveListener = new TextInputClickListener(passwordCallback, inflate);
                        alertParams.g = string;
                        alertParams.h = positiveListener;
                        dialogBuilder.A(android.R.string.cancel, null);
                        androidx.appcompat.app.h_2 dialog = dialogBuilder.E();
                        // The same theme colour is applied to two of the dialog's buttons once it
                        // has been created, since the colour is read from the activity's theme at
                        // this point.
                        int themeAttrValue = CalendarUiHelpers.getThemeAttrValue(main2Activity);
                        dialog.g(-1).setTextColor(themeAttrValue);
                        dialog.g(-2).setTextColor(themeAttrValue);
                    }
                }
                return unit;
            }
            case 13: {
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) target;
                // Signed-in users with no loaded profile only get a loading indicator and a
                // profile load. With a profile, the purchase starts unless the profile is premium
                // and the ads decision is NO. Signed-out users reach the purchase whenever the
                // decision is not NO.
                if (mainDrawerViewModel.isSignedIn()) {
                    UserProfile userProfile = mainDrawerViewModel.userProfile;
                    if (userProfile == null) {
                        ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                        if (activityHolder != null) {
                            ((BaseComposeActivity) activityHolder).showLoading();
                        }
                        // Loading is shown only when an activity exists, but the profile load is
                        // started either way; this invocation does not start a purchase.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mainDrawerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProfileTask(mainDrawerViewModel, null));
                    } else if (!userProfile.isPremium() || mainDrawerViewModel.getAdsDecision() != AdsShowDecision.NO) {
                        ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                        if (activityHolder != null) {
                            MainPurchaseCallback purchaseCallback = new MainPurchaseCallback(mainDrawerViewModel);
                            ((Main2Activity) activityHolder).launchRemoveAdsPurchase(purchaseCallback);
                        }
                    }
                } else if (mainDrawerViewModel.getAdsDecision() != AdsShowDecision.NO) {
                    ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                    if (activityHolder != null) {
                        MainPurchaseCallback purchaseCallback = new MainPurchaseCallback(mainDrawerViewModel);
                        ((Main2Activity) activityHolder).launchRemoveAdsPurchase(purchaseCallback);
                    }
                }
                return unit;
            }
            case 14: {
                ActivityHolder activityHolder = (ActivityHolder) ((MainDrawerViewModel) target).activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).showPrivacyOptions(true, false, 1, 5, PrivacyOptionsCallback.ON_DONE);
                }
                return unit;
            }
            case 15: {
                ActivityHolder activityHolder = (ActivityHolder) ((MainDrawerViewModel) target).activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).openSettings();
                }
                return unit;
            }
            case 16: {
                ActivityHolder activityHolder = (ActivityHolder) ((MainDrawerViewModel) target).activityHolder;
                if (activityHolder != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder;
                    ResourceText titleText = new ResourceText(R.string.drawer_premium_reset_confirmation_title, new Object[0]);
                    ResourceText messageText = new ResourceText(R.string.drawer_premium_reset_confirmation_message, new Object[0]);
                    ResourceText okText = new ResourceText(android.R.string.ok, new Object[0]);
                    ResourceText cancelText = new ResourceText(android.R.string.cancel, new Object[0]);
                    // Confirmation with OK and cancel and no secondary title; the confirm action
                    // is a MainActivityAction bound to this activity.
                    main2Activity.showAlertDialog(titleText, null, messageText, okText, cancelText, new MainActivityAction(main2Activity, 3), null, false);
                }
                return unit;
            }
            case 17: {
                ActivityHolder activityHolder = (ActivityHolder) ((MainDrawerViewModel) target).activityHolder;
                if (activityHolder != null) {
                    Main2Activity main2Activity = (Main2Activity) activityHolder;
                    Intent intent = new Intent(main2Activity, (Class<?>) DiscoverySearchActivity.class);
                    // Zero resources passed to overridePendingTransition request no animation; the
                    // call is made on the current activity before the new one starts.
                    intent.addFlags(65536);
                    main2Activity.overridePendingTransition(0, 0);
                    main2Activity.startActivity(intent);
                }
                return unit;
            }
            case 18: {
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) target;
                ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                if (activityHolder != null) {
                    // Title and message both insert the app name from the view model's string
                    // lookup; confirming runs HomeActionLambda and cancelling runs the no-op
                    // callback.
                    BirthdayValidator.showConfirmDialog(activityHolder, new ResourceText(R.string.exit_message_title, new Object[]{mainDrawerViewModel.getString(R.string._app_name)}), new ResourceText(R.string.exit_message, new Object[]{mainDrawerViewModel.getString(R.string._app_name)}), new ResourceText(2131951876, new Object[0]), new ResourceText(android.R.string.cancel, new Object[0]), new HomeActionLambda(mainDrawerViewModel, 13), PrivacyOptionsCallback.NOOP_1);
                }
                return unit;
            }
            case 19: {
                View view = (View) target;
                // Stays null below API level 29, or when no content capture session is found, and
                // in those cases null is returned instead of Unit.
                Object contentCapture = null;
                int sdkInt = Build.VERSION.SDK_INT;
                // This branch runs only on API level 30 and above, before the session lookup that
                // needs 29 or higher.
                if (sdkInt >= 30) {
                    O0.h_2.a(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = O0.g_2.a(view);
                    if (session != null) {
                        // Wraps the session together with the view, and that object is what invoke
                        // returns.
                        contentCapture = new O0.e_2(session, view);
                    }
                }
                return contentCapture;
            }
            case 20: {
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                // Checks both the view itself and its descendants, so focus held by a child is
                // also cleared; without any focus nothing changes.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return unit;
            }
            case 21: {
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                // Returns whatever that call yields rather than Unit, so callers of this id get
                // its result.
                return androidComposeView.B();
            }
            case 22: {
                kotlinx.coroutines.flow.MutableStateFlow isVisibleState = ((NotesViewModel) target).isVisibleState;
                Object current;
                // Sets visibility to TRUE; id 23 below writes FALSE to the same flow.
                do {
                    current = isVisibleState.getValue();
                } while (!isVisibleState.compareAndSet(current, Boolean.TRUE));
                return unit;
            }
            case 23: {
                kotlinx.coroutines.flow.MutableStateFlow isVisibleState = ((NotesViewModel) target).isVisibleState;
                Object current;
                do {
                    current = isVisibleState.getValue();
                } while (!isVisibleState.compareAndSet(current, Boolean.FALSE));
                return unit;
            }
            case 24: {
                NotesViewModel notesViewModel = (NotesViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow dialogFlow = notesViewModel.dialogFlow;
                Object current;
                HolidayVisibility holidayVisibility;
                LocalDate birthdayFormState;
                // The date is rebuilt on every retry, so a write that loses the race uses fresh
                // year, month and day values. The year comes from yearValue and the month and day
                // from the current state's date. LocalDate rejects a day that does not exist in
                // that year, such as day 29 of month 2 when the year is not a leap year, and that
                // exception leaves invoke.
                do {
                    current = dialogFlow.getValue();
                    ei.ReadonlyStateFlow stateHolder = notesViewModel.stateHolder;
                    holidayVisibility = HolidayVisibility.SHOWN;
                    ei.k0_2 stateFlow = stateHolder.a;
                    birthdayFormState = new LocalDate(((Number) notesViewModel.yearValue.a.getValue()).intValue(),
                            ((HolidayUiState) stateFlow.getValue()).getDate().getMonthNumber(),
                            ((HolidayUiState) stateFlow.getValue()).getDate().getDayOfMonth());
                } while (!dialogFlow.compareAndSet(current, HolidayUiState.of(holidayVisibility, birthdayFormState, "", 20000)));
                return unit;
            }
            case 25: {
                NotesViewModel notesViewModel = (NotesViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow dialogFlow = notesViewModel.dialogFlow;
                Object current;
                do {
                    current = dialogFlow.getValue();
                } while (!dialogFlow.compareAndSet(current, HolidayUiState.withVisibility((HolidayUiState) notesViewModel.stateHolder.a.getValue(), HolidayVisibility.HIDDEN, null, null, 0, 14)));
                return unit;
            }
            case 26: {
                NotesViewModel notesViewModel = (NotesViewModel) target;
                // Starts the setup load only when the notes list is non-empty; an empty list makes
                // this id do nothing.
                if (!((Collection) notesViewModel.notesState.a.getValue()).isEmpty()) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(notesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCalendarSetupLambda(notesViewModel, null));
                }
                return unit;
            }
            case 27:
                ((NotesViewModel) target).dismissProgress();
                return unit;
            case 28: {
                NotesViewModel notesViewModel = (NotesViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow screenState;
                Object current;
                do {
                    screenState = notesViewModel.screenState;
                    current = screenState.getValue();
                } while (!screenState.compareAndSet(current, ScreenStateDefaults.INSTANCE));
                return unit;
            }
            default: {
                // Reached for every functionId outside 0 to 28, including negative values, so
                // those receivers must be NotesViewModel instances.
                NotesViewModel notesViewModel = (NotesViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow screenState;
                Object current;
                do {
                    screenState = notesViewModel.screenState;
                    current = screenState.getValue();
                } while (!screenState.compareAndSet(current, ScreenStateDefaults.INSTANCE));
                return unit;
            }
        }
    }
}
