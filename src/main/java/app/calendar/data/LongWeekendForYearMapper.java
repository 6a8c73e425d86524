/*
 * Picks the long-weekend year data that matches the repository's language code out of localised
 * data and wraps it in a DataResult. create stores the incoming data in a fresh instance, and
 * invoke runs its body immediately, so nothing suspends. Entries are scanned in order and each
 * locale name is logged. The first entry equal to the language code, ignoring case, wins; with no
 * match the first entry is used, and null input yields a LOADING result.
 */
package app.calendar.data;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;

public final class LongWeekendForYearMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final CalendarRepository this$0;

    public LongWeekendForYearMapper(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LongWeekendForYearMapper mapper = new LongWeekendForYearMapper(this.this$0, continuation);
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LongWeekendForYearMapper) create((LongWeekendLocalisedData) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LongWeekendLocalisedData longWeekendLocalisedData = (LongWeekendLocalisedData) this.L$0;
        if (longWeekendLocalisedData != null) {
            // The language code is fetched once and logged before the scan.
            String languageCode = this.this$0.getLanguageCode();
            app.calendar.logging.Logger2.a("getLongWeekendForYear languageCode: ".concat(languageCode));
            int size = longWeekendLocalisedData.getLongWeekendData().size();
            for (int i = 0; i < size; i++) {
                app.calendar.logging.Logger2.a(l1.i_2.o("getLongWeekendForYear longWeekendLocalisedData.longWeekendData[i].localeName: ",
                        ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getLocaleName()));
                // The match ignores case: language code "en" matches a locale name "EN" or "en" at
                // the first such index, and later entries with the same name are never reached.
                if (kotlin.text.StringsKt.equals(languageCode, ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getLocaleName(), true)) {
                    LongWeekendYear data = ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(i)).getData();
                    return DataResult.success(data);
                }
            }
            // no locale matched: fall back to the first entry
            LongWeekendYear data = ((LongWeekendLocalisedYear) longWeekendLocalisedData.getLongWeekendData().get(0)).getData();
            return DataResult.success(data);
        }
        // Null data is reported as LOADING with both other fields null, not as a failure.
        return new DataResult(LoginResultType.LOADING, null, null);
    }
}
