/*
 * A suspending two-argument lambda that turns a list of CalendarNotes2 into a Pair of the showPast
 * flag and a flat list of sub-notes. create stores the incoming list in notes on a new instance,
 * and invoke runs that instance at once. The body keeps the notes whose hasPassed() is false,
 * takes the first 8 of them, gathers each one's sub-notes, flattens them and keeps at most 24.
 * showPast is only passed through and has no effect on the filtering.
 */
package app.calendar.ui2;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2ExtensionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpcomingNotesFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpcomingNotesFilter(Boolean showPast, Continuation continuation) {
        super(2, continuation);
        this.showPast = showPast;
    }

    public final Boolean showPast;
    public Object notes;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpcomingNotesFilter filter = new UpcomingNotesFilter(showPast, continuation);
        filter.notes = obj;
        return filter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument is cast to ArrayList, so any other list type fails here with a
        // ClassCastException.
        UpcomingNotesFilter filter = (UpcomingNotesFilter) create((ArrayList) p0, (Continuation) p1);
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable allNotes = (ArrayList) notes;
        ArrayList upcomingNotes = new ArrayList<>();

        for (Object element : allNotes) {
            CalendarNotes2 note = (CalendarNotes2) element;
            if (!note.hasPassed()) {
                upcomingNotes.add(element);
            }
        }

        // Example: if 12 of 20 notes have not passed, the first 8 of those 12 are kept; with 5
        // sub-notes each, flatten gives 40 and the take below keeps the first 24.
        Iterable firstNotes = CollectionsKt.take(upcomingNotes, 8);
        // The list is presized to the count of taken notes, with 10 used only when that count is
        // unknown.
        ArrayList subNotesLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstNotes, 10));

        for (CalendarNotes2 item : (Iterable<CalendarNotes2>) firstNotes) {
            subNotesLists.add(CalendarNotes2ExtensionKt.getSubNotesInCalendarNotes2(item));
        }

        // An empty input, or one where every note has passed, gives an empty list in the Pair.
        List notes2 = CollectionsKt.take(CollectionsKt.flatten(subNotesLists), 24);
        return new Pair(showPast, notes2);
    }
}
