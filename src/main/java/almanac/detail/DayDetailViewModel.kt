/*
 * Turns a Gregorian date and its YunoLunar almanac data into display text for one almanac day
 * page. bindDate is the entry point. It stores the date and lunar data, derives the hour names and
 * pillar texts, and writes the observable fields that the layout binds to. The load methods and
 * click handlers then read that stored state. They build DetailItem lists or date changes and hand
 * them to the DetailView listener, so bindDate has to run before any of them. Text comes from
 * shared resolvers on AlmanacTexts, which are created on first use and looked up by index and
 * language, with an optional second language.
 */
package almanac.detail

import screen.BindingHolder
import screen.DetailFragment
import androidx.databinding.ObservableField
import texts.AlmanacTexts
import resolver.AlmanacTextResolver
import formatter.AlmanacFormatter
import item.DetailItem
import input.InputFilterUtils
import prefs.PreferenceWriter
import stringformat.StringFormatUtil
import luck.JiXiongHelper
import util.LogUtils
import view.DetailView
import message.MessageFormatter

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.google.android.gms.internal.firebase_auth_api.a_2
import com.velrobex.almanac.base.CalculationTimeZoneUtil
import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds the page state for one day. The owner must assign language, secondaryLanguage, locale and
 * englishLocale before calling bindDate, because they are lateinit and the first read of an unset
 * one throws UninitializedPropertyAccessException.
 */
class DayDetailViewModel(val context: Context) {
    /**
     * Stays null until bindDate runs, so the next, previous and date-click handlers pass null
     * before then.
     */
    var calendar : Calendar? = null
    /**
     * Assigned only by bindDate, and every load method reads it, so calling a load method earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lunar : YunoLunar

    init {
        ObservableField("")
    }

    /**
     * Observable text for data binding. Each field starts as an empty string, and bindDate
     * overwrites the ones the day page shows.
     */
    val headerText = ObservableField("")
    val solarTermLabel = ObservableField("")
    val titleText = ObservableField("")
    val jiShenTitle = ObservableField("")
    val xiongShenTitle = ObservableField("")
    val solarTermHint = ObservableField("")
    val gongFangShouText = ObservableField("")
    val starLabel = ObservableField("")
    val fetusGodLabel = ObservableField("")
    val gongFangShouLabel = ObservableField("")
    val directionsLabel = ObservableField("")
    val yearText = ObservableField("")
    val solarTermSummary = ObservableField("")
    val chineseMonthName = ObservableField("")
    val zodiacYearText = ObservableField("")
    /**
     * These four icon ids start at the same default id, and bindDate replaces them with ids
     * returned by AlmanacFormatter.iconRes.
     */
    val zhiIconRes = ObservableInt(2131231328)
    val chongZodiacIconRes = ObservableInt(2131231328)
    val luckyZodiac1IconRes = ObservableInt(2131231328)
    val luckyZodiac2IconRes = ObservableInt(2131231328)
    val yearAndMonthLabel = ObservableField("")
    val monthAndDayLabel = ObservableField("")
    val yearGanZhiSummary = ObservableField("")
    val lunarMonthText = ObservableField("")
    val lunarDayText = ObservableField("")
    val dayNumberText = ObservableField("")
    val horoscopeText = ObservableField("")
    /**
     * bindDate replaces this with a drawable id looked up by name, which is 0 when the package has
     * no drawable of that name.
     */
    val horoscopeIconRes = ObservableInt(2131231328)
    val yearPillarDetail = ObservableField("")
    val englishWeekday = ObservableField("")
    val localWeekday = ObservableField("")
    val solarTermText = ObservableField("")
    val solarTermSingleLine = ObservableBoolean(true)
    val jiShenDisplay = ObservableField("")
    val xiongShenDisplay = ObservableField("")
    val yiTitle = ObservableField("")
    val yiContent = ObservableField("")
    val jiTitle = ObservableField("")
    val jiContent = ObservableField("")
    val dailySummary = ObservableField("")
    val fiveElementsDetail = ObservableField("")
    val dayClashText = ObservableField("")
    val chongShaText = ObservableField("")
    val ganZhiSummary = ObservableField("")
    val hourlyLuckSummary = ObservableField("")
    val zhiShenText = ObservableField("")
    val yearPillarNote = ObservableField("")
    val fetusGodText = ObservableField("")
    val directionsSummary = ObservableField("")
    val dayGanZhiNote = ObservableField("")
    /**
     * bindDate switches these between one set for Saturday and Sunday and another set for the
     * other days. Until then the three colors are black.
     */
    val backgroundIconRes = ObservableInt(2131230946)
    val primaryTextColor = ObservableInt(android.R.color.black)
    val secondaryTextColor = ObservableInt(android.R.color.black)
    val accentTextColor = ObservableInt(android.R.color.black)
    /**
     * Receives every built result. Each load method and click handler checks for null, so with no
     * listener nothing is shown.
     */
    var listener: DetailView? = null
    lateinit var language: String
    lateinit var secondaryLanguage: String
    lateinit var locale: Locale
    lateinit var englishLocale : Locale
    /**
     * When true, headers and some items also carry a rendering in secondaryLanguage.
     */
    var showSecondLanguage = false

    /**
     * The pillar texts and hour names are derived in bindDate, then reused by the load methods and
     * the hourly summaries.
     */
    lateinit var yearGanZhi: String
    lateinit var monthGanZhi: String
    lateinit var dayGanZhi: String
    /**
     * The hourly loops index this array in step with the lunar hourly arrays in both directions,
     * so those arrays need the same length as this one. The code also reads the first two
     * characters of each name.
     */
    lateinit var hourNames: Array<String>

    companion object {
        @JvmStatic
        fun isWeekday(lunar : YunoLunar): Boolean {
            // Compares lunar.dayOfWeek with the Calendar day constants, so the result is true for
            // Monday through Friday. Every DetailItem receives this flag, and bindDate uses it to
            // pick the color set.
            return lunar.dayOfWeek != Calendar.SUNDAY && lunar.dayOfWeek != Calendar.SATURDAY
        }
    }

    fun onPause() {
    }

    fun onResume() {
    }

    /**
     * Builds the clash list and passes it with a header and detail text to showDetails. The list
     * holds three items: the day's clash text, a heading row, and the per-hour clash text.
     */
    fun loadChongShaItems() {
        val language: String = language
        // In one-language mode this is the header as shown. In two-language mode it only feeds the
        // secondary-language format below.
        val header = AlmanacTexts.base().getName(context, 16, language)
        if (showSecondLanguage) {
            // formatWithBuilder receives base text 16 in secondaryLanguage plus the result of
            // LogUtils.withPrefix on the primary header and a space.
            val headerSecond = StringFormatUtil.formatWithBuilder(
                AlmanacTexts.base(), context, 16, secondaryLanguage,
                LogUtils.withPrefix(header, " ")
            )
            val detail = AlmanacTexts.base().getDetail(context, 16, language)
            val detailItems: MutableList<DetailItem> = ArrayList()
            // Two-language mode puts the clash text in both languages on two lines of a single
            // item.
            detailItems.add(
                DetailItem(
                    AlmanacFormatter.formatChongSha(
                        context, lunar.chongSha, language
                    ) + "\n" + AlmanacFormatter.formatChongSha(
                        context, lunar.chongSha, secondaryLanguage
                    ), 2, isWeekday(lunar)
                )
            )
            // Heading row: base text 13 formatted around base name 46, which is the same name
            // loadAlmanacDetails uses as its hourly title.
            detailItems.add(
                DetailItem(
                    StringFormatUtil.formatWithBuilder(
                        AlmanacTexts.base(), context, 13, language,
                        StringBuilder().append(AlmanacTexts.base().getName(context, 46, language))
                    ), 2, isWeekday(lunar)
                )
            )
            // The per-hour clash text depends on hourNames, so bindDate must already have filled
            // it.
            detailItems.add(
                DetailItem(
                    AlmanacFormatter.formatHourlyChongSha(
                        context, hourNames, lunar.hourlyChongSha, language
                    ), 3, isWeekday(lunar)
                )
            )
            // The detail text stays in the primary language in both branches. Only the header and
            // the first item differ between them.
            if (listener != null) listener!!.showDetails(headerSecond, detail, detailItems)
        } else {
            val detail = AlmanacTexts.base().getDetail(context, 16, language)
            val detailItems: MutableList<DetailItem> = ArrayList()
            detailItems.add(
                DetailItem(
                    AlmanacFormatter.formatChongSha(
                        context, lunar.chongSha, language
                    ), 2, isWeekday(lunar)
                )
            )
            detailItems.add(
                DetailItem(
                    StringFormatUtil.formatWithBuilder(
                        AlmanacTexts.base(), context, 13, language,
                        StringBuilder().append(AlmanacTexts.base().getName(context, 46, language))
                    ), 2, isWeekday(lunar)
                )
            )
            detailItems.add(
                DetailItem(
                    AlmanacFormatter.formatHourlyChongSha(
                        context, hourNames, lunar.hourlyChongSha, language
                    ), 3, isWeekday(lunar)
                )
            )
            if (listener != null) listener!!.showDetails(header, detail, detailItems)
        }
    }

    /**
     * Builds the full explanation list and sends it to showAlmanacDetails. It holds section items
     * with explanations, one row each for the year, month and day pillars with their stem and
     * branch elements, and the hourly element rows. After those come the three pillar
     * descriptions, the 28-star entry and the twelve-gods entry.
     */
    fun loadAlmanacDetails() {
        val language: String = language
        val yi = AlmanacTexts.base().getName(context, 22, language)
        val fiveElements = AlmanacTexts.base().getName(context, 23, language)
        val yearGanZhiIndex = AlmanacTexts.base().getName(context, 43, language)
        val monthGanZhiIndex = AlmanacTexts.base().getName(context, 44, language)
        val dayGanZhiIndex = AlmanacTexts.base().getName(context, 45, language)
        val hourGanZhiIndex = AlmanacTexts.base().getName(context, 46, language)

        // Builds one line per hour. For a two-character hour name the line reads: the name, a
        // colon, the first character with the fiveElements text and the stem element, a space,
        // then the second character with the fiveElements text and the branch element. Each name
        // needs at least two characters, and hourlyFiveElements needs an entry for every hour
        // name.
        val hourlyElementsBuilder = StringBuilder()
        for (i in hourNames.indices) {
            hourlyElementsBuilder.append(
                "${hourNames[i]}: ${hourNames[i][0]}$fiveElements${
                    AlmanacFormatter.elementText(
                        context, lunar.hourlyFiveElements[i].ganElement, language
                    )
                } " + "${hourNames[i][1]}$fiveElements${
                    AlmanacFormatter.elementText(
                        context, lunar.hourlyFiveElements[i].zhiElement, language
                    )
                }\n"
            )
        }
        // The trim drops the newline after the last hour, along with any leading or trailing
        // characters up to and including the space character.
        val hourlyElements = hourlyElementsBuilder.toString().trim { it <= ' ' }
        // Three base names, each followed by a space, are handed to formatWithBuilder with base
        // text 26 to produce the detail text sent with the list.
        val deity = StringBuilder().append(AlmanacTexts.base().getName(context, 22, language)).append(" ")
            .append(AlmanacTexts.base().getName(context, 24, language)).append(" ")
            .append(AlmanacTexts.base().getName(context, 25, language)).append(" ")
        val detail = StringFormatUtil.formatWithBuilder(
            AlmanacTexts.base(), context, 26, language, deity
        )

        // Explanation text is base detail 22 followed by five note details, each followed by a
        // blank line. The trim then removes the final blank line.
        val explanation = StringBuilder()
        explanation.append(AlmanacTexts.base().getDetail(context, 22, language) + "\n\n")
        for (i in 0..4) {
            // Creates the shared resolver the first time through. Later passes, and other methods,
            // reuse the same instance held on AlmanacTexts.
            if (AlmanacTexts.almanacNotes == null) AlmanacTexts.almanacNotes = AlmanacTextResolver(2)
            explanation.append(AlmanacTexts.almanacNotes.getDetail(context, i, language) + "\n\n")
        }
        val yiExplanation = explanation.toString().trim { it <= ' ' }

        // For each of year, month and day this block derives the pillar text, the stem text, the
        // stem element, the branch name and the branch element, which the three pillar rows below
        // use.
        val yiGanZhi = AlmanacFormatter.ganZhiText(context, lunar.yearGanZhiIndex, language)
        val yiGanIndex = AlmanacFormatter.ganText(context, lunar.yearGanIndex, language)
        val fiveElementText = AlmanacFormatter.elementText(
            context, lunar.yearFiveElements.ganElement, language
        )
        val yiZhiIndex = AlmanacTexts.zhi().getName(context, lunar.yearZhiIndex, language)
        val elementText = AlmanacFormatter.elementText(
            context, lunar.yearFiveElements.zhiElement, language
        )

        val monthGanZhi = AlmanacFormatter.ganZhiText(context, lunar.monthGanZhiIndex, language)
        val monthGanIndex = AlmanacFormatter.ganText(context, lunar.monthGanIndex, language)
        val zh = AlmanacFormatter.elementText(
            context, lunar.monthFiveElements.ganElement, language
        )
        val monthZhiText = AlmanacTexts.zhi().getName(context, lunar.monthZhiIndex, language)
        val monthElementText = AlmanacFormatter.elementText(
            context, lunar.monthFiveElements.zhiElement, language
        )
        val ganText = AlmanacFormatter.ganZhiText(context, lunar.dayGanZhiIndex, language)
        val dayGanText = AlmanacFormatter.ganText(context, lunar.dayGanIndex, language)
        val dayElementText = AlmanacFormatter.elementText(
            context, lunar.dayFiveElements.ganElement, language
        )
        val dayZhiText = AlmanacTexts.zhi().getName(context, lunar.dayZhiIndex, language)
        val dayZhiElementText = AlmanacFormatter.elementText(
            context, lunar.dayFiveElements.zhiElement, language
        )
        // The hourly section uses base name 46 as its title row and the hourly elements text as
        // the row after it.
        val yiItem = hourGanZhiIndex
        val yiItemDetail = hourlyElements

        val detailItems: MutableList<DetailItem> = ArrayList()
        // Only section items such as this one carry a third text argument, here yiExplanation.
        detailItems.add(DetailItem(yi, 1, yiExplanation, isWeekday(lunar)))
        // Pillar row format: the pillar text, the index name for that pillar, a colon, the stem
        // with the fiveElements text and its element, a space, then the branch with the
        // fiveElements text and its element.
        detailItems.add(
            DetailItem(
                "$yiGanZhi$yearGanZhiIndex: $yiGanIndex" + fiveElements + fiveElementText + " " + yiZhiIndex + fiveElements + elementText,
                3, isWeekday(lunar)
            )
        )
        detailItems.add(
            DetailItem(
                "$monthGanZhi$monthGanZhiIndex: $monthGanIndex" + fiveElements + zh + " " + monthZhiText + fiveElements + monthElementText,
                3, isWeekday(lunar)
            )
        )
        detailItems.add(
            DetailItem(
                "$ganText$dayGanZhiIndex: $dayGanText" + fiveElements + dayElementText + " " + dayZhiText + fiveElements + dayZhiElementText,
                3, isWeekday(lunar)
            )
        )
        detailItems.add(DetailItem(yiItem, 2, isWeekday(lunar)))
        detailItems.add(DetailItem(yiItemDetail, 3, isWeekday(lunar)))
        val jiItem = AlmanacTexts.base().getName(context, 24, language)
        val jiItemDetail = AlmanacTexts.base().getDetail(context, 24, language)
        detailItems.add(DetailItem(jiItem, 1, jiItemDetail, isWeekday(lunar)))

        // Created before the first of the three pillar description rows, since all three read
        // ganZhiDetails.
        if (AlmanacTexts.ganZhiDetails == null) AlmanacTexts.ganZhiDetails = AlmanacTextResolver(3)

        // Year GanZhi
        detailItems.add(
            DetailItem(
                AlmanacFormatter.ganZhiText(
                    context, lunar.yearGanZhiIndex, language
                ) + yearGanZhiIndex + ": " + AlmanacFormatter.ganZhiName(
                    context, lunar.yearGanZhiIndex, language
                ), 3,
                AlmanacTexts.ganZhiDetails.getDetail(context, lunar.yearGanZhiIndex, language),
                isWeekday(lunar)
            )
        )

        // Month GanZhi
        detailItems.add(
            DetailItem(
                AlmanacFormatter.ganZhiText(
                    context, lunar.monthGanZhiIndex, language
                ) + monthGanZhiIndex + ": " + AlmanacFormatter.ganZhiName(
                    context, lunar.monthGanZhiIndex, language
                ), 3,
                AlmanacTexts.ganZhiDetails.getDetail(context, lunar.monthGanZhiIndex, language),
                isWeekday(lunar)
            )
        )

        // Day GanZhi
        detailItems.add(
            DetailItem(
                AlmanacFormatter.ganZhiText(
                    context, lunar.dayGanZhiIndex, language
                ) + dayGanZhiIndex + ": " + AlmanacFormatter.ganZhiName(
                    context, lunar.dayGanZhiIndex, language
                ), 3,
                AlmanacTexts.ganZhiDetails.getDetail(context, lunar.dayGanZhiIndex, language),
                isWeekday(lunar)
            )
        )
        detailItems.add(
            DetailItem(
                AlmanacTexts.base().getName(context, 25, language),
                1,
                AlmanacTexts.base().getDetail(context, 25, language),
                isWeekday(lunar)
            )
        )

        // Constellation (28 Stars)
        if (AlmanacTexts.twentyEightStars == null) AlmanacTexts.twentyEightStars = AlmanacTextResolver(13)
        // In two-language mode the star name appears in both languages, joined with " - ". Its
        // detail, however, comes only from secondaryLanguage.
        if (showSecondLanguage) {
            detailItems.add(
                DetailItem(
                    AlmanacTexts.twentyEightStars.getName(
                        context, lunar.twentyEightStar, language
                    ) + " - " + AlmanacTexts.twentyEightStars.getName(
                        context, lunar.twentyEightStar, secondaryLanguage
                    ), 3, AlmanacTexts.twentyEightStars.getDetail(
                        context, lunar.twentyEightStar, secondaryLanguage
                    ), isWeekday(lunar)
                )
            )
        } else {
            detailItems.add(
                DetailItem(
                    AlmanacTexts.twentyEightStars.getName(
                        context, lunar.twentyEightStar, language
                    ), 3, AlmanacTexts.twentyEightStars.getDetail(
                        context, lunar.twentyEightStar, language
                    ), isWeekday(lunar)
                )
            )
        }

        // 12 Gods
        detailItems.add(
            DetailItem(
                AlmanacTexts.base().getName(context, 27, language),
                1,
                AlmanacTexts.base().getDetail(context, 27, language),
                isWeekday(lunar)
            )
        )
        // The resolver is created before the twelve-gods row, the only user of twelveGods in this
        // method.
        if (AlmanacTexts.twelveGods == null) AlmanacTexts.twelveGods = AlmanacTextResolver(15)
        detailItems.add(
            DetailItem(
                AlmanacTexts.twelveGods.getName(
                    context, lunar.twelveGods, language
                ), 3, AlmanacTexts.twelveGods.getDetail(
                    context, lunar.twelveGods, language
                ), isWeekday(lunar)
            )
        )
        // The whole list is built even when no listener is attached. In that case it is simply
        // discarded.
        if (listener != null) listener!!.showAlmanacDetails(detail, detailItems)
    }

    /**
     * Builds the solar-term items from lunar.solarTermId and lunar.solarTermDate. The term name
     * and detail come from secondaryLanguage in two-language mode, otherwise from language, while
     * the header detail uses language.
     */
    fun loadSolarTermInfo() {
        val language: String = language
        val headerMain = AlmanacTexts.base().getName(context, 18, language)
        // Two-language header: base text 18 in secondaryLanguage, formatted around the primary
        // name passed through LogUtils.withPrefix with a space.
        val header = if (showSecondLanguage) {
            StringFormatUtil.formatWithBuilder(
                AlmanacTexts.base(), context, 18, secondaryLanguage,
                LogUtils.withPrefix(headerMain, " ")
            )
        } else {
            headerMain
        }
        val detail = AlmanacTexts.base().getDetail(context, 18, language)
        val detailItems: MutableList<DetailItem> = ArrayList()
        // solarTermLunarDate is read with index 1 as the lunar month and index 2 as the lunar day.
        // Index 0 is not used here.
        val solarTermLunarDate = lunar.solarTermLunarDate
        val lunarMonth = solarTermLunarDate[1]
        val lunarDay = solarTermLunarDate[2]
        // The stored term date must be day, month and four-digit year separated by dashes. The
        // parser has no explicit locale or time zone, so it uses the device defaults.
        val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        // If parsing fails, the stack trace is printed and the current moment is shown instead. A
        // bad date string therefore still produces an item rather than an exception.
        val date: Date = try {
            dateFormat.parse(lunar.solarTermDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
        // Date text: the lunar month, a space only when language is "en", the lunar day, a space,
        // then the Gregorian date in the FULL style of locale.
        val termDate = (AlmanacFormatter.formatLunarMonth(
            language, lunarMonth, 0, true, false
        ) + (if (language == "en") " " else "") + AlmanacFormatter.formatDay(
            lunarDay, language
        )
                + " " + DateFormat.getDateInstance(
            DateFormat.FULL, locale
        ).format(date))
        val solarTermDate = termDate
        if (AlmanacTexts.solarTerms == null) AlmanacTexts.solarTerms = AlmanacTextResolver(12)
        val termLanguage = if (showSecondLanguage) secondaryLanguage else language
        // First item: the term name followed by the date text in parentheses, assembled by
        // PreferenceWriter.appendAll on a fresh builder.
        detailItems.add(
            DetailItem(
                PreferenceWriter.appendAll(
                    StringBuilder(),
                    AlmanacTexts.solarTerms.getName(context, lunar.solarTermId, termLanguage),
                    " (", solarTermDate, ")"
                ),
                2, isWeekday(lunar)
            )
        )
        // The second item is the term's detail text, in the same language as its name.
        detailItems.add(
            DetailItem(
                AlmanacTexts.solarTerms.getDetail(
                    context, lunar.solarTermId, termLanguage
                ), 2, isWeekday(lunar)
            )
        )
        if (listener != null) listener!!.showDetails(header, detail, detailItems)
    }

    /**
     * Sends the year summary to showYearInfo. The primary line is read back from
     * yearGanZhiSummary, which bindDate fills, so in one-language mode before bindDate it is an
     * empty string.
     */
    fun loadYearInfo() {
        val yearInfoSummary = yearGanZhiSummary
        if (showSecondLanguage) {
            // The second-language line is rebuilt from lunar data here rather than stored. It uses
            // the stem element of the zodiac year and lunar.zodiac.
            val secondSummary = AlmanacFormatter.formatYearSummary(
                AlmanacFormatter.ganZhiText(context, lunar.yearGanZhiIndex, secondaryLanguage),
                AlmanacFormatter.elementText(
                    context, lunar.yearFiveElementsForZodiac.ganElement, secondaryLanguage
                ),
                AlmanacTexts.zodiac().getName(context, lunar.zodiac, secondaryLanguage),
                secondaryLanguage)
            // Both summaries go out as one string, separated by a newline.
            if (listener != null) listener!!.showYearInfo(
                (yearInfoSummary.get() as String?) + "\n" + secondSummary)
        } else {
            if (listener != null) listener!!.showYearInfo(yearInfoSummary.get() as String?)
        }
    }

    /**
     * Adds one name item and one detail item per yi entry, so the list has twice as many items as
     * lunar.yi. When lunar.yi is empty the list is empty, but the header and detail are still
     * sent.
     */
    fun loadYiJiItems() {
        if (showSecondLanguage) {
            // Two-language header: base text 40 in secondaryLanguage, formatted around the primary
            // name plus a space.
            val headerSecond = StringFormatUtil.formatWithBuilder(
                AlmanacTexts.base(), context, 40, secondaryLanguage,
                StringBuilder().append(AlmanacTexts.base().getName(context, 40, language)).append(" ")
            )
            val detail = AlmanacTexts.base().getDetail(context, 40, language)
            val detailItems: MutableList<DetailItem> = ArrayList()
            var i = 0
            while (i < lunar.yi.size) {
                // The entry name appears in both languages on one line, separated by a space. The
                // detail item after it stays in language.
                detailItems.add(
                    DetailItem(
                        AlmanacFormatter.formatYi(
                            context, lunar.yi[i], language
                        ) + " " + AlmanacFormatter.formatYi(
                            context, lunar.yi[i], secondaryLanguage
                        ), 2, isWeekday(lunar)
                    )
                )
                // Creation sits inside the loop, but only the first pass that finds the resolver
                // null creates it.
                if (AlmanacTexts.activities == null) AlmanacTexts.activities = AlmanacTextResolver(17)
                detailItems.add(
                    DetailItem(
                        AlmanacTexts.activities.getDetail(
                            context, lunar.yi[i], language
                        ), 3, isWeekday(lunar)
                    )
                )
                i++
            }
            if (listener != null) listener!!.showDetails(headerSecond, detail, detailItems)
        } else {
            // The one-language branch runs the same loop with primary-language names only.
            val header = AlmanacTexts.base().getName(context, 40, language)
            val detail = AlmanacTexts.base().getDetail(context, 40, language)
            val detailItems: MutableList<DetailItem> = ArrayList()
            var i = 0
            while (i < lunar.yi.size) {
                detailItems.add(
                    DetailItem(
                        AlmanacFormatter.formatYi(
                            context, lunar.yi[i], language
                        ), 2, isWeekday(lunar)
                    )
                )
                if (AlmanacTexts.activities == null) AlmanacTexts.activities = AlmanacTextResolver(17)
                detailItems.add(
                    DetailItem(
                        AlmanacTexts.activities.getDetail(
                            context, lunar.yi[i], language
                        ), 3, isWeekday(lunar)
                    )
                )
                i++
            }
            if (listener != null) listener!!.showDetails(header, detail, detailItems)
        }
    }

    /**
     * Forwards to the hosting [AlmanacActivity].
     */
    fun onYiClick() {
        // Does nothing without a listener or an attached fragment. The cast to AlmanacActivity
        // throws ClassCastException if the fragment is hosted by any other activity.
        listener?.run {
            val fragment = (binding as BindingHolder).fragment as DetailFragment?
            if (fragment != null) {
                (fragment.activity as AlmanacActivity).openYiPage()
            }
        }
    }

    /**
     * Forwards to the hosting [AlmanacActivity].
     */
    fun onJiClick() {
        // Follows the same path as onYiClick but ends in openJiPage.
        listener?.run {
            val fragment = (binding as BindingHolder).fragment as DetailFragment?
            if (fragment != null) {
                (fragment.activity as AlmanacActivity).openJiPage()
            }
        }
    }

    /**
     * Works on a clone so the bound calendar does not move. Calendar.add carries over month and
     * year bounds, so the last day of a month plus one gives the first day of the next month.
     * Returns null while calendar is null.
     */
    private fun shiftedCalendar(days: Int): Calendar? {
        val shifted = calendar?.clone() as Calendar? ?: return null
        shifted.add(Calendar.DAY_OF_MONTH, days)
        return shifted
    }

    /**
     * Passes a copy one day ahead, or null before bindDate.
     */
    fun onNextDayClick() {
        listener?.notifyDateChanged(shiftedCalendar(1))
    }

    /**
     * Passes a copy one day back, or null before bindDate.
     */
    fun onPrevDayClick() {
        listener?.notifyDateChanged(shiftedCalendar(-1))
    }

    /**
     * Uses the current instant in the calculation time zone rather than the bound date, so it does
     * not depend on bindDate.
     */
    fun onTodayClick() {
        listener?.notifyDateChanged(Calendar.getInstance(CalculationTimeZoneUtil.getCalculationTimeZone()))
    }

    /**
     * Passes the bound instance itself, not a copy, so a listener that changes it also changes
     * this view model's calendar.
     */
    fun onDateClick() {
        listener?.notifyDateChanged(calendar)
    }

    /**
     * Stores the day and derives the values that the observable fields and the load methods use.
     * Each call replaces the previous state.
     */
    fun bindDate(calendar : Calendar, lunar : YunoLunar) {
        // The stored calendar starts from the current instant and takes only year, month and day
        // from the argument, so its time of day is the moment of binding. The time zone is
        // switched before those fields are set, so they are interpreted in the calculation zone.
        val dayCalendar = Calendar.getInstance()
        this.calendar = dayCalendar
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        dayCalendar.timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
        dayCalendar[Calendar.YEAR] = year
        dayCalendar[Calendar.MONTH] = month
        dayCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        this.lunar = lunar
        val fullDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        fullDateFormat.timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
        fullDateFormat.format(calendar.time)
        // Month and weekday names are formatted from the argument's instant in the calculation
        // time zone, once in English and once in Chinese. The English month is uppercased with the
        // default locale.
        val solarMonthEnglish = SimpleDateFormat("MMMM", englishLocale).run {
            timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
            this
        }.format(calendar.time).uppercase(Locale.getDefault())
        val solarMonth = SimpleDateFormat("MMMM", Locale.CHINESE).run {
            timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
            this
        }.format(calendar.time)
        // srcZodiac comes from the lunar.zodiac property and feeds the year summaries. zodiac
        // comes from getZodiac() and feeds the zodiac year label.
        val srcZodiac = AlmanacTexts.zodiac().getName(context, lunar.zodiac, language)
        val zodiac = lunar.getZodiac().run {
            AlmanacTexts.zodiac().getName(context, this, language)
        }
        // English produces "Year of " followed by the name. Any other language appends 年 to the
        // name.
        val zodiacYearWithSuffix = if (language.equals("en", ignoreCase = true)) {
            LogUtils.concat("Year of ", zodiac)
        } else {
            StringFormatUtil.appendSuffix(zodiac, "年")
        }
        // The four icon ids come from the day's clash data: the branch index, the clashing zodiac
        // and the two lucky zodiacs.
        val zhiIconRes = AlmanacFormatter.iconRes(lunar.getChongSha().getZhiIndex(), context)
        val chongZodiacIconRes = AlmanacFormatter.iconRes(lunar.getChongSha().getChongZodiac(), context)
        val luckyZodiac1IconRes = AlmanacFormatter.iconRes(lunar.getChongSha().getLuckyZodiac1(), context)
        val luckyZodiac2IconRes = AlmanacFormatter.iconRes(lunar.getChongSha().getLuckyZodiac2(), context)

        // Two lunar month forms are built. The short one, with zero days and both flags false,
        // goes into the full summary. The long one, with the month's day count and both flags
        // true, goes into the labels.
        val lunarDayString = AlmanacFormatter.formatDay(lunar.lunarDayOfMonth, language)
        val englishmonthtext = AlmanacFormatter.formatLunarMonth(
            language, lunar.lunarMonth, 0, false, false
        )
        val lunarDateTextEnglishFull = AlmanacFormatter.formatLunarMonth(
            language, lunar.lunarMonth, lunar.daysInLunarMonth, true, true
        )
        val lunarDayOfWeek = lunar.dayOfWeek
        val englishDayOfWeek = SimpleDateFormat("EEEE", englishLocale).run {
            timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
            this
        }.format(calendar.time)
        val localDay = SimpleDateFormat("EEEE", Locale.CHINESE).run {
            timeZone = CalculationTimeZoneUtil.getCalculationTimeZone()
            this
        }.format(calendar.time)

        // Saturday and Sunday take the first color and background set; other days take the second.
        val weekday = isWeekday(lunar)
        if (!weekday) {
            primaryTextColor.set(2131100874)
            secondaryTextColor.set(2131100874)
            accentTextColor.set(2131100876)
            backgroundIconRes.set(2131230948)
        } else {
            primaryTextColor.set(2131100872)
            secondaryTextColor.set(2131100872)
            accentTextColor.set(2131100875)
            backgroundIconRes.set(2131230947)
        }


        yearGanZhi = AlmanacFormatter.ganZhiText(context, lunar.yearGanZhiIndex, language)
        monthGanZhi = AlmanacFormatter.ganZhiText(context, lunar.monthGanZhiIndex, language)
        dayGanZhi = AlmanacFormatter.ganZhiText(context, lunar.dayGanZhiIndex, language)
        // The hour names text must separate names with exactly one space, because the first two
        // characters of each split name are read later.
        hourNames = Pattern.compile(" ").split(AlmanacTexts.hour().getNames(context, lunar.hourlyGanZhiIndex, language))

        // The year summary and the full summary share the zodiac year's stem element and
        // srcZodiac. The full summary adds the short month text, the lunar day and the Chinese
        // weekday.
        val yearElementZodiac =
            AlmanacFormatter.elementText(context, lunar.yearFiveElementsForZodiac.ganElement, language)
        val summary = AlmanacFormatter.formatYearSummary(yearGanZhi, yearElementZodiac, srcZodiac, language)
        val fullSummary = AlmanacFormatter.formatFullSummary(
            yearGanZhi, yearElementZodiac, srcZodiac, englishmonthtext, lunarDayString, localDay, language
        )
        // The displayed name uses language. The icon name always uses the English horoscope name,
        // lowercased with the default locale, after the ic_horoscope_ prefix.
        if (AlmanacTexts.horoscopes == null) AlmanacTexts.horoscopes = AlmanacTextResolver(8)
        val horoscopeTextValue =
            AlmanacTexts.horoscopes.getName(context, lunar.horoscope, language)
        val horoscopeIdString = ("ic_horoscope_"
                + AlmanacTexts.horoscopes.getName(context, lunar.horoscope, "en").lowercase(Locale.getDefault()))
        // getIdentifier returns 0 when no drawable of that name exists, and horoscopeIconRes then
        // receives that 0.
        val imageId = context.resources.getIdentifier(
            horoscopeIdString, "drawable", context.packageName
        )
        // An empty deity list becomes "-" and skips creating the deity resolver.
        val jiString = if (lunar.jiShenYiQu.isEmpty()) "-" else {
            if (AlmanacTexts.deities == null) AlmanacTexts.deities = AlmanacTextResolver(9)
            AlmanacTexts.deities.getNames(context, lunar.jiShenYiQu, language)
        }
        val xiongString = if (lunar.xiongShenYiJi.isEmpty()) "-" else {
            if (AlmanacTexts.deities == null) AlmanacTexts.deities = AlmanacTextResolver(9)
            AlmanacTexts.deities.getNames(context, lunar.xiongShenYiJi, language)
        }
        // Names for yi and ji are resolved even when the lists are empty. The "-" substitution for
        // empty lists happens later, when yiContent and jiContent are set.
        if (AlmanacTexts.activities == null) AlmanacTexts.activities = AlmanacTextResolver(17)
        val yiString = AlmanacTexts.activities.getNames(context, lunar.yi, language)
        val jiItemString = AlmanacTexts.activities.getNames(context, lunar.ji, language)
        if (AlmanacTexts.fetusGods == null) AlmanacTexts.fetusGods = AlmanacTextResolver(1)
        val fetusGodTextString = AlmanacTexts.fetusGods.getName(context, lunar.fetusGod, language)
        if (AlmanacTexts.twentyEightStars == null) AlmanacTexts.twentyEightStars = AlmanacTextResolver(13)
        val star = AlmanacTexts.twentyEightStars.getName(context, lunar.twentyEightStar, language)
        if (AlmanacTexts.shenSha == null) AlmanacTexts.shenSha = AlmanacTextResolver(16)
        val whichStar = AlmanacTexts.shenSha.getName(context, lunar.twentyEightStar, language)
        if (AlmanacTexts.gongFangShou == null) AlmanacTexts.gongFangShou = AlmanacTextResolver(7)
        val gongFangShouTextString = AlmanacTexts.gongFangShou.getName(context, lunar.gongFangShou, language)
        if (AlmanacTexts.twelveGods == null) AlmanacTexts.twelveGods = AlmanacTextResolver(15)
        val twelvegods = AlmanacTexts.twelveGods.getName(context, lunar.twelveGods, language)
        val dayGanIndex = lunar.dayGanIndex
        val dayZhiIndex = lunar.dayZhiIndex
        // The day's stem and branch names, separated by a space, later shown through
        // dayGanZhiNote.
        val dayGanZhiPair = StringBuilder().apply {
            if (AlmanacTexts.heavenlyStems == null) AlmanacTexts.heavenlyStems = AlmanacTextResolver(10)
            append(AlmanacTexts.heavenlyStems.getName(context, dayGanIndex, language)).append(" ")
            if (AlmanacTexts.earthlyBranches == null) AlmanacTexts.earthlyBranches = AlmanacTextResolver(11)
            append(AlmanacTexts.earthlyBranches.getName(context, dayZhiIndex, language))
        }.toString()
        val chongSha = lunar.chongSha
        val zhiTxt = AlmanacTexts.zodiac().getName(context, chongSha.zhiIndex, language)
        val chongTxt = AlmanacTexts.zodiac().getName(context, chongSha.chongZodiac, language)
        // For "zh" and for any other non-English language, a_2.p receives zhiTxt, a fixed text and
        // chongTxt, and the fixed text differs between those two branches. For "en",
        // InputFilterUtils.join builds "Day of X; Clashing with Y".
        val dayClashTextString = when {
            language.equals("zh", ignoreCase = true) -> a_2.p(zhiTxt, "\u65e5\u51b2", chongTxt)
            language.equals("en", ignoreCase = true) -> InputFilterUtils.join("Day of ", zhiTxt, "; Clashing with ", chongTxt)
            else -> a_2.p(zhiTxt, "\u65e5\u6c96", chongTxt)
        }
        val chongShaTextString = AlmanacFormatter.chongShaSummary(context, lunar.chongSha, language)
        val dayGanZhiDetail = AlmanacFormatter.ganZhiName(context, lunar.dayFiveElements.ganZhiIndex, language)
        val dayGanElement = AlmanacFormatter.elementText(context, lunar.dayFiveElements.ganElement, language)
        val dayZhiElement = AlmanacFormatter.elementText(context, lunar.dayFiveElements.zhiElement, language)
        AlmanacFormatter.ganZhiName(context, lunar.monthFiveElements.ganZhiIndex, language)
        AlmanacFormatter.ganZhiName(context, lunar.yearFiveElements.ganZhiIndex, language)
        val hourlyChongDetail = AlmanacFormatter.hourlyChongDetail(
            context, hourNames, lunar.hourlyChongSha, language
        )
        val hourlyChongShaDetail = AlmanacFormatter.formatHourlyChongSha(
            context, hourNames, lunar.hourlyChongSha, language
        )
        val hourlyFiveElements = lunar.hourlyFiveElements
        val hourlyGanZhiNames: MutableList<String> = ArrayList()
        for (i in hourlyFiveElements.indices) {
            hourlyGanZhiNames.add(AlmanacFormatter.ganZhiName(context, hourlyFiveElements[i].ganZhiIndex, language))
        }
        val hourlyFiveElementsDetail = StringBuilder()
        for (i in hourlyGanZhiNames.indices) {
            hourlyFiveElementsDetail.append(hourNames[i] + " " + hourlyGanZhiNames[i] + "\n")
        }
        // The day's zhiShen name is set on zhiShenText further down.
        if (AlmanacTexts.zhiShen == null) AlmanacTexts.zhiShen = AlmanacTextResolver(19)
        val zhiShenTextString = AlmanacTexts.zhiShen.getName(context, lunar.zhiShen, language)
        val splitHours = hourNames
        val zhiShenId = lunar.hourlyZhiShen
        val zhiShenHoriTextDetail = StringBuilder().apply {
            for (i in zhiShenId.indices) {
                append(splitHours[i]).append(" ")
                if (AlmanacTexts.zhiShen == null) AlmanacTexts.zhiShen = AlmanacTextResolver(19)
                append(AlmanacTexts.zhiShen.getName(context, zhiShenId[i].toInt(), language))
                    .append("\n")
            }
        }.toString()
        // Each line of jxTextDetail is the hour name, a space, then 吉 when the hourly flag is true
        // and 凶 otherwise. The final trim drops the last newline. hourNames needs at least as many
        // entries as lunar.hourlyJiXiong.
        val jxIs = lunar.hourlyJiXiong
        val jxTextDetail = StringBuilder().apply {
            for (i in jxIs.indices) {
                append(hourNames[i]).append(" ")
                val auspicious = jxIs[i]
                if (AlmanacTexts.jiXiong == null) AlmanacTexts.jiXiong = JiXiongHelper()
                append(if (auspicious) "吉" else "凶")
                    .append("\n")
            }
        }.toString().trim { it <= ' ' }
        // These three daily direction texts feed the column layout at the end of this method.
        val s = lunar.wealthDirection
        val happinessDirection = lunar.happinessDirection

        val wealthDirectionText = AlmanacFormatter.directionText(context, s, language)
        val happinessDirectionText = AlmanacFormatter.directionText(context, happinessDirection, language)
        val prosperityDirectionText = AlmanacFormatter.directionText(context, lunar.prosperityDirection, language)
        val wealthDirectionHourlyText = AlmanacFormatter.hourlyDirectionText(
            context, hourNames, lunar.hourlyWealthDirection, language
        )
        val happinessDirectionHourlyText = AlmanacFormatter.hourlyDirectionText(
            context, hourNames, lunar.hourlyHappinessDirection, language
        )
        val prosperityDirectionHourlyText = AlmanacFormatter.hourlyDirectionText(
            context, hourNames, lunar.hourlyProsperityDirection, language
        )
        // From here the derived values are published to the observable fields.
        yearText.set(lunar.year.toString())
        solarTermSummary.set(solarMonthEnglish)
        chineseMonthName.set(solarMonth)
        zodiacYearText.set(zodiacYearWithSuffix)
        this.zhiIconRes.set(zhiIconRes)
        this.chongZodiacIconRes.set(chongZodiacIconRes)
        this.luckyZodiac1IconRes.set(luckyZodiac1IconRes)
        this.luckyZodiac2IconRes.set(luckyZodiac2IconRes)
        // Both labels use the long lunar month text. The first puts the zodiac year before it, the
        // second puts the lunar day after it.
        yearAndMonthLabel.set("$zodiacYearWithSuffix $lunarDateTextEnglishFull")
        yearGanZhiSummary.set(summary)
        monthAndDayLabel.set("$lunarDateTextEnglishFull $lunarDayString")
        lunarMonthText.set(lunarDateTextEnglishFull)
        lunarDayText.set(lunarDayString)
        dayNumberText.set(lunar.day.toString())
        horoscopeText.set(horoscopeTextValue)
        horoscopeIconRes.set(imageId)
        englishWeekday.set(englishDayOfWeek)
        localWeekday.set(localDay)
        yearPillarDetail.set(fullSummary)

        // Solar-term text: a first line telling when the term falls, then the term name. Today
        // wins if both lunar flags are set, and any non-English language gets the Chinese wording.
        val lang = language
        val sb = StringBuilder()
        if (lunar.isTodaySolarTerm) {
            sb.append(if (lang.equals("en", ignoreCase = true)) "Today\n" else "今天\n")
        } else if (lunar.isTomorrowSolarTerm) {
            sb.append(if (lang.equals("en", ignoreCase = true)) "Tomorrow\n" else "明天\n")
        } else {
            // Otherwise the first line is the term's lunar day. Its lunar month is placed before
            // it only when it differs from the current lunar month, so a term later in the same
            // month shows just the day.
            val lt = lunar.solarTermLunarDate
            val m = lt[1]; val d = lt[2]
            if (m == lunar.lunarMonth) {
                sb.append(AlmanacFormatter.formatDay(d, lang) + "\n")
            } else {
                sb.append(AlmanacFormatter.formatLunarMonth(lang, m, 0, true, false)
                    + AlmanacFormatter.formatDay(d, lang) + "\n")
            }
        }
        if (AlmanacTexts.solarTerms == null) AlmanacTexts.solarTerms = AlmanacTextResolver(12)
        sb.append(AlmanacTexts.solarTerms.getName(context, lunar.solarTermId, lang))
        val solarTermTextValue = sb.toString()
        solarTermText.set(solarTermTextValue)
        solarTermSingleLine.set(!solarTermTextValue.contains("\n"))

        solarTermSingleLine.set(false)
        // The auspicious and inauspicious deity lists get base names 38 and 39 as titles, and
        // their texts pass through formatListForDisplay.
        jiShenTitle.set(AlmanacTexts.base().getName(context, 38, language))
        jiShenDisplay.set(AlmanacFormatter.formatListForDisplay(jiString))
        xiongShenTitle.set(AlmanacTexts.base().getName(context, 39, language))
        xiongShenDisplay.set(AlmanacFormatter.formatListForDisplay(xiongString))
        yiTitle.set(AlmanacTexts.base().getName(context, 40, language))
        jiTitle.set(AlmanacTexts.base().getName(context, 41, language))
        // An empty yi or ji list shows "-" instead of the resolved names.
        yiContent.set(if (lunar.yi.isEmpty()) "-" else yiString)
        jiContent.set(if (lunar.ji.isEmpty()) "-" else jiItemString)
        // Daily summary: base text 26 formatted around four base names, each followed by a
        // newline.
        val dailySummaryTextValue = StringFormatUtil.formatWithBuilder(
            AlmanacTexts.base(), context, 26, language,
            StringBuilder().append(AlmanacTexts.base().getName(context, 0, language)).append("\n")
                .append(AlmanacTexts.base().getName(context, 1, language)).append("\n")
                .append(AlmanacTexts.base().getName(context, 22, language)).append("\n")
                .append(AlmanacTexts.base().getName(context, 25, language)).append("\n")
        )
        dailySummary.set(dailySummaryTextValue)
        // The builder starts with the first character of dayGanZhi and is passed to a_2.x with
        // base name 23, the stem element and a newline. The second character follows, then
        // InputFilterUtils.appendAll adds base name 23, the branch element, a newline and the day
        // pillar name. dayGanZhi therefore needs at least two characters.
        val fiveElementsBuilder = StringBuilder()
        fiveElementsBuilder.append(dayGanZhi[0])
        a_2.x(fiveElementsBuilder, AlmanacTexts.base().getName(context, 23, language), dayGanElement, "\n")
        fiveElementsBuilder.append(dayGanZhi[1])
        InputFilterUtils.appendAll(
            fiveElementsBuilder, AlmanacTexts.base().getName(context, 23, language), dayZhiElement, "\n", dayGanZhiDetail
        )
        // MessageFormatter.build receives the builder after a newline and the star name, with 宿星
        // replaced by two spaces, plus a newline and the twelve-gods name.
        val clashElementsTextValue = MessageFormatter.build(
            fiveElementsBuilder.append("\n").append(star.replace("宿星", "  ")), "\n", twelvegods
        )
        fiveElementsDetail.set(clashElementsTextValue)
        titleText.set(AlmanacTexts.base().getName(context, 16, language))
        dayClashText.set(dayClashTextString)
        solarTermLabel.set(AlmanacTexts.base().getName(context, 12, language))
        chongShaText.set(chongShaTextString)
        solarTermHint.set(AlmanacTexts.base().getName(context, 19, language))

        // Four lines: the year, month and day pillar texts, then the first hour name.
        ganZhiSummary.set("$yearGanZhi\n$monthGanZhi\n$dayGanZhi\n${hourNames[0]}")
        var string = ""
        // One row per character position of the "hour + luck" lines.
        val hourlyLuckTextValue: String
        // Example: the lines "AB 吉" and "CD 凶" give the rows "A C", "B D" and "吉 凶". Index 3 lands
        // on the luck character only for two-character hour names, since index 2 is the space.
        // When lunar.hourlyJiXiong is empty the text is empty and the summary is cleared.
        if (!TextUtils.isEmpty(jxTextDetail)) {
            val firstChars = StringBuilder()
            val secondChars = StringBuilder()
            val luckChars = StringBuilder()
            val luckLines = jxTextDetail.split("\n")
            for (i in luckLines.indices) {
                firstChars.append(luckLines[i][0] + " ")
                secondChars.append(luckLines[i][1] + " ")
                luckChars.append(luckLines[i][3] + " ")
            }
            hourlyLuckTextValue = firstChars.toString().trim { it <= ' ' } + "\n" +
                    secondChars.toString().trim { it <= ' ' } + "\n" + luckChars.toString().trim { it <= ' ' }
        } else {
            hourlyLuckTextValue = ""
        }
        hourlyLuckSummary.set(hourlyLuckTextValue)
        starLabel.set(AlmanacTexts.base().getName(context, 20, language))
        zhiShenText.set(zhiShenTextString)
        fetusGodLabel.set(AlmanacTexts.base().getName(context, 31, language))
        yearPillarNote.set(gongFangShouTextString)
        gongFangShouLabel.set(AlmanacTexts.base().getName(context, 34, language))
        fetusGodText.set(fetusGodTextString)
        gongFangShouText.set(AlmanacTexts.base().getName(context, 30, language))
        // Lays the three direction texts out as vertical columns.
        val allLists: MutableList<String> = ArrayList()
        allLists.add(happinessDirectionText)
        allLists.add(prosperityDirectionText)
        allLists.add(wealthDirectionText)

        // Example: the texts "AB", "C" and "DE" have a longest length of 2, giving row 0 "ACD" and
        // row 1 "B E". Columns run happiness, prosperity, wealth from left to right, and shorter
        // texts are padded with spaces. The final trim drops padding at the start and end of the
        // whole block.
        if (!allLists.isEmpty()) {
            var maxHourAndActivities = 0
            for (i in allLists.indices) {
                if (allLists[i].length > maxHourAndActivities) {
                    maxHourAndActivities = allLists[i].length
                }
            }
            val lines: MutableList<StringBuilder> = ArrayList()
            for (i in 0 until maxHourAndActivities) {
                lines.add(StringBuilder())
            }
            for (i in 0 until maxHourAndActivities) {
                for (j in allLists.indices) {
                    if (allLists[j].length >= i + 1) {
                        lines[i].append(allLists[j][i])
                    } else {
                        lines[i].append(" ")
                    }
                }
            }
            val tempStringsList = StringBuilder()
            for (i in 0 until maxHourAndActivities) {
                tempStringsList.append(lines[i].toString())
                if (i <= maxHourAndActivities - 1) {
                    tempStringsList.append("\n")
                }
            }
            string = tempStringsList.toString().trim { it <= ' ' }
        }
        directionsSummary.set(string)
        directionsLabel.set(AlmanacTexts.base().getName(context, 37, language))
        // Shows the stem and branch pair built earlier from the day indices.
        dayGanZhiNote.set(dayGanZhiPair)
    }
}
