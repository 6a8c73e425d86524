package app.calendar.data;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import app.calendar2.AirportPreferenceStore;

/**
 * Reads the last chosen outbound airport from preferences and parses it from JSON. Returns null
 * when nothing is stored.
 */
public final class LastSelectedOutboundAirport extends ug.i_2 implements Bg.n_2 {
    public final CalendarRepository this$0;

    public LastSelectedOutboundAirport(CalendarRepository calendarRepository, sg.d_2 continuation) {
        super(2, continuation);
        this.this$0 = calendarRepository;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        return new LastSelectedOutboundAirport(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LastSelectedOutboundAirport) create((bi.F_2) o, (sg.d_2) o1)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        AirportPreferenceStore airportPreferences = this.this$0.airportPreferences;
        // This key must match the one used when the outbound airport is stored. The inbound reader
        // uses a different key.
        String json = v8.b_2.G(airportPreferences.preferences, "AIRPORT_YUNO_LAST_SELECTED_OUTBOUND");
        // TextUtils.isEmpty treats null and "" the same, so either gives null without any parse.
        return !TextUtils.isEmpty(json) ? (Airport) airportPreferences.jsonConverter.c(Airport.class, json) : null;
    }
}
