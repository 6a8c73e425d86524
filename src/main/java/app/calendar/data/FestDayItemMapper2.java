/*
 * Turns four lists and a flag into display items for festival days. EventFilter.filterEvents picks
 * days from the first, third and fourth lists using the flag, and the picked days are sorted. Each
 * FestDay is then mapped through toFestDayItem with the repository's context, its language code,
 * the app locale and the second list. invoke copies its arguments into a fresh instance and runs
 * the body straight away without suspending.
 */
package app.calendar.data;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import events.EventFilter;
import androidx.appcompat.app.AppCompatDelegate;

public final class FestDayItemMapper2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public boolean Z$0;
    public final CalendarRepository repository;

    public FestDayItemMapper2(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(6, continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        List list = (List) o;
        List list2 = (List) o1;
        List list3 = (List) o2;
        List list4 = (List) o3;
        boolean z = (Boolean) o4;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o5;
        FestDayItemMapper2 continuation2 = new FestDayItemMapper2(this.repository, continuation);
        continuation2.L$0 = list;
        continuation2.L$1 = list2;
        continuation2.L$2 = list3;
        continuation2.L$3 = list4;
        continuation2.Z$0 = z;
        return continuation2.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        List list2 = (List) this.L$1;
        List list3 = (List) this.L$2;
        List list4 = (List) this.L$3;
        boolean z = this.Z$0;
        // The locale comes from the app-level locales set through AppCompatDelegate; if none
        // resolves, English is used.
        Locale locale = S3.g_2.z(J1.j_2.a(AppCompatDelegate.getApplicationLocales()));
        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        CalendarRepository repository = this.repository;
        // The language code is read once and shared by every item.
        String languageCode = repository.getLanguageCode();
        // Sorting uses the natural order of the filtered items, and the output keeps that order.
        Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.sorted((Iterable) EventFilter.filterEvents(list, list3, list4, z));
        // Presized to the input's size when it is a Collection, otherwise to 10.
        ArrayList collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FestDay day : (Iterable<FestDay>) iterable) {
            // The context is fetched from the repository on each iteration.
            Context context = repository.getContext();
            collection.add(FestDayItemKt.toFestDayItem(day, context, languageCode, locale, list2));
        }
        return collection;
    }
}
