/*
 * Resume state for the repository's fetchCalendar: L$0 to L$2 hold a repository and two lists
 * across suspension, result takes the delivered value, and invokeSuspend re-enters fetchCalendar
 * with this object.
 */
package app.calendar.data;

import java.util.ArrayList;

public final class FetchCalendarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public FetchCalendarContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCalendar(this);
    }
}
