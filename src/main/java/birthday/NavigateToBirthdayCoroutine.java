/*
 * Passes the date held in a Calendar to the activity's onDateSelected, then calls hideLoading on
 * the activity. BirthdayYearCoroutine calls showLoading and then launches this on the main
 * dispatcher, so together the two bracket the navigation. create ignores its first argument and
 * copies the view model and calendar into a new instance.
 */
package birthday;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.calendar.ui2.ActivityHolder;

public final class NavigateToBirthdayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Calendar calendar;
    public final BirthdayViewModel state;

    public NavigateToBirthdayCoroutine(BirthdayViewModel state, Calendar calendar, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.calendar = calendar;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NavigateToBirthdayCoroutine(state, calendar, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        NavigateToBirthdayCoroutine coroutine = (NavigateToBirthdayCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // activityHolder is read separately for each step, and each read is null-checked, so a
        // null holder skips both navigation and hideLoading. A non-null holder must be a
        // Main2Activity here, or the cast throws.
        ActivityHolder activity = (ActivityHolder) state.activityHolder;
        if (activity != null) {
            Calendar calendar = this.calendar;

            Main2Activity navigator = (Main2Activity) activity;
            int year = calendar.get(1);
            // Calendar.MONTH is zero-based, so January arrives as 0 and is passed as 1.
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);

            navigator.onDateSelected(year, month, day);
        }
        ActivityHolder currentActivity = (ActivityHolder) state.activityHolder;
        if (currentActivity != null) {
            ((BaseComposeActivity) currentActivity).hideLoading();
        }

        return Unit.INSTANCE;
    }
}
