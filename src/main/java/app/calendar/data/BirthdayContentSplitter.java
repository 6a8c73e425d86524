/*
 * Turns a list of birthdays into display values for one month of one year. create copies the
 * captured month, year and repository into a new instance and stores the list in input. invoke
 * then runs invokeSuspend at once, so nothing suspends. invokeSuspend keeps the entries of the
 * wanted month and expands any entry whose content holds several names. It then hands each result,
 * with the repository context and the year, to i0 and returns those results in the same order.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayContentSplitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it as a List, so invoke must go through create
     * rather than call invokeSuspend on the template instance.
     */
    public Object input;
    public final int month;
    public final CalendarRepository repository;
    public final int year;

    public BirthdayContentSplitter(int month, int year, CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.month = month;
        this.repository = calendarRepository;
        this.year = year;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CalendarRepository calendarRepository = this.repository;
        int year = this.year;
        BirthdayContentSplitter birthdayContentSplitter = new BirthdayContentSplitter(this.month, year, calendarRepository, continuation);
        birthdayContentSplitter.input = obj;
        return birthdayContentSplitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BirthdayContentSplitter) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.input;
        ArrayList arrayList = new ArrayList<>();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList2 = new ArrayList<>();
        // Keeps the birthdays whose date key falls in the requested month.
        for (Object item : iterable) {
            // Characters 4 and 5 of the key are the month digits. For key 19900512 the substring
            // is 05, toIntOrNull gives 5, and the entry is kept only when month is 5. A
            // non-numeric pair gives null and drops the entry, and a key shorter than six
            // characters makes substring throw.
            String strSubstring = ((Birthday) item).getDateKey().substring(4, 6);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            Integer monthValue = kotlin.text.StringsKt.toIntOrNull(strSubstring);
            if (monthValue == null || monthValue.intValue() != this.month) {
                continue;
            }
            arrayList2.add(item);
        }
        // A birthday whose content holds several names separated by the marker is split into one entry per name.
        for (Birthday birthday : (ArrayList<Birthday>) arrayList2) {
            if (kotlin.text.StringsKt.contains(birthday.getContent(), "\u00a7", false)) {
                // With limit 0 the split is unbounded and keeps empty pieces. Content of Ann, the
                // marker, then Bo gives two entries, Ann and Bo, under the same date key, and a
                // trailing marker adds an entry with empty content.
                for (String str : (List<String>) kotlin.collections.CollectionsKt.toList((Iterable) kotlin.text.StringsKt.split(birthday.getContent(),
                        new String[]{"\u00a7"}, false, 0))) {
                    arrayList.add(new Birthday(birthday.getDateKey(), str));
                }
                continue;
            }
            arrayList.add(birthday);
        }
        // The capacity is the expanded list's size, because exactly one result is added per
        // expanded entry.
        ArrayList arrayList3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Birthday birthday : (ArrayList<Birthday>) arrayList) {
            arrayList3.add(android.support.v4.media.a_2.i0(birthday, this.repository.getContext(), this.year));
        }
        return arrayList3;
    }
}
