/*
 * Finds the action-item entry for the month before today and asks the activity to scroll to it. It
 * loads the items for the relevant year from the repository's data source and region code. It then
 * takes the first item of type 1 whose month matches and calls scrollToMonth with that item's year
 * and month. If no item matches or no activity is attached, nothing happens. The body has no
 * suspension points, so invoke runs it to completion.
 */
package app.calendar.ui2;

import app.calendar.data.CalendarRepository;
import app.ui.screens.AccountLoader;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import java.util.ArrayList;
import java.util.Calendar;

public final class ScrollToEventMonth extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MainDrawerViewModel viewModel;

   public ScrollToEventMonth(MainDrawerViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ScrollToEventMonth(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates a fresh instance bound to the same view model and runs its body once with Unit.
      ScrollToEventMonth continuation = (ScrollToEventMonth) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Calendar cal = Calendar.getInstance();
      // Calendar month 2 is 0-based, so adding 1 makes January equal 1 for the check below.
      int currentMonth = cal.get(2) + 1;
      int currentYear = cal.get(1);
      // Stays -1 when no item matches, so no entry is found below and nothing scrolls.
      int foundPosition = -1;
      MainDrawerViewModel viewModel = this.viewModel;
      // Scrolls to the previous month's entry; in January that is December of the previous year
      if (currentMonth == 1) {
         CalendarRepository repository = viewModel.getRepository();
         // Loads currentYear - 1, because the wanted month lies in the previous year; in a January
         // of 2025 terms that means the 2024 list, searched for month 11.
         ArrayList dataList2 = AccountLoader.loadActionItems(repository.dataSource, repository.getRegionCode(), currentYear - 1);
         int size = dataList2.size();

         for (int position = 0; position < size; ++position) {
            // Item months are compared on the same 0-based scale as Calendar, so 11 is December;
            // the first match wins, later duplicates are ignored.
            if (((MainScreenActionItem) dataList2.get(position)).getType() == 1 && ((MainScreenActionItem) dataList2.get(position)).getMonth() == 11) {
               foundPosition = position;
               break;
            }
         }

         // getOrNull returns null for index -1, so an empty list or a list with no match ends here
         // without scrolling.
         MainScreenActionItem item = (MainScreenActionItem) kotlin.collections.CollectionsKt.getOrNull(dataList2, foundPosition);
         if (item != null && item.getType() == 1) {
            ActivityHolder holder = (ActivityHolder) viewModel.activityHolder;
            if (holder != null) {
               int year = ((MainScreenActionItem) dataList2.get(foundPosition)).getYear();
               // Adds 1 to turn the item's 0-based month into the 1-based value passed along, so a
               // December item scrolls to month 12 of its own stored year.
               int month = ((MainScreenActionItem) dataList2.get(foundPosition)).getMonth() + 1;
               ((Main2Activity) holder).scrollToMonth(year, month);
            }
         }
      } else {
         Calendar now = Calendar.getInstance();
         int currentYear3 = now.get(1);
         // Kept 0-based here, unlike currentMonth above.
         int currentMonth2 = now.get(2);
         CalendarRepository repository = viewModel.getRepository();
         ArrayList dataList = AccountLoader.loadActionItems(repository.dataSource, repository.getRegionCode(), currentYear3);
         int size = dataList.size();

         for (int position = 0; position < size; ++position) {
            // Compares against the previous 0-based month: in March, currentMonth2 is 2, so the
            // item with month 1 matches and scrollToMonth receives (that item's year, 2).
            if (((MainScreenActionItem) dataList.get(position)).getType() == 1 && ((MainScreenActionItem) dataList.get(position)).getMonth() == currentMonth2 - 1) {
               foundPosition = position;
               break;
            }
         }

         MainScreenActionItem item = (MainScreenActionItem) kotlin.collections.CollectionsKt.getOrNull(dataList, foundPosition);
         if (item != null && item.getType() == 1) {
            ActivityHolder holder = (ActivityHolder) viewModel.activityHolder;
            if (holder != null) {
               int year = ((MainScreenActionItem) dataList.get(foundPosition)).getYear();
               int month = ((MainScreenActionItem) dataList.get(foundPosition)).getMonth() + 1;
               ((Main2Activity) holder).scrollToMonth(year, month);
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
