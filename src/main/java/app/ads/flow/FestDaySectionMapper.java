/*
 * A suspend step that turns an array of festival lists, one per year, into one FestDaySection
 * each. create copies the captured view model, data manager, year list and region list into a new
 * instance that holds the array, and invoke runs that instance at once. For each list, festivals
 * that carry labels are grouped under month titles in order of appearance. A scroll position is
 * then worked out from the view model's date, and the year's region and reminder are read from the
 * view model's per-year maps.
 */
package app.ads.flow;

import app.account.ui.FestDaySection;
import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItemKt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.calendar.logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FestDaySectionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it as a List array.
     */
    public Object festDayLists;
    public final HolidayViewModel viewModel;
    public final RepositoryCallbacks dataManager;
    /**
     * Runs parallel to the lists: entry i is the year of list i, so it needs at least as many
     * entries as there are lists.
     */
    public final List years;
    public final List regionList;

    public FestDaySectionMapper(HolidayViewModel viewModel, RepositoryCallbacks dataManager, List years, List regionList,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.dataManager = dataManager;
        this.years = years;
        this.regionList = regionList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List years = this.years;
        List regionList = this.regionList;
        FestDaySectionMapper festDaySectionMapper = new FestDaySectionMapper(viewModel, dataManager, years, regionList,
                completion);
        festDaySectionMapper.festDayLists = value;
        return festDaySectionMapper;
    }

    @Override
    public final Object invoke(Object lists, Object completion) {
        // Each call builds a new instance, so no two calls share a festDayLists array.
        return ((FestDaySectionMapper) create((List[]) lists, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List[] festDayLists = (List[]) this.festDayLists;
        ArrayList sections = new ArrayList<>(festDayLists.length);
        int index = 0;
        for (List festDays : festDayLists) {
            int nextIndex = index + 1;
            CalendarRepository repository = (CalendarRepository) this.dataManager;
            String language = repository.getLanguageCode();
            Locale locale = repository.getLocale();
            List years = this.years;
            int year = ((Number) years.get(index)).intValue();
            HolidayViewModel viewModel = this.viewModel;
            // Read as each list is processed; a null or blank value leaves that list's scroll
            // position at 0.
            String dateKey = (String) viewModel.dateState.getValue();
            LinkedHashMap monthMap = new LinkedHashMap<>();
            String monthTitle = "";
            // -1 matches no month or year, so the first labeled festival always opens a section.
            int lastMonth = -1;
            int lastYear = -1;
            for (FestDay festDay : (List<FestDay>) festDays) {
                if (festDay.getFestLabels() != null) {
                    List<Label> festLabels = festDay.getFestLabels();
                    if (!((Collection) festLabels).isEmpty()) {
                        int month = festDay.getMonth();
                        int dayYear = festDay.getYear();
                        int previousMonth = lastMonth;
                        lastMonth = month;
                        // A festival whose month or year differs from the previous labeled one
                        // starts a new section; otherwise it joins the current section.
                        if (month == previousMonth && dayYear == lastYear) {
                            lastMonth = previousMonth;
                        } else {
                            // Start a new month section
                            DateFormat format;
                            // Languages starting with zh get a numeric month pattern and all
                            // others the full month name, both in a Locale built from the language
                            // code; lastYear is set the same way in both branches.
                            if (kotlin.text.StringsKt.startsWith(language, "zh", false)) {
                                lastYear = dayYear;
                                format = new SimpleDateFormat("M\u6708", new Locale(language));
                            } else {
                                lastYear = dayYear;
                                format = new SimpleDateFormat("MMMM", new Locale(language));
                            }
                            Calendar calendar = Calendar.getInstance();
                            // Day 1 is set before the month (fields 5 and 2 are DAY_OF_MONTH and
                            // MONTH), so today's date, such as the 31st, cannot roll the month
                            // forward; festival months are 1-based, hence the minus one.
                            calendar.set(5, 1);
                            calendar.set(2, festDay.getMonth() - 1);
                            monthTitle = format.format(calendar.getTime());
                            monthMap.put(monthTitle, new ArrayList<>());
                        }
                        ArrayList monthItems = (ArrayList) monthMap.get(monthTitle);
                        if (monthItems != null) {
                            monthItems.add(FestDayItemKt.toFestDayItem(festDay,
                                    ((CalendarRepository) viewModel.dataManager).getContext(), language, locale, regionList));
                        }
                    }
                }
            }
            int scrollIndex;
            // dateKey is expected in yyyyMMdd form, as HolidayViewModel's default is: its first
            // four characters are read as the year, and only the list of that year can get a
            // nonzero position.
            if (dateKey != null && !kotlin.text.StringsKt.isBlank(dateKey)) {
                String yearPart = dateKey.substring(0, 4);
                Integer dateYear = kotlin.text.StringsKt.toIntOrNull(yearPart);
                if (dateYear != null && year == dateYear.intValue()) {
                    // Count headers and items up to the first upcoming holiday, then step back a few rows
                    scrollIndex = 0;
                    // Counts one row per month header and one per item up to the first item whose
                    // date key sorts after dateKey as a string, then steps back three rows, or to
                    // 0 when fewer precede it. Example: a header and two past items make 3, the
                    // next header makes 4, and an upcoming first item there gives 4 - 3 = 1. With
                    // no upcoming item, the position is the total of all headers and items.
                    outer: for (Map.Entry entry : (Set<Map.Entry>) monthMap.entrySet()) {
                        String key = (String) entry.getKey();
                        ArrayList items = (ArrayList) entry.getValue();
                        int size = items.size();
                        scrollIndex++;
                        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                            Object item = items.get(itemIndex);
                            if (FestDayItemKt.getDateKey((FestDayItem) item).compareTo(dateKey) > 0) {
                                if (scrollIndex >= 3) {
                                    scrollIndex -= 3;
                                } else if (scrollIndex < 2) {
                                    if (scrollIndex >= 1) {
                                        scrollIndex--;
                                    }
                                } else {
                                    scrollIndex -= 2;
                                }
                                break outer;
                            }
                            scrollIndex++;
                        }
                    }
                } else {
                    scrollIndex = 0;
                }
            } else {
                scrollIndex = 0;
            }
            Logger2.loge("year: " + year + "   dateKey: " + viewModel.dateState.getValue() + "  index: " + scrollIndex);
            int scrollPosition = Integer.valueOf(scrollIndex).intValue();
            // Both maps are keyed by year; a year with no entry gives a null region or reminder.
            kotlinx.coroutines.flow.MutableStateFlow regionFlow = viewModel.regionByYear.get(years.get(index));
            Integer reminderValue = null;
            Region region = regionFlow != null ? (Region) ((kotlinx.coroutines.flow.MutableStateFlow) regionFlow).getValue() : null;
            kotlinx.coroutines.flow.MutableStateFlow reminderFlow = viewModel.reminderByYear.get(years.get(index));
            if (reminderFlow != null) {
                reminderValue = (Integer) ((kotlinx.coroutines.flow.MutableStateFlow) reminderFlow).getValue();
            }
            Integer position = new Integer(scrollPosition);
            // One section per list, in the same order as the input array.
            sections.add(new FestDaySection(region, reminderValue, monthMap, position));
            index = nextIndex;
        }
        return sections;
    }
}
