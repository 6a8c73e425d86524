/*
 * Immutable value holding everything the notes screen renders: locale and language code, note and
 * scroll lists, the current page, the search result, query and mode, the sign-in prompt flag, the
 * last sync time, a reminder day list and a colour resource. equals compares the twelve fields in
 * declaration order and stops at the first difference. hashCode folds them with a multiplier of
 * 31, and toString prints them all in that same order.
 */
package calendar.celldetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class NotesScreenUiData {

    public final Locale locale;

    public final String languageCode;

    public final List notesHashMapList;

    public final List scrollToPositionList;

    public final int currentPage;

    public final LinkedHashMap searchResult;

    public final String searchQuery;

    public final boolean isInSearchMode;

    public final boolean isSignInPromptVisible;

    public final long lastSyncDateTime;

    public final List notesReminderInterestedInXDaysIntList;

    public final int reminderSettingsTextColorRes;

    /**
     * Takes ArrayLists but stores them as plain List. Only searchResult and searchQuery are
     * null-checked, and a null in either throws at once.
     */
    public NotesScreenUiData(Locale locale, String languageCode, ArrayList notesHashMapList, ArrayList scrollToPositionList, int currentPage, LinkedHashMap searchResult, String searchQuery, boolean isInSearchMode, boolean isSignInPromptVisible, long lastSyncDateTime, List notesReminderInterestedInXDaysIntList, int reminderSettingsTextColorRes) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.locale = locale;
        this.languageCode = languageCode;
        this.notesHashMapList = notesHashMapList;
        this.scrollToPositionList = scrollToPositionList;
        this.currentPage = currentPage;
        this.searchResult = searchResult;
        this.searchQuery = searchQuery;
        this.isInSearchMode = isInSearchMode;
        this.isSignInPromptVisible = isSignInPromptVisible;
        this.lastSyncDateTime = lastSyncDateTime;
        this.notesReminderInterestedInXDaysIntList = notesReminderInterestedInXDaysIntList;
        this.reminderSettingsTextColorRes = reminderSettingsTextColorRes;
    }

    @Override
    public final int hashCode() {

        // locale.hashCode() is called directly, so a null locale fails here even though the
        // constructor accepts it.
        int listsHash = ((currentPage + x.a_2.c(x.a_2.c(O9.a_2.g(locale.hashCode() * 31, 31, languageCode), 31, notesHashMapList), 31, scrollToPositionList)) * 31);
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int flagsHash = (O9.a_2.g((searchResult.hashCode() + listsHash) * 31, 31, searchQuery) + (isInSearchMode ? 1231 : 1237)) * 31;
        int signInHash = flagsHash + (isSignInPromptVisible ? 1231 : 1237);
        // The long is folded the way Long.hashCode does it: for 0x1_0000_0002, the high word 1 is
        // XORed into the low word 2, giving 3. A null reminder list contributes 0.
        int remindersHash = ((signInHash * 31 + (int) (lastSyncDateTime ^ lastSyncDateTime >>> 32)) * 31) + (notesReminderInterestedInXDaysIntList == null ? 0 : notesReminderInterestedInXDaysIntList.hashCode());

        // Example of the last step: if remindersHash is 10 and the colour resource is 5, the
        // result is 10 * 31 + 5 = 315. Larger values overflow and wrap, which hashing tolerates.
        return remindersHash * 31 + reminderSettingsTextColorRes;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {


            return true;
        } else if (!(other instanceof NotesScreenUiData)) {


            return false;
        } else {
            NotesScreenUiData that = (NotesScreenUiData) other;

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the list and map fields compare by contents.
            if (!Intrinsics.areEqual(locale, that.locale)) {


                return false;
            } else if (!Intrinsics.areEqual(languageCode, that.languageCode)) {


                return false;
            } else if (!Intrinsics.areEqual(notesHashMapList, that.notesHashMapList)) {


                return false;
            } else if (!Intrinsics.areEqual(scrollToPositionList, that.scrollToPositionList)) {


                return false;
            } else if (currentPage != that.currentPage) {


                return false;
            } else if (!Intrinsics.areEqual(searchResult, that.searchResult)) {


                return false;
            } else if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) {


                return false;
            } else if (isInSearchMode != that.isInSearchMode) {


                return false;
            } else if (isSignInPromptVisible != that.isSignInPromptVisible) {


                return false;
            } else if (lastSyncDateTime != that.lastSyncDateTime) {


                return false;
            } else if (!Intrinsics.areEqual(notesReminderInterestedInXDaysIntList, that.notesReminderInterestedInXDaysIntList)) {


                return false;
            } else if (reminderSettingsTextColorRes != that.reminderSettingsTextColorRes) {


                return false;
            } else {


                return true;
            }
        }
    }

    @Override
    public final String toString() {

        // Labels follow the declaration order of the fields. Adding or changing a field needs
        // matching edits here, in equals and in hashCode.
        StringBuilder builder = new StringBuilder("NotesScreenUiData(locale=");
        builder.append(locale);
        builder.append(", languageCode=");
        builder.append(languageCode);
        builder.append(", notesHashMapList=");
        builder.append(notesHashMapList);
        builder.append(", scrollToPositionList=");
        builder.append(scrollToPositionList);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", searchResult=");
        builder.append(searchResult);
        builder.append(", searchQuery=");
        builder.append(searchQuery);
        builder.append(", isInSearchMode=");
        builder.append(isInSearchMode);
        builder.append(", isSignInPromptVisible=");
        builder.append(isSignInPromptVisible);
        builder.append(", lastSyncDateTime=");
        builder.append(lastSyncDateTime);
        builder.append(", notesReminderInterestedInXDaysIntList=");
        builder.append(notesReminderInterestedInXDaysIntList);
        builder.append(", reminderSettingsTextColorRes=");
        builder.append(reminderSettingsTextColorRes);
        builder.append(")");

        return builder.toString();
    }
}
