/*
 * Deletes the rows matched by the statement that yearTransaction() holds, for one year and inside
 * one Room transaction, as a coroutine body. The job keeps the ErrorMessages object and the year,
 * and create copies both into a fresh instance for each run. invoke builds that instance and calls
 * invokeSuspend, which does all the work on the calling thread without suspending. The compiled
 * statement is shared, so each run acquires it and then gives it back.
 */
package app.calendar.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.integration.YearTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteCalendarForYearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorMessages repository;
    public final int year;

    /**
     * Arity 2 tells the coroutine machinery that this lambda takes one argument plus a
     * continuation, which matches Function2.
     */
    public DeleteCalendarForYearJob(ErrorMessages repositoryVar, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryVar;
        this.year = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteCalendarForYearJob(this.repository, this.year, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, so any other object throws
        // ClassCastException. The scope is then not kept.
        DeleteCalendarForYearJob job = (DeleteCalendarForYearJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here and never suspends, so returning Unit directly
        // gives callers the same value.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure. On a normal start the argument is Unit,
        // and this check passes.
        kotlin.ResultKt.throwOnFailure(obj);
        YearTransaction yearTransaction = this.repository.database.yearTransaction();
        int year = this.year;
        RoomDatabase database = (RoomDatabase) yearTransaction.database;
        // This is Room's guard against running this blocking transaction while a suspending
        // transaction is active.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SharedSQLiteStatement statement = (SharedSQLiteStatement) yearTransaction.statement;
            // Acquiring hands out the shared compiled statement for this run. The release in
            // finally returns it even when binding or execution throws.
            SupportSQLiteStatement sqlStatement = statement.acquire();
            long yearValue = year;
            try {
                // Binds the year to the first and third arguments and 1 to the second.
                sqlStatement.bindLong(1, yearValue);
                sqlStatement.bindLong(2, 1);
                sqlStatement.bindLong(3, year);
                sqlStatement.executeUpdateDelete();
            } finally {
                statement.release(sqlStatement);
            }
            // Reached only when the delete did not throw. Without this call, endTransaction rolls
            // the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
