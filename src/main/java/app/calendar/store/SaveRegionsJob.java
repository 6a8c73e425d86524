/*
 * Maps region sources to Room region rows for one locale and writes them in a single transaction,
 * through the adapter held by the result of regionTransaction(). Each run starts from a fresh copy
 * made by create and executes invokeSuspend directly, without suspending, and finishes with Unit.
 */
package app.calendar.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.integration.RegionTransaction;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoomKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SaveRegionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorMessages repository;
    public final List regionSources;
    public final String locale;

    public SaveRegionsJob(ErrorMessages repositoryVar, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryVar;
        this.regionSources = list;
        this.locale = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Passes the same repository, locale and list references into the new instance, in the
        // constructor's order.
        return new SaveRegionsJob(this.repository, this.locale, this.regionSources, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveRegionsJob job = (SaveRegionsJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RegionTransaction regionTransaction = this.repository.database.regionTransaction();
        // Rows are built before the transaction begins, so a mapping error leaves the database
        // untouched and no transaction open.
        List<RegionRoom> list = RegionRoomKt.toRegionRoomList(this.regionSources, this.locale);
        RoomDatabase database = (RoomDatabase) regionTransaction.database;
        database.assertNotSuspendingTransaction();
        // The batch is always written inside a transaction, even when the list is empty, because
        // no emptiness check comes first.
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) regionTransaction.insertAdapter).insert((List) list);
            // Marking success only after the insert returns means an exception from any row rolls
            // back the whole batch in endTransaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
