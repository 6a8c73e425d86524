/*
 * Coroutine body that writes true under the unused-app restriction warning key, using the context
 * of the view model's dataManager. create builds a fresh job for each run, and invoke runs that
 * job's body at once. The body returns without suspending.
 */
package app.calendar.ui2;

import app.calendar.util.Analytics;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRestrictionWarningJob extends
        SuspendLambda implements Function2<Object, Object, Object> {

    public final MainDrawerViewModel viewModel;

    public ShowRestrictionWarningJob(
            MainDrawerViewModel viewModel,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation continuation) {

        // The value argument is unused. Each run gets its own instance bound to the same view
        // model.
        ShowRestrictionWarningJob job =
                new ShowRestrictionWarningJob(
                        viewModel, continuation);
        return job;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ShowRestrictionWarningJob job =
                (ShowRestrictionWarningJob) create(a, (Continuation) b);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        job.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object args) {

        // Rethrows if the coroutine was resumed with a failure, before any preference is written.
        ResultKt.throwOnFailure(args);

        RepositoryCallbacks repo =
                viewModel.dataManager;
        android.content.Context context =
                ((CalendarRepository) repo).getContext();

        String key =
                "SHOWN_UNUSED_APP_RESTRICTION_WARNING";

        Analytics.putBoolean(context, key, true);

        return kotlin.Unit.INSTANCE;
    }

}
