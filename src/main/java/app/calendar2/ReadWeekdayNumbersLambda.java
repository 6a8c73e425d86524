/*
 * Finds, from a Preferences snapshot, the lowest number from 0 to 29 listed in the primary
 * reminder days set. The set is read with the same key and the same default string array as in
 * ReadReminderSettingsLambda, so a missing entry yields the default days. invoke makes a copy
 * holding the preferences through create and runs it at once.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;
import kotlin.ResultKt;

public final class ReadWeekdayNumbersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final ReminderIdRepository owner;

    public ReadWeekdayNumbersLambda(
        ReminderIdRepository settingsStore,
        Continuation continuation) {
        super(2, continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadWeekdayNumbersLambda readWeekdayNumbersLambda = new ReadWeekdayNumbersLambda(this.owner, continuation);
        readWeekdayNumbersLambda.input = obj;
        return readWeekdayNumbersLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadWeekdayNumbersLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        Set set = (Set) preferenceEditor.get(StringResources.primaryReminderDaysKey(this.owner.context));
        // Only a null entry falls back to the defaults; a stored empty set makes the search below
        // end at Integer.MAX_VALUE.
        if (set == null) {
            String[] stringArray = this.owner.context.getResources().getStringArray(2130903061);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            set = ArraysKt.toSet(stringArray);
        }
        // smallest number below 30 contained in the set, else Integer.MAX_VALUE
        int nextBusyDayAfterDataLastFetchDay = 0;
        while (true) {
            if (nextBusyDayAfterDataLastFetchDay < 30) {
                // Members are compared as decimal strings. So {"7","1","3"} stops at 1 after
                // checking "0", while an entry such as "01" or " 1" never matches, and numbers of
                // 30 and above are never checked.
                if (!set.contains(String.valueOf(nextBusyDayAfterDataLastFetchDay))) {
                    nextBusyDayAfterDataLastFetchDay++;
                } else {
                    break;
                }
            } else {
                nextBusyDayAfterDataLastFetchDay = Integer.MAX_VALUE;
                break;
            }
        }
        // The result is boxed because the lambda returns Object.
        return new Integer(nextBusyDayAfterDataLastFetchDay);
    }
}
