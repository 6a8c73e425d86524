/*
 * Groups birthdays into a HashMap keyed by the four characters after the year in each date key.
 * create stores the list, and invoke runs invokeSuspend at once, so the map is built in one pass
 * with no suspension. Each key's list keeps the birthdays in input order, but the map itself has
 * no key order.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BirthdaysByMonthDayLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BirthdaysByMonthDayLambda birthdaysByMonthDayLambda = new BirthdaysByMonthDayLambda(2, continuation);
        birthdaysByMonthDayLambda.input = obj;
        return birthdaysByMonthDayLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BirthdaysByMonthDayLambda) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.input;
        HashMap hashMap = new HashMap<>();
        // Groups the birthdays by the month-and-day part of their date key.
        for (Birthday birthday : (List<Birthday>) list) {
            // For key 19900512 the group key is 0512, so the same day in different years shares
            // one list. Keys shorter than eight characters make substring throw.
            String substring = birthday.getDateKey().substring(4, 8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            ArrayList arrayList = (ArrayList) hashMap.get(substring);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            arrayList.add(birthday);
            // The put matters only for a newly created list; for an existing one it stores the
            // same list again.
            hashMap.put(substring, arrayList);
        }
        return hashMap;
    }

    public BirthdaysByMonthDayLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
