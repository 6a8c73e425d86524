/*
 * Suspend lambda that returns the view model's sample event. getPersonalEvent builds one with a
 * null continuation and calls invoke directly. The body never suspends, so the caller gets the
 * NcCalendarEvent itself rather than the suspension marker.
 */
package app.calendar.cells;

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;

public final class CalendarEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public CalendarEventCollector(CalendarSettingsViewModel calendarSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CalendarEventCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope; getPersonalEvent passes null, which the
        // cast accepts and nothing reads.
        return ((CalendarEventCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failed Result; the direct call passes Unit,
        // so this falls through.
        kotlin.ResultKt.throwOnFailure(obj);
        // The first read triggers the lazy JSON parse in NcCalendarEventLoader.
        return (NcCalendarEvent) this.viewModel.nextEvent.getValue();
    }
    public final CalendarSettingsViewModel viewModel;
}
