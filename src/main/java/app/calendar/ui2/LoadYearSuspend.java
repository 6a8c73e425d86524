/*
 * Runs as a coroutine body that opens the activity's year-month picker. The constructor captures
 * the view model, an int array of years, and an initial year and month. create copies them into a
 * new instance bound to the given continuation, and invoke runs invokeSuspend once and returns
 * Unit. invokeSuspend never suspends: it rethrows any failure carried in its input, then reads the
 * view model's activityHolder. If a holder is present, it passes the array, the repository's
 * locale code, the year, the month and a CalendarCellClickHandler of kind 0 to
 * showYearMonthPicker.
 */
package app.calendar.ui2;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadYearSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDrawerViewModel viewModel;
    public final int[] yearArray;
    public final int year;
    public final int month;

    public LoadYearSuspend(MainDrawerViewModel mainDrawerViewModel, int[] iArr, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainDrawerViewModel;
        this.yearArray = iArr;
        this.year = i;
        this.month = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadYearSuspend(this.viewModel, this.yearArray, this.year, this.month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadYearSuspend loadYearSuspend = (LoadYearSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; returning Unit matches it, because
        // invokeSuspend never returns the suspended marker.
        loadYearSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainDrawerViewModel mainDrawerViewModel = this.viewModel;
        // A null holder skips the picker, and the coroutine still completes with Unit.
        ActivityHolder activityHolder = (ActivityHolder) mainDrawerViewModel.activityHolder;
        if (activityHolder != null) {
            int[] iArr = this.yearArray;
            Intrinsics.checkNotNullExpressionValue(iArr, "$yearArray");
            ((Main2Activity) activityHolder).showYearMonthPicker(iArr, ((CalendarRepository) ((RepositoryCallbacks) mainDrawerViewModel.dataManager)).getLocaleCode(), this.year, this.month, new CalendarCellClickHandler(mainDrawerViewModel, 0));
        }
        return unit;
    }
}
