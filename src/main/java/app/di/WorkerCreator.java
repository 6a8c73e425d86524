/*
 * Builds WorkManager ListenableWorker instances on demand. The id fixed at construction picks one
 * of twelve worker classes in createWorker, which builds the worker from the given Context and
 * WorkerParameters and fills its dependency field from a provider on
 * component.applicationComponent. Nine ids (0–2, 4–7, 9 and 10) and every other value get a
 * RepositoryCallbacks as dataManager, id 8 gets a FestivalRepository as calendarDataRepo, and id 3
 * gets no field set. Each call builds a new worker and calls the provider's get() again, so one
 * WorkerCreator can serve many requests for its id.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.calendar.data.RepositoryCallbacks;
import app.calendar.repository.FestivalRepository;

import com.velrobex.yunocalendar.job.AppSetupWorker;
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker;
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker;
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.job.SaveCalendarDataToDbWorker;
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker;
import com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker;
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker;
import com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker;
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker;
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker;

import androidx.work.ListenableWorker;

// Creates the worker selected by id and sets its injected dependency.
public final class WorkerCreator {
    /**
     * Chooses the branch in createWorker: 0 to 10 select specific workers, and any other value,
     * negative ones included, falls to the default branch. For example, id 8 yields a
     * SaveCalendarDataToDbWorker.
     */
    public final int id;
    /**
     * Read again on every createWorker call; only its applicationComponent field is used.
     */
    public final PurchasedStateSaver component;

    /**
     * The parameters come in the order component, id, which is the reverse of the field order.
     * Nothing is checked, so a null component surfaces only as a NullPointerException inside
     * createWorker.
     */
    public WorkerCreator(PurchasedStateSaver component,
                         int id) {
        this.id = id;
        this.component = component;
    }

    public final ListenableWorker createWorker(Context appContext,
                                  WorkerParameters parameters) {
        // Each case returns from its own block, so no case falls through. The default block
        // catches every id above 10 or below 0; for example, 11 and -1 both build a
        // SyncCalendarNotesAndBirthdayWorker.
        switch (id) {
            case 0: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                // The worker is constructed first and its field filled in afterwards, so its
                // constructor runs while dataManager is still unset; the same order holds in every
                // branch.
                UpdateAdsLoadingParameterWorker worker = new UpdateAdsLoadingParameterWorker(
                    appContext,
                    parameters);
                // The provider's result is cast, so a value that is not a RepositoryCallbacks
                // fails here with ClassCastException; the same cast repeats in the other
                // dataManager branches.
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 1: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                UploadPushNotificationTokenWorker worker = new UploadPushNotificationTokenWorker(
                    appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 2: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                UploadUserOrderIdWorker worker = new UploadUserOrderIdWorker(appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 3: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                AppSetupWorker worker = new AppSetupWorker(appContext, parameters);
                // The provider is queried, but this worker takes no injected field.
                RepositoryCallbacks dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 4: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                CheckAndDownloadUserProfileWorker worker = new CheckAndDownloadUserProfileWorker(
                    appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 5: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                CheckAndUploadAccountSettingsWorker worker = new CheckAndUploadAccountSettingsWorker(
                    appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 6: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                CheckCalendarDataVersionWorker worker = new CheckCalendarDataVersionWorker(
                    appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 7: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                CheckReminderWorker worker = new CheckReminderWorker(appContext, parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 8: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                SaveCalendarDataToDbWorker worker = new SaveCalendarDataToDbWorker(appContext,
                    parameters);
                // Id 8 is the only branch that reads festivalRepositoryProvider and sets
                // calendarDataRepo instead of dataManager.
                worker.calendarDataRepo = (FestivalRepository) applicationComponent.festivalRepositoryProvider.get();
                return worker;
            }
            case 9: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                SubscribePushNotificationGeneralTopicWorker worker =
                    new SubscribePushNotificationGeneralTopicWorker(appContext, parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            case 10: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                SubscribePushNotificationReminderTopicWorker worker =
                    new SubscribePushNotificationReminderTopicWorker(appContext, parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
            // Reached for every id outside 0–10. An id meant for a new worker needs its own case,
            // or it yields this worker instead.
            default: {
                PendingStateSaver applicationComponent = component.applicationComponent;
                SyncCalendarNotesAndBirthdayWorker worker = new SyncCalendarNotesAndBirthdayWorker(
                    appContext,
                    parameters);
                worker.dataManager = (RepositoryCallbacks) applicationComponent.repositoryCallbacksProvider.get();
                return worker;
            }
        }
    }
}
