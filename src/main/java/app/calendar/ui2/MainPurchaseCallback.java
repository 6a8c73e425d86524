package app.calendar.ui2;

import android.content.Context;
import android.text.TextUtils;

import app.account.sync.RefreshState;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.job.continuation.UploadOrderIdScheduler;
import billing.PurchaseListener;
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlinx.coroutines.BuildersKt;
import restore.RestoreListener;

/**
 * Routes purchase and restore outcomes into the view model and the hosting Main2Activity.
 * activityHolder may be null, and then the activity callbacks are skipped.
 */
public final class MainPurchaseCallback implements PurchaseListener, RestoreListener {
    public final MainDrawerViewModel viewModel;

    public MainPurchaseCallback(MainDrawerViewModel mainDrawerViewModel) {
        this.viewModel = mainDrawerViewModel;
    }

    @Override
    public void onPurchasesRefreshed() {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // getClass() doubles as a null check, so a null view model throws here before anything is
        // launched.
        mainDrawerViewModel.getClass();
        BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(mainDrawerViewModel), null, null, new RefreshState(mainDrawerViewModel, null), 3, null);
    }

    @Override
    public void onPurchaseResult(String str, String str2, boolean z) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        if (z) {
            if (!TextUtils.isEmpty(str)) {
                if (mainDrawerViewModel.shouldUploadOrderId()) {
                    UploadOrderIdScheduler scheduler = UploadUserOrderIdWorker.Companion;
                    Context context = ((CalendarRepository) ((RepositoryCallbacks) mainDrawerViewModel.repository)).context;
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
            // Success without an order id is reported as an error, and neither onPurchaseSucceeded
            // nor onPurchaseFlowFinished is called.
            MainDrawerViewModel.showError(mainDrawerViewModel, new Throwable(mainDrawerViewModel.getString(2131951993)));
            return;
        }
        // A non-success result still uploads a present order id, tagged 3 instead of 2.
        if (!TextUtils.isEmpty(str) && mainDrawerViewModel.shouldUploadOrderId()) {
            UploadOrderIdScheduler scheduler2 = UploadUserOrderIdWorker.Companion;
            Context context2 = ((CalendarRepository) ((RepositoryCallbacks) mainDrawerViewModel.repository)).context;
            scheduler2.getClass();
            UploadOrderIdScheduler.enqueue(context2, 3, str);
        }
        ActivityHolder activityHolder2 = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder2 != null) {
            ((Main2Activity) activityHolder2).onPurchaseFlowFinished();
        }
    }

    @Override
    public void onPurchaseFailed(Throwable th) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // The error is reported before the activity leaves the purchase flow.
        mainDrawerViewModel.onError(th);
        ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder != null) {
            ((Main2Activity) activityHolder).onPurchaseFlowFinished();
        }
    }

    @Override
    public void onRestoreResult(String str, boolean z) {
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        if (z) {
            if (!TextUtils.isEmpty(str)) {
                if (mainDrawerViewModel.shouldUploadOrderId()) {
                    UploadOrderIdScheduler scheduler = UploadUserOrderIdWorker.Companion;
                    Context context = ((CalendarRepository) ((RepositoryCallbacks) mainDrawerViewModel.repository)).context;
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
            Context context2 = ((CalendarRepository) ((RepositoryCallbacks) mainDrawerViewModel.repository)).context;
            scheduler2.getClass();
            UploadOrderIdScheduler.enqueue(context2, 3, str);
        }
        ActivityHolder activityHolder2 = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder2 != null) {
            ((Main2Activity) activityHolder2).onPurchaseFlowFinished();
        }
    }

    @Override
    public void onPurchaseStarted() {
    }
}
