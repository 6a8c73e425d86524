package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import festival.FestDayMerger;

import tuples.Tuple5;

/**
 * Merges the festival day lists from a Tuple5 and maps the result to display items.
 */
public final class FestDayItemMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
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
        return ((FestDayItemMapper) create((Tuple5) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        Tuple5 tuple = (Tuple5) this.input;
        // The second tuple element is not merged; it is passed to every item conversion.
        List list = (List) tuple.first;
        List list2 = (List) tuple.second;
        // At most 8 festival days are turned into items.
        Iterable iterable = (Iterable) pg.o_2.e1((Iterable) FestDayMerger.merge(list, (List) tuple.third, (List) tuple.fourth, (Boolean) tuple.fifth), 8);
        ArrayList arrayList = new ArrayList<>(pg.q_2.k0(iterable, 10));
        for (FestDay day : (Iterable<FestDay>) iterable) {
            // Repository context, language and locale are the same for every item.
            arrayList.add(FestDayItemKt.toFestDayItem(day, this.repository.context, this.language, this.locale, list2));
        }
        return arrayList;
    }
}
