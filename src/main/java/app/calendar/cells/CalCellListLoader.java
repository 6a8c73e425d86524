/*
 * Builds the fixed list of sample calendar cells by parsing an embedded JSON array with
 * kotlinx.serialization's default Json instance and a list serializer made from CalCell's
 * generated serializer. The single shared instance is handed to a Kotlin lazy in
 * CalendarSettingsViewModel, so the parse runs on the first read of calCells and the result is
 * then reused by that view model.
 */
package app.calendar.cells;

import com.velrobex.calendardatamodel.model.CalCell;

/**
 * Implemented as a zero-argument Kotlin function object so it can be passed straight to
 * kotlin.LazyKt.lazy as the initializer.
 */
public final class CalCellListLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Shared, stateless instance; the arity 0 matches Function0, and every view model reuses this
     * object.
     */
    public static final CalCellListLoader instance = new CalCellListLoader(0);

    /**
     * The arity is stored by Lambda and only describes the function's parameter count; the shown
     * code only passes 0.
     */
    public CalCellListLoader(int arity) {
        super(arity);
    }

    /**
     * Returns a List of CalCell typed as Object because Function0 is raw here. The array has two
     * elements carrying the same set of per-calendar date objects; the first has one festDays
     * entry and isSchoolHoliday true, the second has an empty festDays. Json.Default rejects keys
     * that CalCell's serializer does not declare, so renaming a model field without editing this
     * text makes the parse throw. Because it runs inside lazy, that exception reaches whoever
     * reads calCells, and the next read tries the parse again. The Java "\\n" becomes a JSON
     * escape, which decodes to a real newline in jawaDate.displayText.
     */
    @Override
    public final Object invoke() {
        // Sample calendar cells used for the settings previews
        return kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(CalCell.Companion.serializer()),
                "[{\"day\":1,\"dayOfWeek\":2,\"isSchoolHoliday\":true,\"month\":1,\"type\":4,\"year\":2024,\"festDays\":[{\"culture\":1,\"day\":1,\"festLabels\":[{\"localeName\":\"en\",\"title\":\"Public Holiday\"}],\"imageName\":\"holiday_extra\",\"imageUrl\":\"https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/calendarDataAssets%2F20230626_v1%2Fimages%2Fholiday_extra?alt=media&token=YOUR_STORAGE_TOKEN\",\"isNationalHoliday\":false,\"isOptionalHoliday\":false,\"isPublicHoliday\":true,\"isVisible\":true,\"month\":1,\"regionKeys\":\"\",\"year\":2024}],\"chineseLunarDate\":{\"complexDay\":\"甲子日\",\"complexDisplayText\":\"癸卯年甲子月甲子日\",\"complexDisplayTextWithAnimal\":\"癸卯(兔)年甲子月甲子日\",\"complexMonth\":\"甲子月\",\"complexYear\":\"癸卯年\",\"complexYearWithAnimal\":\"癸卯(兔)年\",\"day\":\"二十\",\"displayText\":\"十一月二十\",\"intLunarDayOfMonth\":20,\"intLunarMonth\":11,\"month\":\"十一月\",\"monthWithSize\":\"十一月小\",\"thailandStyleDisplayText\":\"11.20\",\"year\":\"农历(兔)贰零贰叁年\"},\"koreanLunarDate\":{\"intLunarYear\":2023,\"intLunarMonth\":11,\"intLunarDayOfMonth\":20,\"cyclicYear\":40,\"cyclicMonth\":1,\"cyclicDay\":1,\"isLeapLunarMonth\":false,\"complexYear\":\"계묘年\",\"complexMonth\":\"갑자月\",\"complexDay\":\"갑자日\",\"displayText\":\"11.20\",\"complexDisplayText\":\"계묘年 갑자月 갑자日\"},\"hijriDate\":{\"day\":\"19\",\"dayOfWeek\":\"Isnin\",\"displayText\":\"19 JAK\",\"intDayOfWeek\":2,\"intLunarDayOfMonth\":19,\"intLunarMonth\":5,\"intYear\":1445,\"month\":\"Jamadilakhir\",\"year\":\"1445\"},\"jawaDate\":{\"displayText\":\"Senin Pahing (Wuku: Wukir)\\n19 Jumadilakhir, Jimawal, Sancaya Kulawu\",\"jawaDates\":[\"2\",\"Senin\",\"1\",\"Januari\",\"2024\",\"Pahing\",\"19\",\"Jumadilakhir\",\"Jimawal\",\"Sancaya\",\"Kulawu\",\"Jumadil akhir\",\"1445\",\"Wukir\"],\"jawaDayOfMonth\":\"19\",\"jawaLambang\":\"Kulawu\",\"jawaMonth\":\"Jumadilakhir\",\"jawaPasaran\":\"Pahing\",\"jawaWindu\":\"Sancaya\",\"jawaWuku\":\"Wukir\",\"jawaYear\":\"Jimawal\"},\"hindiDate\":{\"intHindiYear\":1945,\"intHindiMonth\":10,\"intHindiDayOfMonth\":11,\"intDayOfWeek\":2,\"year\":\"1945\",\"month\":\"Pausa\",\"hindiMonth\":\"पूसा\",\"day\":\"11\",\"dayOfWeek\":\"सोमवार\",\"displayText\":\"11 पूसा\"},\"tamilDate\":{\"intTamilYear\":37,\"intGregorianYear\":2024,\"intTamilMonth\":9,\"intTamilDayOfMonth\":16,\"intDayOfWeek\":2,\"year\":\"Śobhakṛt\",\"tamilYear\":\"சோபக்ருத்\",\"month\":\"Markazhi\",\"tamilMonth\":\"மார்கழி\",\"day\":\"16\",\"dayOfWeek\":\"திங்கள்\",\"displayText\":\"16 மார்கழி\"}},{\"day\":1,\"dayOfWeek\":7,\"isSchoolHoliday\":false,\"month\":1,\"type\":2,\"year\":2024,\"festDays\":[],\"chineseLunarDate\":{\"complexDay\":\"甲子日\",\"complexDisplayText\":\"癸卯年甲子月甲子日\",\"complexDisplayTextWithAnimal\":\"癸卯(兔)年甲子月甲子日\",\"complexMonth\":\"甲子月\",\"complexYear\":\"癸卯年\",\"complexYearWithAnimal\":\"癸卯(兔)年\",\"day\":\"二十\",\"displayText\":\"十一月二十\",\"intLunarDayOfMonth\":20,\"intLunarMonth\":11,\"month\":\"十一月\",\"monthWithSize\":\"十一月小\",\"thailandStyleDisplayText\":\"11.20\",\"year\":\"农历(兔)贰零贰叁年\"},\"koreanLunarDate\":{\"intLunarYear\":2023,\"intLunarMonth\":11,\"intLunarDayOfMonth\":20,\"cyclicYear\":40,\"cyclicMonth\":1,\"cyclicDay\":1,\"isLeapLunarMonth\":false,\"complexYear\":\"계묘年\",\"complexMonth\":\"갑자月\",\"complexDay\":\"갑자日\",\"displayText\":\"11.20\",\"complexDisplayText\":\"계묘年 갑자月 갑자日\"},\"hijriDate\":{\"day\":\"19\",\"dayOfWeek\":\"Isnin\",\"displayText\":\"19 JAK\",\"intDayOfWeek\":2,\"intLunarDayOfMonth\":19,\"intLunarMonth\":5,\"intYear\":1445,\"month\":\"Jamadilakhir\",\"year\":\"1445\"},\"jawaDate\":{\"displayText\":\"Senin Pahing (Wuku: Wukir)\\n19 Jumadilakhir, Jimawal, Sancaya Kulawu\",\"jawaDates\":[\"2\",\"Senin\",\"1\",\"Januari\",\"2024\",\"Pahing\",\"19\",\"Jumadilakhir\",\"Jimawal\",\"Sancaya\",\"Kulawu\",\"Jumadil akhir\",\"1445\",\"Wukir\"],\"jawaDayOfMonth\":\"19\",\"jawaLambang\":\"Kulawu\",\"jawaMonth\":\"Jumadilakhir\",\"jawaPasaran\":\"Pahing\",\"jawaWindu\":\"Sancaya\",\"jawaWuku\":\"Wukir\",\"jawaYear\":\"Jimawal\"},\"hindiDate\":{\"intHindiYear\":1945,\"intHindiMonth\":10,\"intHindiDayOfMonth\":11,\"intDayOfWeek\":2,\"year\":\"1945\",\"month\":\"Pausa\",\"hindiMonth\":\"पूसा\",\"day\":\"11\",\"dayOfWeek\":\"सोमवार\",\"displayText\":\"11 पूसा\"},\"tamilDate\":{\"intTamilYear\":37,\"intGregorianYear\":2024,\"intTamilMonth\":9,\"intTamilDayOfMonth\":16,\"intDayOfWeek\":2,\"year\":\"Śobhakṛt\",\"tamilYear\":\"சோபக்ருத்\",\"month\":\"Markazhi\",\"tamilMonth\":\"மார்கழி\",\"day\":\"16\",\"dayOfWeek\":\"திங்கள்\",\"displayText\":\"16 மார்கழி\"}}]");
    }
}
