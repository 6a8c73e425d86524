/*
 * Handles purchase events for the main drawer screen by routing them into MainDrawerViewModel and,
 * when one is set, into the activity held by its activityHolder. A refresh starts RefreshState in
 * the view model's scope. A completed purchase may queue an order-id upload (code 2 on success, 3
 * otherwise) and then tells the activity that the purchase either succeeded or finished.
 * onPurchaseComplete and onPurchaseFinished follow the same steps, and errors are sent to the view
 * model before the activity is told the flow has ended.
 */
package app.calendar.ui2;

import android.content.Context;
import android.text.TextUtils;

import app.account.sync.RefreshState;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.job.continuation.UploadOrderIdScheduler;
import iap.PurchaseCallback;
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlinx.coroutines.BuildersKt;

public final class MainPurchaseCallback implements PurchaseCallback {
    public final MainDrawerViewModel viewModel;

    public MainPurchaseCallback(MainDrawerViewModel mainDrawerViewModel) {
        this.viewModel = mainDrawerViewModel;
    }

    @Override
    public void onPurchasesRefreshed() {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        mainDrawerViewModel.getClass();
        // RefreshState is launched in the view model's viewModelScope, so it is tied to the view
        // model's lifetime and is not awaited here.
        app.util.CoroutineLaunch.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainDrawerViewModel), null, null, new RefreshState(mainDrawerViewModel, null), 3);
    }

    @Override
    public void onPurchaseComplete(String str, String str2, boolean z) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // z splits the outcomes. When it is true, a non-empty order id counts as success and an
        // empty one as an error; when it is false, the flow is simply reported as finished.
        if (z) {
            // TextUtils.isEmpty treats null and "" alike. For example, z = true with str = ""
            // shows the error and skips both the upload and the activity callback.
            if (!TextUtils.isEmpty(str)) {
                if (mainDrawerViewModel.shouldUploadOrderId()) {
                    UploadOrderIdScheduler scheduler = UploadUserOrderIdWorker.Companion;
                    Context context = mainDrawerViewModel.getRepository().getContext();
                    scheduler.getClass();
                    // The upload is queued only when shouldUploadOrderId() returns true, using
                    // code 2 on this success path.
                    UploadOrderIdScheduler.enqueue(context, 2, str);
                }
                // The holder is cast to Main2Activity, so a holder of another type throws
                // ClassCastException. A null holder means the activity is not told.
                ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).onPurchaseSucceeded();
                    return;
                }
                return;
            }
            MainDrawerViewModel.showError(mainDrawerViewModel, new Throwable(mainDrawerViewModel.getString(2131951993)));
            return;
        }
        // On this path, an empty id or a shouldUploadOrderId() result of false skips the upload,
        // which uses code 3 here, but onPurchaseFlowFinished below is still called.
        if (!TextUtils.isEmpty(str) && mainDrawerViewModel.shouldUploadOrderId()) {
            UploadOrderIdScheduler scheduler2 = UploadUserOrderIdWorker.Companion;
            Context context2 = mainDrawerViewModel.getRepository().getContext();
            scheduler2.getClass();
            UploadOrderIdScheduler.enqueue(context2, 3, str);
        }
        ActivityHolder activityHolder2 = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder2 != null) {
            ((Main2Activity) activityHolder2).onPurchaseFlowFinished();
        }
    }

    @Override
    public void onError(Throwable th) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // The view model handles the error first, and only then is the activity told that the
        // purchase flow has ended.
        mainDrawerViewModel.onError(th);
        ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).onPurchaseFlowFinished();
        }
    }

    @Override
    public void onPurchaseFinished(String str, boolean z) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // This is the same logic as onPurchaseComplete, so any change to one should be made to the
        // other as well.
        if (z) {
            if (!TextUtils.isEmpty(str)) {
                if (mainDrawerViewModel.shouldUploadOrderId()) {
                    UploadOrderIdScheduler scheduler = UploadUserOrderIdWorker.Companion;
                    Context context = mainDrawerViewModel.getRepository().getContext();
                    scheduler.getClass();
                    UploadOrderIdScheduler.enqueue(context, 2, str);
                }
                ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).onPurchaseSucceeded();
                    return;
                }
                return;
            }
            MainDrawerViewModel.showError(mainDrawerViewModel, new Throwable(mainDrawerViewModel.getString(2131951993)));
            return;
        }
        if (!TextUtils.isEmpty(str) && mainDrawerViewModel.shouldUploadOrderId()) {
            UploadOrderIdScheduler scheduler2 = UploadUserOrderIdWorker.Companion;
            Context context2 = mainDrawerViewModel.getRepository().getContext();
            scheduler2.getClass();
            UploadOrderIdScheduler.enqueue(context2, 3, str);
        }
        ActivityHolder activityHolder2 = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder2 != null) {
            ((Main2Activity) activityHolder2).onPurchaseFlowFinished();
        }
    }

    /**
     * Starting a purchase causes no change in the view model or the activity.
     */
    @Override
    public void onPurchaseStarted() {
    }
}
