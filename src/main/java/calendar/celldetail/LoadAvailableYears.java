/*
 * Coroutine body that refreshes two year lists on a NotesViewModel from the repository behind
 * yearsSource, writing yearFlow first and then notesFlow. create copies the captured view model
 * and source into a fresh instance bound to the new continuation, and invoke runs that copy at
 * once. The body has no suspension point, so it finishes in a single call. Each list is published
 * with a compare-and-set retry loop, the same pattern MutableStateFlow.update uses.
 */
package calendar.celldetail;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

// Loads the available years for the calendar and for the notes feature into the view model
public final class LoadAvailableYears extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotesViewModel viewModel;

    public final RepositoryCallbacks yearsSource;

    public LoadAvailableYears(NotesViewModel viewModel, RepositoryCallbacks repositoryCallbacks, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.yearsSource = repositoryCallbacks;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LoadAvailableYears(viewModel, yearsSource, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAvailableYears) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        NotesViewModel notesViewModel = viewModel;
        MutableStateFlow yearFlow = notesViewModel.yearFlow;
        Object $this$update$iv$iv$iv;
        CalendarRepository calendarRepository;
        List years;

        // The list is fetched again on every retry, and the value read first is only the expected
        // value for compareAndSet. If another writer changes yearFlow between the read and the
        // set, the loop fetches and tries again.
        do {
            $this$update$iv$iv$iv = yearFlow.getValue();
            // yearsSource must be a CalendarRepository at runtime, or this cast throws
            // ClassCastException.
            calendarRepository = (CalendarRepository) yearsSource;
            years = com.google.common.util.concurrent.o_2.o(calendarRepository.dataSource);
            // A null list fails here with NullPointerException, before yearFlow is changed.
            Intrinsics.checkNotNullExpressionValue(years, "getAllAvailableYears(...)");
        } while (!yearFlow.compareAndSet($this$update$iv$iv$iv, years));

        MutableStateFlow notesFlow;
        Object $this$update$iv$iv$iv$1;
        List notesYears;
        do {
            notesFlow = notesViewModel.notesFlow;
            $this$update$iv$iv$iv$1 = notesFlow.getValue();
            // Reuses the repository cast in the first loop, so the notes list comes from the same
            // data source as the calendar years.
            notesYears = com.google.common.util.concurrent.o_2.p(calendarRepository.dataSource);
            Intrinsics.checkNotNullExpressionValue(notesYears, "getAllAvailableYearsForNotesFeature(...)");
        } while (!notesFlow.compareAndSet($this$update$iv$iv$iv$1, notesYears));
        return Unit.INSTANCE;
    }
}
