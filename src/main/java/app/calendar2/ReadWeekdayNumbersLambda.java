package app.calendar2;

import app.checks.NullChecks;
import app.collections.ArrayHelpers;
import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.suspending.SuspendBlock;

import java.util.Set;

/**
 * Reads the primary reminder day set and returns the lowest day number found in it.
 */
public final class ReadWeekdayNumbersLambda extends SuspendBlock implements TwoArgFunction {
    public Object input;
    public final ReminderIdRepository owner;

    public ReadWeekdayNumbersLambda(
        ReminderIdRepository settingsStore,
        Continuation2 continuation) {
        super(2, continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ReadWeekdayNumbersLambda readWeekdayNumbersLambda = new ReadWeekdayNumbersLambda(this.owner, continuation);
        readWeekdayNumbersLambda.input = obj;
        return readWeekdayNumbersLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadWeekdayNumbersLambda) create((PreferenceEditor) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.input;
        SettingsConstants.Companion.getClass();
        Set set = (Set) preferenceEditor.get(StringResources.primaryReminderDaysKey(this.owner.context));
        // With no stored set, the defaults come from a string array resource, so the scan below
        // always has a set to search.
        if (set == null) {
            String[] stringArray = this.owner.context.getResources().getStringArray(2130903061);
            NullChecks.checkValue(stringArray, "getStringArray(...)");
            set = ArrayHelpers.toSet(stringArray);
        }
        // smallest number below 30 contained in the set, else Integer.MAX_VALUE
        int nextBusyDayAfterDataLastFetchDay = 0;
        while (true) {
            if (nextBusyDayAfterDataLastFetchDay < 30) {
                // Members are matched as decimal strings, so "05" never matches 5. For example,
                // {"3","1"} gives 1, and {"30"} gives Integer.MAX_VALUE because 30 is never
                // checked.
                if (!set.contains(String.valueOf(nextBusyDayAfterDataLastFetchDay))) {
                    nextBusyDayAfterDataLastFetchDay++;
                } else {
                    break;
                }
            } else {
                // The sentinel is returned unclamped.
                nextBusyDayAfterDataLastFetchDay = Integer.MAX_VALUE;
                break;
            }
        }
        return new Integer(nextBusyDayAfterDataLastFetchDay);
    }
}
