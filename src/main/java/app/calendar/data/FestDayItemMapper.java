/*
 * Maps a five-part tuple to at most eight display items for festival days. create stores the tuple
 * in input alongside the captured repository, language and locale, and invoke runs invokeSuspend
 * directly. The tuple's first, third and fourth parts and its Boolean fifth part go to
 * FestDayMerger.merge. The second part is passed unchanged to every toFestDayItem call, together
 * with the repository context.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import festival.FestDayMerger;

import common.Tuple5;

public final class FestDayItemMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final CalendarRepository repository;
    public final String language;
    public final Locale locale;

    public FestDayItemMapper(CalendarRepository calendarRepository, String str, Locale locale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = calendarRepository;
        this.language = str;
        this.locale = locale;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.language;
        Locale locale = this.locale;
        FestDayItemMapper festDayItemMapper = new FestDayItemMapper(this.repository, str, locale, continuation);
        festDayItemMapper.input = obj;
        return festDayItemMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FestDayItemMapper) create((Tuple5) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Tuple5 tuple = (Tuple5) this.input;
        List list = (List) tuple.first;
        List list2 = (List) tuple.second;
        // At most 8 festival days are turned into items.
        Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.take((Iterable) FestDayMerger.merge(list, (List) tuple.third, (List) tuple.fourth, (Boolean) tuple.fifth), 8);
        // The capacity is the size of the taken collection, or 10 if it is not a Collection.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FestDay day : (Iterable<FestDay>) iterable) {
            arrayList.add(FestDayItemKt.toFestDayItem(day, this.repository.getContext(), this.language, this.locale, list2));
        }
        return arrayList;
    }
}
