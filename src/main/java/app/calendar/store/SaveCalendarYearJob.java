/*
 * Converts one CalYear into cell rows and month rows for a locale and writes them to Room.
 * invokeSuspend first keeps the months that belong to the CalYear's own year, sorts them with
 * SortComparator(10), and turns each into rows. It then inserts the rows through the adapters
 * returned by cellTransaction() and monthTransaction(). invoke runs the body straight through and
 * returns Unit.
 */
package app.calendar.store;

import app.calendar.data.SortComparator;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.integration.CellTransaction;
import app.integration.MonthTransaction;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoomKt;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoomKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stores the cells and months of the year's own months for a locale, each kind in one transaction.
 */
public final class SaveCalendarYearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalYear calYear;
    public final ErrorMessages repository;
    public final String locale;

    public SaveCalendarYearJob(CalYear calYear, ErrorMessages repositoryVar, String str, Continuation continuation) {
        super(2, continuation);
        this.calYear = calYear;
        this.repository = repositoryVar;
        this.locale = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveCalendarYearJob(this.calYear, this.repository, this.locale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveCalendarYearJob job = (SaveCalendarYearJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Cell rows collect in this list and month rows in arrayList2. The two stay apart because
        // they go to different insert adapters.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List<CalMonth> calMonths = this.calYear.getCalMonths();
        List sortedMonths;
        if (calMonths != null) {
            ArrayList sameYearMonths = new ArrayList();
            for (CalMonth month : calMonths) {
                // Example: for a CalYear of year Y whose list also holds a month of Y-1 at the
                // start and a month of Y+1 at the end, both extra months are dropped and only Y's
                // months become rows.
                if (month.getYear() == this.calYear.getYear()) {
                    sameYearMonths.add(month);
                }
            }
            sortedMonths = kotlin.collections.CollectionsKt.sortedWith(sameYearMonths, new SortComparator(10));
        } else {
            // A null month list leaves both row lists empty, so neither transaction below runs and
            // nothing is written.
            sortedMonths = null;
        }
        if (sortedMonths != null) {
            Iterator objIterator = sortedMonths.iterator();
            // The loop ends only through the break, once the iterator has no more months.
            while (true) {
                boolean hasNext = objIterator.hasNext();
                String str = this.locale;
                if (!hasNext) {
                    break;
                }
                CalMonth calMonth = (CalMonth) objIterator.next();
                List<CalCell> calCells = calMonth.getCalCells();
                // A month whose cells are null still gets its month row below, so a month row can
                // be stored with no cell rows.
                if (calCells != null) {
                    arrayList.addAll((Collection) CalendarCellRoomKt.toCalendarCellRoomList(calCells, str));
                }
                // Month rows are added in the sorted order, so the list passed to the insert
                // follows SortComparator(10).
                arrayList2.add(CalendarMonthRoomKt.toCalendarMonthRoom(calMonth, str));
            }
        }
        ErrorMessages repository = this.repository;
        // An empty list skips its transaction entirely, so a year with no cells writes only
        // months.
        if (!arrayList.isEmpty()) {
            CellTransaction cellTransaction = repository.database.cellTransaction();
            RoomDatabase database = (RoomDatabase) cellTransaction.database;
            database.assertNotSuspendingTransaction();
            // Cells commit in their own transaction before the month transaction starts. If the
            // month insert then throws, the cell rows already committed stay stored.
            database.beginTransaction();
            try {
                ((EntityInsertionAdapter) cellTransaction.insertAdapter).insert(arrayList);
                // Reached only if the insert did not throw. Otherwise endTransaction discards
                // every cell row in this batch.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        if (!arrayList2.isEmpty()) {
            MonthTransaction monthTransaction = repository.database.monthTransaction();
            RoomDatabase database = (RoomDatabase) monthTransaction.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((EntityInsertionAdapter) monthTransaction.insertAdapter).insert(arrayList2);
                // Commits the month rows as one batch. A failure partway through leaves none of
                // them stored.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
