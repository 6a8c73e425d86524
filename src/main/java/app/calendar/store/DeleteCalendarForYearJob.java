package app.calendar.store;

import androidx.room.SharedSQLiteStatement;
import app.integration.YearTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the year deletion statement for one year inside a database block, and hands the statement
 * back after every use.
 */
public final class DeleteCalendarForYearJob extends SuspendLambda implements Function2 {
    public final ErrorMessages repository;
    public final int year;

    public DeleteCalendarForYearJob(ErrorMessages repositoryVar, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryVar;
        this.year = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new DeleteCalendarForYearJob(this.repository, this.year, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DeleteCalendarForYearJob job = (DeleteCalendarForYearJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        YearTransaction yearTransaction = this.repository.database.yearTransaction();
        int year = this.year;
        O2.t_2 database = (O2.t_2) yearTransaction.database;
        database.b();
        database.c();
        try {
            Da.o_2 statement = (SharedSQLiteStatement) yearTransaction.statement;
            T2.i_2 sqlStatement = statement.a();
            // The first argument receives the year widened to long, and the third receives the int
            // itself. Both carry the same number: year 5 binds 5 to arguments 1 and 3.
            long yearValue = year;
            try {
                // Binds the year to the first and third arguments and 1 to the second.
                sqlStatement.B(1, yearValue);
                sqlStatement.B(2, 1);
                sqlStatement.B(3, year);
                sqlStatement.b();
            } finally {
                // The statement is handed back through g even when binding or execution throws,
                // and before p could be reached.
                statement.g(sqlStatement);
            }
            // Reached only when binding and execution completed without throwing.
            database.p();
        } finally {
            database.k();
        }
        return Unit.INSTANCE;
    }
}
