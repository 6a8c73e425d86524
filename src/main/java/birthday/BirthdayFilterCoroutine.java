/*
 * Counts how many leading entries of a birthday list fall before today's date in the calendar
 * year, and returns that count bundled with the query inputs. invoke copies a state pair, today's
 * date and a four-part query onto a fresh instance bound to the caller's continuation, then runs
 * invokeSuspend at once; nothing in it suspends. The count is computed only when the query's
 * filter id is empty and its empty flag is false; otherwise it is zero.
 */
package birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import helpers.ErrorLogger;

import java.time.LocalDate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import tuples.Quadruple;

public final class BirthdayFilterCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * View model read for its dateState flow; invoke hands it to every new instance it creates.
     */
    public final BirthdayViewModel repository;

    /**
     * state, birthdays and query are set by invoke on a fresh instance before invokeSuspend reads
     * them; the second element of state is the list that is scanned.
     */
    public kotlin.Pair state;

    /**
     * Holds the date that invokeSuspend treats as today.
     */
    public kotlinx.datetime.LocalDate birthdays;

    /**
     * Read as (filter id String, Boolean, empty Boolean, start-of-day Number); any other element
     * type fails with ClassCastException in invokeSuspend.
     */
    public Quadruple query;

    public BirthdayFilterCoroutine(BirthdayViewModel repository, Continuation parent) {
        super(4, parent);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object stateObj, Object dateObj, Object queryObj, Object continuationObj) {
        kotlin.Pair stateValue = (kotlin.Pair) stateObj;
        kotlinx.datetime.LocalDate dateValue = (kotlinx.datetime.LocalDate) dateObj;
        Quadruple queryValue = (Quadruple) queryObj;
        Continuation completion = (Continuation) continuationObj;

        // Inputs go only onto the new instance, so this instance's fields are never overwritten by
        // a call.
        BirthdayFilterCoroutine coroutine = new BirthdayFilterCoroutine(repository, completion);

        coroutine.state = stateValue;
        coroutine.birthdays = dateValue;
        coroutine.query = queryValue;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failure; invoke passes Unit, which goes straight through.
        kotlin.ResultKt.throwOnFailure(obj);

        kotlin.Pair stateValue = this.state;
        kotlinx.datetime.LocalDate today = this.birthdays;
        Quadruple queryValue = this.query;
        String filterId = (String) queryValue.first;
        Boolean isLoading = (Boolean) queryValue.second;
        Boolean isEmpty = (Boolean) queryValue.third;
        boolean empty = isEmpty.booleanValue();
        long startOfDay = ((Number) queryValue.fourth).longValue();

        int searchIndex = 0;
        // Only an unfiltered query whose empty flag is false gets a skip count; any other case
        // leaves searchIndex at 0.
        if (filterId.length() == 0 && !empty) {
            List birthdayList = (List) stateValue.getSecond();
            // True when the key built from today differs from the view model's current dateState
            // value, and only then does the loop step back from the first birthday not yet passed.
            boolean isInitialPage = !Intrinsics.areEqual(
                    ErrorLogger.toKey(today),
                    this.repository.dateState.flow.getValue()
            );

            int count = 0;
            int index = 0;
            int size = birthdayList.size();

            // Counts birthdays earlier in the year than today, stepping back up to two entries
            while (index < size) {
                // Each element must be a PurchasedStateSaver, and its birthday is null-checked
                // before use.
                Birthday birthday = ((PurchasedStateSaver) birthdayList.get(index)).birthday;
                Intrinsics.checkNotNullParameter(birthday, "<this>");

                kotlinx.datetime.LocalDate parsedDate = ErrorLogger.parseDateKey(birthday.getDateKey());
                // When parseDateKey returns null, the entry is not skipped: it is placed on
                // ErrorLogger's default date and compared like any other.
                if (parsedDate == null) {
                    parsedDate = ErrorLogger.defaultDate(kotlinx.datetime.LocalDate.Companion);
                }

                LocalDate localDate = parsedDate.getValue$kotlinx_datetime();
                kotlinx.datetime.LocalDate normalizedDate =
                        new kotlinx.datetime.LocalDate(
                                localDate.getYear(),
                                localDate.getMonthValue(),
                                localDate.getDayOfMonth()
                        );

                // Only day of year is compared, with the birthday moved into today's year so both
                // sides share one calendar (29 February counts as 1 March in a common year, the day
                // it is shown on). Only the leading run before today is counted.
                LocalDate birthday = normalizedDate.getValue$kotlinx_datetime();
                LocalDate birthdayThisYear = birthday.withYear(today.getValue$kotlinx_datetime().getYear());
                // withYear clamps an impossible day to the month's last valid day, so a changed
                // day of month can only come from 29 February, and the extra day turns the clamped
                // 28 February into 1 March.
                if (birthdayThisYear.getDayOfMonth() != birthday.getDayOfMonth()) birthdayThisYear = birthdayThisYear.plusDays(1);
                int birthdayDayOfYear = birthdayThisYear.getDayOfYear();
                int todayDayOfYear = today.getValue$kotlinx_datetime().getDayOfYear();

                // Example: today is day 100 and the entries fall on days 10, 40 and 200; count
                // reaches 2, then day 200 ends the loop. If every entry falls before today, the
                // loop ends without this branch, so count equals the list size and no step back
                // happens.
                if (birthdayDayOfYear < todayDayOfYear) {
                    count++;
                    index++;
                } else {
                    // In the example above, the step back lowers count from 2 to 0. A count of 1
                    // becomes 0, and 0 stays 0, so the value never goes negative.
                    if (isInitialPage) {
                        if (count >= 2) {
                            count -= 2;
                        } else if (count >= 1) {
                            count--;
                        }
                    }

                    break;
                }
            }

            // An empty list leaves count at 0.
            searchIndex = count;
        }

        Integer skipCount = searchIndex;
        // The filter id, state pair, computed skip count and loading flag are packed into a
        // Quadruple, then passed with the empty flag and the boxed start-of-day value to helpers
        // whose result is returned.
        return android.support.v4.media.a_2.a0(android.support.v4.media.a_2.Z(new Quadruple(filterId, stateValue, skipCount, isLoading), isEmpty), new Long(startOfDay));
    }
}
