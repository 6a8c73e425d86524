/*
 * Combines three inputs into a CalendarMonthState: invoke receives a Map, a CalMonth and a
 * continuation, copies them into a fresh instance and runs the body at once. The account settings
 * and plugin event list given at construction are reused in every state it builds, and the body
 * never suspends.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;
import java.util.Map;

import ui.CalendarMonthState;

public final class CalendarMonthBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Map L$0;
    public CalMonth L$1;
    public final AccountSettings $settings;
    public final ArrayList $calendarPluginEvents;

    public CalendarMonthBuilder(AccountSettings accountSettings, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.$settings = accountSettings;
        this.$calendarPluginEvents = arrayList;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Map map = (Map) o;
        CalMonth calMonth = (CalMonth) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        // A new instance per call keeps concurrent invocations from sharing L$0 and L$1.
        CalendarMonthBuilder builder = new CalendarMonthBuilder(this.$settings, this.$calendarPluginEvents, continuation);
        builder.L$0 = map;
        builder.L$1 = calMonth;
        return builder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here; otherwise the value is unused.
        kotlin.ResultKt.throwOnFailure(obj);
        Map map = this.L$0;
        CalMonth calMonth = this.L$1;
        return new CalendarMonthState(map, calMonth, this.$settings, this.$calendarPluginEvents);
    }
}
