/*
 * Turns a two-argument callback into a call on the activity held by a MainDrawerViewModel,
 * choosing the path by the kind fixed at construction. Kind 0 takes two numbers and forwards them
 * as a year and month selection. Any other kind takes a CalendarCellItem and forwards the cell's
 * year, month and day as a date selection. Both paths read the view model's activityHolder at call
 * time, do nothing when it is null, and return Unit.
 */
package app.calendar.ui2;

import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarCellClickHandler extends Lambda implements Function2 {
    public final int kind;
    public final MainDrawerViewModel viewModel;

    public CalendarCellClickHandler(MainDrawerViewModel mainDrawerViewModel, int i) {
        super(2);
        this.kind = i;
        this.viewModel = mainDrawerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                ActivityHolder activityHolder = (ActivityHolder) this.viewModel.activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).onYearMonthSelected(intValue, intValue2);
                }
                return Unit.INSTANCE;
            default:
                CalendarCellItem calendarCellItem = (CalendarCellItem) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(calendarCellItem, "calendarCellItem");
                MainDrawerViewModel mainDrawerViewModel = this.viewModel;
                mainDrawerViewModel.getClass();
                CalCell calCell = calendarCellItem.cell;
                int type = calCell.getType();
                // Only cell types 1 through 5 reach the activity; a cell of type 0 or 6, for
                // example, is ignored and Unit is still returned.
                if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
                    ActivityHolder activityHolder2 = (ActivityHolder) mainDrawerViewModel.activityHolder;
                    if (activityHolder2 != null) {
                        ((Main2Activity) activityHolder2).onDateSelected(calCell.getYear(), calCell.getMonth(), calCell.getDay());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
