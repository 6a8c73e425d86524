/*
 * Maps a List of NcCalendarEvent items into a new ArrayList. Each event goes through a_2.j0
 * together with the repository's context, and the return values are collected. invoke clones the
 * lambda through create with the list as its argument, then runs invokeSuspend at once with Unit,
 * so no suspension happens and the list returns directly.
 */
package app.calendar.data;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventListMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final CalendarRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((EventListMapLambda) create(list, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public EventListMapLambda(CalendarRepository calendarRepository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = calendarRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EventListMapLambda eventListMapLambda = new EventListMapLambda(this.repository, continuation2);
        eventListMapLambda.argument = obj;
        return eventListMapLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = (Iterable) ((List) this.argument);
        // Presizes the output to the input's size, or to 10 if the Iterable is not a Collection.
        // An empty input gives an empty ArrayList.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Exactly one output element is added per event, in the input's iteration order, so
            // indexes line up between the input and the result.
            arrayList.add(android.support.v4.media.a_2.j0(this.repository.getContext(), (NcCalendarEvent) it.next()));
        }
        return arrayList;
    }
}
