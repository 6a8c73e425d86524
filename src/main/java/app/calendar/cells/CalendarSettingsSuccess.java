/*
 * Immutable, value-style UI state for the loaded settings screen. It holds the permission flag,
 * account summary text, account settings, the two preview item lists, a language code and a
 * country. equals compares all seven fields and hashCode mixes all seven, so equal states hash
 * alike. The constructor rejects null for five reference fields, while languageCode may be null.
 */
package app.calendar.cells;

import app.country.CountryCode;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.List;

public final class CalendarSettingsSuccess implements SettingsUiState {
    public final boolean calendarPermissionGranted;
    public final String calendarAccountSummaryText;
    public final AccountSettings accountSettings;
    public final List calendarCellLayoutPreviewItemList;
    public final List calendarCellIconsPreviewItemList;
    public final String languageCode;

    public final CountryCode country;

    /**
     * Each checked parameter fails immediately with its name if null; languageCode is the only
     * reference parameter left unchecked.
     */
    public CalendarSettingsSuccess(boolean calendarPermissionGranted, String calendarAccountSummaryText, AccountSettings accountSettings, List calendarCellLayoutPreviewItemList, List calendarCellIconsPreviewItemList, String languageCode, CountryCode country) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarAccountSummaryText, "calendarAccountSummaryText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountSettings, "accountSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarCellLayoutPreviewItemList, "calendarCellLayoutPreviewItemList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarCellIconsPreviewItemList, "calendarCellIconsPreviewItemList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        this.calendarPermissionGranted = calendarPermissionGranted;
        this.calendarAccountSummaryText = calendarAccountSummaryText;
        this.accountSettings = accountSettings;
        this.calendarCellLayoutPreviewItemList = calendarCellLayoutPreviewItemList;
        this.calendarCellIconsPreviewItemList = calendarCellIconsPreviewItemList;
        this.languageCode = languageCode;
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarSettingsSuccess)) {
            return false;
        }
        CalendarSettingsSuccess calendarSettingsSuccess = (CalendarSettingsSuccess) obj;
        // Intrinsics.areEqual tolerates null on either side, so two null languageCode values count
        // as equal. country is compared with != instead, which means identity: equal states must
        // share the very same CountryCode instance.
        if (this.calendarPermissionGranted != calendarSettingsSuccess.calendarPermissionGranted || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendarAccountSummaryText, calendarSettingsSuccess.calendarAccountSummaryText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountSettings, calendarSettingsSuccess.accountSettings) || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendarCellLayoutPreviewItemList, calendarSettingsSuccess.calendarCellLayoutPreviewItemList) || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendarCellIconsPreviewItemList, calendarSettingsSuccess.calendarCellIconsPreviewItemList) || !kotlin.jvm.internal.Intrinsics.areEqual(this.languageCode, calendarSettingsSuccess.languageCode) || this.country != calendarSettingsSuccess.country) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses, times 31. Each later field is folded in with the multiplier 31,
        // and country's hash is added last. Any field added to equals must also be added here to
        // keep equal objects hashing alike.
        return this.country.hashCode() + O9.a_2.g(x.a_2.c(x.a_2.c((this.accountSettings.hashCode() + O9.a_2.g((this.calendarPermissionGranted ? 1231 : 1237) * 31, 31, this.calendarAccountSummaryText)) * 31, 31, this.calendarCellLayoutPreviewItemList), 31, this.calendarCellIconsPreviewItemList), 31, this.languageCode);
    }

    @Override
    public final String toString() {
        // Prints the label "Success" rather than the class name, listing every field in
        // declaration order.
        return "Success(calendarPermissionGranted=" + this.calendarPermissionGranted + ", calendarAccountSummaryText=" + this.calendarAccountSummaryText + ", accountSettings=" + this.accountSettings + ", calendarCellLayoutPreviewItemList=" + this.calendarCellLayoutPreviewItemList + ", calendarCellIconsPreviewItemList=" + this.calendarCellIconsPreviewItemList + ", languageCode=" + this.languageCode + ", country=" + this.country + ")";
    }
}
