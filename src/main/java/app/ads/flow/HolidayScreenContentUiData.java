/*
 * Holds the holiday screen's content: ten values passed in, plus three per-page lists that the
 * constructor derives from the selected months and scroll positions. equals, hashCode and toString
 * cover only the ten passed values. The derived lists follow from those values, so equal objects
 * also derive equal lists.
 */
package app.ads.flow;

import app.util.MessageFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HolidayScreenContentUiData {
    public final Locale locale;
    public final List festivalsHashMapList;
    /**
     * Per-page positions, also exposed as selectedIndexes.
     */
    public final List scrollToPositionList;
    public final int currentPage;
    public final List regionFilterList;
    public final List selectedRegionFilterList;
    public final List monthFilterList;
    public final List selectedMonthFilterList;
    public final List reminderInterestedInXDaysIntList;
    /**
     * A color resource id, compared and hashed as a plain int.
     */
    public final int reminderSettingsTextColorRes;
    /**
     * What the holidays pager (PagerContent) shows above and in each page, one entry per page,
     * derived from the fields above: the label of the page's region filter (none: this screen
     * offers no region button), the label of its month filter (monthFilterList's entry of the
     * selected month, "All" at 0) and the position its list opens at.
     */
    public final List previousLabels;
    /**
     * A month index outside monthFilterList gives null here instead of failing.
     */
    public final List nextLabels;
    /**
     * This is the very list passed as scrollToPositionList, not a copy, so a change to one shows
     * in the other.
     */
    public final List selectedIndexes;

    /**
     * Lists are stored as given and not copied, so later changes to them change this object's
     * equality and hash.
     */
    public HolidayScreenContentUiData(Locale locale, ArrayList festivalsHashMapList, ArrayList scrollToPositionList,
            int currentPage, ArrayList regionFilterList, ArrayList selectedRegionFilterList, ArrayList monthFilterList,
            ArrayList selectedMonthFilterList, List reminderInterestedInXDaysIntList, int reminderSettingsTextColorRes) {
        this.locale = locale;
        this.festivalsHashMapList = festivalsHashMapList;
        this.scrollToPositionList = scrollToPositionList;
        this.currentPage = currentPage;
        this.regionFilterList = regionFilterList;
        this.selectedRegionFilterList = selectedRegionFilterList;
        this.monthFilterList = monthFilterList;
        this.selectedMonthFilterList = selectedMonthFilterList;
        this.reminderInterestedInXDaysIntList = reminderInterestedInXDaysIntList;
        this.reminderSettingsTextColorRes = reminderSettingsTextColorRes;
        this.previousLabels = new ArrayList();
        this.nextLabels = new ArrayList();
        // The loop runs over the selected months, so the derived lists take that list's size. A
        // null entry counts as month 0, and any non-Integer entry fails the cast. Example:
        // selections [null, 3, 20] with a 13-entry month list give labels [entry 0, entry 3,
        // null].
        for (Object month : selectedMonthFilterList) {
            this.previousLabels.add(null);
            int monthIndex = month == null ? 0 : ((Integer) month).intValue();
            this.nextLabels.add(monthIndex >= 0 && monthIndex < monthFilterList.size() ? monthFilterList.get(monthIndex) : null);
        }
        this.selectedIndexes = scrollToPositionList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayScreenContentUiData)) {
            return false;
        }
        HolidayScreenContentUiData holidayScreenContentUiData = (HolidayScreenContentUiData) obj;
        // Fields are compared in declaration order with null-safe equality; the two ints are
        // compared directly.
        if (!Intrinsics.areEqual(this.locale, holidayScreenContentUiData.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.festivalsHashMapList, holidayScreenContentUiData.festivalsHashMapList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scrollToPositionList, holidayScreenContentUiData.scrollToPositionList)) {
            return false;
        }
        if (this.currentPage != holidayScreenContentUiData.currentPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionFilterList, holidayScreenContentUiData.regionFilterList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedRegionFilterList, holidayScreenContentUiData.selectedRegionFilterList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthFilterList, holidayScreenContentUiData.monthFilterList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedMonthFilterList, holidayScreenContentUiData.selectedMonthFilterList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderInterestedInXDaysIntList,
                holidayScreenContentUiData.reminderInterestedInXDaysIntList)) {
            return false;
        }
        return this.reminderSettingsTextColorRes == holidayScreenContentUiData.reminderSettingsTextColorRes;
    }

    @Override
    public final int hashCode() {
        // Each of the ten passed values is folded in with multiplier 31, partly through
        // MessageFormatter.hashStep. locale is dereferenced directly, so it must be non-null here,
        // while the lists tested inline may be null.
        int hash = (MessageFormatter.hashStep(MessageFormatter.hashStep(this.locale.hashCode() * 31, 31,
                this.festivalsHashMapList), 31, this.scrollToPositionList) + this.currentPage) * 31;
        List list = this.regionFilterList;
        int hash2 = MessageFormatter.hashStep((hash + (list == null ? 0 : list.hashCode())) * 31, 31,
                this.selectedRegionFilterList);
        List list2 = this.monthFilterList;
        int hash3 = MessageFormatter.hashStep((hash2 + (list2 == null ? 0 : list2.hashCode())) * 31, 31,
                this.selectedMonthFilterList);
        List list3 = this.reminderInterestedInXDaysIntList;
        return (hash3 + (list3 != null ? list3.hashCode() : 0)) * 31 + this.reminderSettingsTextColorRes;
    }

    @Override
    public final String toString() {
        // Prints the ten passed values, not the derived lists.
        return "HolidayScreenContentUiData(locale=" + this.locale + ", festivalsHashMapList=" + this.festivalsHashMapList + ", scrollToPositionList=" + this.scrollToPositionList + ", currentPage=" + this.currentPage + ", regionFilterList=" + this.regionFilterList + ", selectedRegionFilterList=" + this.selectedRegionFilterList + ", monthFilterList=" + this.monthFilterList + ", selectedMonthFilterList=" + this.selectedMonthFilterList + ", reminderInterestedInXDaysIntList=" + this.reminderInterestedInXDaysIntList + ", reminderSettingsTextColorRes=" + this.reminderSettingsTextColorRes + ")";
    }
}
