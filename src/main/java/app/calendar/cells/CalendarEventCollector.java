package app.calendar.cells;

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;

/**
 * Two-argument coroutine body that hands back the view model's sample event.
 */
public final class CalendarEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public CalendarEventCollector(CalendarSettingsViewModel calendarSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = calendarSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new CalendarEventCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarEventCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // Finishes in the first step without suspending.
        return (NcCalendarEvent) this.viewModel.nextEvent.getValue();
    }
    public final CalendarSettingsViewModel viewModel;
}
