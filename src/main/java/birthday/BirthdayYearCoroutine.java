/*
 * Calls showLoading on the activity, works out a calendar date for the captured birthday, and
 * launches NavigateToBirthdayCoroutine on the main dispatcher with that date. The year comes from
 * the birthday unless it lies outside a two-element range read from the repository's context, in
 * which case the range's upper bound is used; month and day always come from the birthday. create
 * stores the scope it is given, and that scope receives the launch. The matching hideLoading call
 * is made by NavigateToBirthdayCoroutine, not here.
 */
package birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import java.time.LocalDate;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.calendar.ui2.ActivityHolder;

import dates.DateHelper;

public final class BirthdayYearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BirthdayViewModel state;

    /**
     * Set by create to the CoroutineScope passed to invoke; invokeSuspend launches into it.
     */
    public Object scope;

    public final Birthday birthday;

    public BirthdayYearCoroutine(BirthdayViewModel state, Birthday birthday, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.birthday = birthday;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BirthdayYearCoroutine coroutine =
                new BirthdayYearCoroutine(state, birthday, completion);

        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BirthdayYearCoroutine coroutine =
                (BirthdayYearCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.scope;
        BirthdayViewModel viewModel = this.state;

        // A null activity holder skips only showLoading; the date work and the launch still
        // happen.
        ActivityHolder activity = (ActivityHolder) viewModel.activityHolder;
        if (activity != null) {
            ((BaseComposeActivity) activity).showLoading();
        }

        LocalDate date = DateHelper.getBirthdayDate(this.birthday);

        RepositoryCallbacks repository =
                (RepositoryCallbacks) viewModel.dataManager;

        CalendarRepository calendarRepository =
                (CalendarRepository) repository;

        // range[0] and range[1] are used as lower and upper year bounds, so the array needs at
        // least two elements. Example: with 1900 and 2100, a birthday in 1850 uses 2100 and one in
        // 1990 keeps 1990.
        int[] range =
                com.google.common.util.concurrent.o_2.A(calendarRepository.getContext());

        // Falls back to the last supported year when the birthday's year is out of range
        int year =
                (date.getYear() < range[0] || date.getYear() > range[1])
                        ? range[1]
                        : date.getYear();

        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is YEAR, 2 is MONTH (zero-based, hence the minus one) and 5 is
        // DAY_OF_MONTH; the time fields keep the current time from getInstance.
        calendar.set(1, year);
        calendar.set(2, date.getMonthValue() - 1);
        // Calendar is lenient by default, so 29 February in a year that is not a leap year reads
        // back as 1 March.
        calendar.set(5, date.getDayOfMonth());

        kotlinx.coroutines.MainCoroutineDispatcher dispatcher =
                kotlinx.coroutines.Dispatchers.getMain();

        // The launch is not awaited: invokeSuspend returns Unit before the navigation coroutine
        // runs.
        kotlinx.coroutines.BuildersKt.launch(
                scope,
                dispatcher,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new NavigateToBirthdayCoroutine(state, calendar, null)
        );

        return Unit.INSTANCE;
    }
}
