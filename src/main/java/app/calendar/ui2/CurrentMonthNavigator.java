/*
 * Coroutine body that asks the activity to open the month after the current one. It reads today's
 * year and zero-based month, loads that year's action items through AccountLoader (the next year's
 * in December), and picks the first item of type 1 whose month value matches. It then calls
 * navigateToMonth on the activity held by the view model with that item's year and month plus one.
 * The body runs straight through without suspending, and create carries only the view model into
 * each new instance.
 */
package app.calendar.ui2;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.data.CalendarRepository;
import app.ui.screens.AccountLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of two parameters, the coroutine scope and the continuation.
 */
public final class CurrentMonthNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDrawerViewModel state;

    public CurrentMonthNavigator(MainDrawerViewModel mainDrawerViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = mainDrawerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is copied into the new instance; the scope argument is not stored.
        return new CurrentMonthNavigator(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for this call and runs its body at once; invokeSuspend only ever
        // returns Unit, so the result is returned directly.
        CurrentMonthNavigator navigator = (CurrentMonthNavigator) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value this coroutine resumes with is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        Calendar calendar = Calendar.getInstance();
        // Calendar field 2 is MONTH, which is zero-based, so currentMonth runs from 1 to 12; field
        // 1 is YEAR.
        int currentMonth = calendar.get(2) + 1;
        int currentYear = calendar.get(1);
        // If no item matches, foundIndex stays -1, so no item is found below and nothing opens.
        int foundIndex = -1;
        MainDrawerViewModel viewModel = this.state;
        // December needs the other branch because the month after it lies in the next year, whose
        // items must be loaded separately.
        if (currentMonth == 12) {
            // In December, look for the first month item of the following year
            ArrayList arrayListLoadActionItems = AccountLoader.loadActionItems(viewModel.getRepository().dataSource, viewModel.getRepository().getRegionCode(), currentYear + 1);
            int size = arrayListLoadActionItems.size();
            for (int index = 0; index < size; index++) {
                if (((MainScreenActionItem) arrayListLoadActionItems.get(index)).getType() == 1
                        && ((MainScreenActionItem) arrayListLoadActionItems.get(index)).getMonth() == 0) {
                    foundIndex = index;
                    break;
                }
            }
            MainScreenActionItem item = (MainScreenActionItem) kotlin.collections.CollectionsKt.getOrNull(arrayListLoadActionItems, foundIndex);
            if (item != null && item.getType() == 1) {
                ActivityHolder holder = (ActivityHolder) viewModel.activityHolder;
                // Without an attached activity the view model holds null here, and nothing is
                // opened.
                if (holder != null) {
                    int year = ((MainScreenActionItem) arrayListLoadActionItems.get(foundIndex)).getYear();
                    // Adds 1 to the matched month value, so the item with month 0 reaches
                    // navigateToMonth as month 1.
                    int month = ((MainScreenActionItem) arrayListLoadActionItems.get(foundIndex)).getMonth() + 1;
                    ((Main2Activity) holder).navigateToMonth(year, month);
                }
            }
        } else {
            // Reads the calendar again for the non-December case; month2 is the zero-based month,
            // so matching month2 + 1 selects the item one month on.
            Calendar calendar2 = Calendar.getInstance();
            int year2 = calendar2.get(1);
            int month2 = calendar2.get(2);
            ArrayList arrayListLoadActionItems2 = AccountLoader.loadActionItems(viewModel.getRepository().dataSource, viewModel.getRepository().getRegionCode(), year2);
            int size2 = arrayListLoadActionItems2.size();
            // Example: in March Calendar.MONTH is 2, so the loop looks for month value 3 in this
            // year's items and navigation receives month 4.
            for (int index = 0; index < size2; index++) {
                if (((MainScreenActionItem) arrayListLoadActionItems2.get(index)).getType() == 1
                        && ((MainScreenActionItem) arrayListLoadActionItems2.get(index)).getMonth() == month2 + 1) {
                    foundIndex = index;
                    break;
                }
            }
            MainScreenActionItem item = (MainScreenActionItem) kotlin.collections.CollectionsKt.getOrNull(arrayListLoadActionItems2, foundIndex);
            if (item != null && item.getType() == 1) {
                ActivityHolder holder = (ActivityHolder) viewModel.activityHolder;
                if (holder != null) {
                    int year = ((MainScreenActionItem) arrayListLoadActionItems2.get(foundIndex)).getYear();
                    int month = ((MainScreenActionItem) arrayListLoadActionItems2.get(foundIndex)).getMonth() + 1;
                    ((Main2Activity) holder).navigateToMonth(year, month);
                }
            }
        }
        // Returns Unit whether or not an item was found or an activity was attached.
        return Unit.INSTANCE;
    }
}
