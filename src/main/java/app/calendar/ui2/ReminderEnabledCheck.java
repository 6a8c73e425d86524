/*
 * A suspending three-argument lambda that combines a nullable Boolean with
 * ReminderSettingsPreferences in one of two ways, chosen by $variant. invoke builds a new instance
 * of the same variant, stores the two arguments in its fields and runs invokeSuspend at once with
 * Unit; neither body suspends. Variant 0 returns the two values as a Pair. Any other variant
 * returns true only when the Boolean is TRUE and the preferences report both reminders and
 * birthday reminders as enabled.
 */
package app.calendar.ui2;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderEnabledCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int $variant;

    public ReminderEnabledCheck(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.$variant = variant;
    }

    /**
     * Set by invoke just before invokeSuspend; an instance made directly by the constructor has
     * both fields null.
     */
    public Boolean remindersOn;
    public ReminderSettingsPreferences preferences;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch ($variant) {
            case 0: {
                Boolean enabled = (Boolean) p0;
                ReminderSettingsPreferences settings = (ReminderSettingsPreferences) p1;
                Continuation continuation = (Continuation) p2;
                // Each call works on its own new instance, so the fields of the instance receiving
                // invoke are never written.
                ReminderEnabledCheck check = new ReminderEnabledCheck(3, 0, continuation);
                check.remindersOn = enabled;
                check.preferences = settings;
                return check.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                Boolean enabled = (Boolean) p0;
                ReminderSettingsPreferences settings = (ReminderSettingsPreferences) p1;
                Continuation continuation = (Continuation) p2;
                ReminderEnabledCheck check = new ReminderEnabledCheck(3, 1, continuation);
                check.remindersOn = enabled;
                check.preferences = settings;
                return check.invokeSuspend(Unit.INSTANCE);
            }

        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch ($variant) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Boolean remindersOnOk = remindersOn;
                ReminderSettingsPreferences prefs = preferences;
                // Null inputs pass into the Pair unchanged.
                return new Pair(remindersOnOk, prefs);
            }

            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Boolean remindersOnBoolean = remindersOn;
                ReminderSettingsPreferences prefs = preferences;
                // areEqual against TRUE treats a null Boolean as false without unboxing it, so
                // with null preferences this throws only when the Boolean is TRUE. For example,
                // TRUE with reminders enabled but birthdays off returns false.
                return Intrinsics.areEqual(remindersOnBoolean, Boolean.TRUE) && prefs.getReminderEnabled() && prefs.getReminderBirthdays();
            }

        }
    }
}
