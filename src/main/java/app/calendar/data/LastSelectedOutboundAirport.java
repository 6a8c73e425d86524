/*
 * Loads the last selected outbound Airport saved in the repository's airport preferences. It
 * parses the JSON stored under AIRPORT_YUNO_LAST_SELECTED_OUTBOUND with the store's Gson and
 * returns null when that string is empty or null. Built without a continuation it serves as a
 * template: create binds a new instance to a continuation, and invoke executes the body straight
 * away, never suspending.
 */
package app.calendar.data;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.calendar2.AirportPreferenceStore;

public final class LastSelectedOutboundAirport extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CalendarRepository this$0;

    public LastSelectedOutboundAirport(CalendarRepository calendarRepository) {
        this(calendarRepository, null);
    }

    public LastSelectedOutboundAirport(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LastSelectedOutboundAirport(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LastSelectedOutboundAirport) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AirportPreferenceStore airportPreferences = this.this$0.airportPreferences;
        String json = v8.b_2.G(airportPreferences.preferences, "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND");
        // Gson is reached only for non-empty text; a malformed JSON string is not caught here, so
        // Gson's exception propagates to the caller.
        return !TextUtils.isEmpty(json) ? (Airport) airportPreferences.gson.fromJson(json, Airport.class) : null;
    }
}
