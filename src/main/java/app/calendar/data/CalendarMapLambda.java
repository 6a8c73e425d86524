/*
 * Hands a received Map, together with the Calendar fixed at construction, to
 * CalendarRepository.buildForCalendar and returns whatever that builds. invoke clones the lambda
 * through create so each call carries its own argument, then runs invokeSuspend right away with
 * Unit, so the call never suspends.
 */
package app.calendar.data;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Calendar;
import java.util.Map;

public final class CalendarMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final CalendarRepository repository;
    /**
     * create passes this same reference to every copy, so all maps that one lambda sees are built
     * against one Calendar object.
     */
    public final Calendar calendar;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Map map = (Map) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((CalendarMapLambda) create(map, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public CalendarMapLambda(CalendarRepository calendarRepository, Calendar calendar, Continuation continuation2) {
        super(2, continuation2);
        this.repository = calendarRepository;
        this.calendar = calendar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CalendarMapLambda calendarMapLambda = new CalendarMapLambda(this.repository, this.calendar, continuation2);
        calendarMapLambda.argument = obj;
        return calendarMapLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = (Map) this.argument;
        // The map is passed on exactly as received; any null or empty handling is left to
        // buildForCalendar.
        return CalendarRepository.buildForCalendar(this.calendar, map);
    }
}
