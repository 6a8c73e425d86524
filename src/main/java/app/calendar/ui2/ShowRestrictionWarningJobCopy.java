/*
 * Coroutine body that writes true under the unused-app restriction warning key, using the context
 * field of the view model's repository. create makes a fresh job for each run, and invoke builds
 * one with the given continuation and runs its body immediately. The body completes without
 * suspending.
 */
package app.calendar.ui2;

import app.base.telemetry.Analytics;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRestrictionWarningJobCopy extends
        SuspendLambda implements Function2 {

    public final MainDrawerViewModel viewModel;

    public ShowRestrictionWarningJobCopy(
            MainDrawerViewModel viewModel,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(
            java.lang.Object value,
            Continuation continuation
    ) {
        // The first argument is ignored; instances differ only in the continuation they carry.
        ShowRestrictionWarningJobCopy job =
                new ShowRestrictionWarningJobCopy(
                        viewModel, continuation);

        return job;
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object this_arg,
            java.lang.Object continuation
    ) {
        ShowRestrictionWarningJobCopy job =
                (ShowRestrictionWarningJobCopy)
                this.create(this_arg,
                            (Continuation) continuation);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        // Because the body never suspends, invoke can discard its result and return Unit itself.
        job.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(
            java.lang.Object result) {

        ResultKt.throwOnFailure(result);
        RepositoryCallbacks repo =
                viewModel.repository;
        // Reads the repository's context field directly. The cast requires the repository to be a
        // CalendarRepository and throws ClassCastException otherwise.
        android.content.Context context =
                ((CalendarRepository) repo).context;

        String key =
                "SHOWN_UNUSED_APP_RESTRICTION_WARNING";

        Analytics.putBoolean(context, key, true);

        return kotlin.Unit.INSTANCE;
    }
}
