/*
 * Turns a six-part tuple into an AccountEvent, wrapped in a NoPurchaseStateSaver. The tuple holds
 * a query, a pair of lists, a skip count, two flags and a start-of-day time, and the event also
 * gets the locale read from the repository. create stores the tuple on a new instance bound to the
 * given continuation, and invoke runs that instance's invokeSuspend right away, so no step
 * suspends.
 */
package birthday;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tuples.Sextuple;

public final class BirthdayMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be a CalendarRepository by the time invokeSuspend runs, since it is cast to read the
     * locale; any other implementation throws ClassCastException.
     */
    public final RepositoryCallbacks source;

    public Object result;

    public BirthdayMapCoroutine(RepositoryCallbacks source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BirthdayMapCoroutine coroutine =
                new BirthdayMapCoroutine(source, completion);

        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BirthdayMapCoroutine) this.create((Sextuple) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        Sextuple values = (Sextuple) this.result;

        String query = (String) values.first;
        kotlin.Pair lists = (kotlin.Pair) values.second;
        // Any boxed Number works here. The two flags must be non-null Booleans, because a null one
        // throws NullPointerException when unboxed.
        int searchIndex = ((Number) values.third).intValue();
        boolean isInitialPage = (Boolean) values.fourth;
        boolean isSearchQuery = (Boolean) values.fifth;
        long startOfDay = ((Number) values.sixth).longValue();

        // The pair's first list becomes formState and its second birthdayList, and the two are
        // passed to AccountEvent in that order.
        List formState = (List) lists.getFirst();
        List birthdayList = (List) lists.getSecond();

        Locale locale = ((CalendarRepository) source).getLocale();

        // The argument order differs from the tuple order: isSearchQuery comes before the lists,
        // and searchIndex and isInitialPage come after them, so keep both orders in mind when
        // editing.
        AccountEvent event =
                new AccountEvent(
                        locale,
                        query,
                        isSearchQuery,
                        formState,
                        birthdayList,
                        searchIndex,
                        isInitialPage,
                        startOfDay
                );

        return new NoPurchaseStateSaver(event);
    }
}
