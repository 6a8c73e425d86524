/*
 * Turns a list of Chinese zodiac month sources into Room rows tagged with a locale and inserts
 * them all in one transaction, through the adapter that zodiacTransaction() returns. invoke makes
 * a copy of the job for the given continuation and runs invokeSuspend straight through. Nothing
 * suspends, and the result is Unit.
 */
package app.calendar.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.integration.ZodiacTransaction;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoomKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SaveChineseZodiacMonthsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorMessages repository;
    public final List zodiacSources;
    public final String locale;

    public SaveChineseZodiacMonthsJob(ErrorMessages repositoryVar, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryVar;
        this.zodiacSources = list;
        this.locale = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy receives the same list object, not a new one, so the list should not change
        // while a run is in progress.
        return new SaveChineseZodiacMonthsJob(this.repository, this.locale, this.zodiacSources, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveChineseZodiacMonthsJob job = (SaveChineseZodiacMonthsJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ZodiacTransaction zodiacTransaction = this.repository.database.zodiacTransaction();
        // Conversion runs before beginTransaction, so a failure while mapping throws without ever
        // opening a transaction.
        List<ChineseZodiacMonthRoom> list = ChineseZodiacMonthRoomKt.toChineseZodiacMonthRoomList(this.zodiacSources, this.locale);
        RoomDatabase database = (RoomDatabase) zodiacTransaction.database;
        database.assertNotSuspendingTransaction();
        // An empty source list still opens and commits a transaction around an empty insert.
        // Unlike SaveCalendarYearJob, there is no emptiness check.
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) zodiacTransaction.insertAdapter).insert((List) list);
            // Reached only if the insert did not throw. Otherwise endTransaction discards every
            // row of this batch, so the list is stored all or nothing.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
