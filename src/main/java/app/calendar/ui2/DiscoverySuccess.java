/*
 * Immutable UI state holding the discovery screen's loaded data: four lists and a language code,
 * set once in the constructor and only read afterwards. As a DiscoveryUiState subtype it has value
 * semantics. equals compares all five fields with null-tolerant equality, hashCode folds their
 * hashes in field order, and toString prints each field after a "Success(" prefix.
 */
package app.calendar.ui2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverySuccess extends DiscoveryUiState {

    public final List featuredDiscoveryList;
    public final List discoverCategoryList;
    public final List currentDeals;
    public final List upcomingDeals;
    public final String languageCode;

    /**
     * The lists are stored as given, not copied. A caller that later mutates one of them changes
     * what this state reports and what it hashes to.
     */
    public DiscoverySuccess(
            ArrayList rarrayList,
            List list,
            List list2,
            List list3,
            String str
    ) {
        this.featuredDiscoveryList = rarrayList;
        this.discoverCategoryList = list;
        this.currentDeals = list2;
        this.upcomingDeals = list3;
        this.languageCode = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverySuccess)) {
            return false;
        }

        DiscoverySuccess succ =
                (DiscoverySuccess) other;

        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(
                this.featuredDiscoveryList,
                succ.featuredDiscoveryList)) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.discoverCategoryList,
                succ.discoverCategoryList
                )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.currentDeals,
                succ.currentDeals
                )) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.upcomingDeals,
                succ.upcomingDeals)) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.languageCode,
                succ.languageCode)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        List featured = this.featuredDiscoveryList;
        // Unlike equals, this calls hashCode on every field directly, so all five must be non-null
        // here. Each stage adds the next field's hash and multiplies by 31, wrapping silently on
        // int overflow. With every field hash equal to 1, the stages are 31, 992, 30783 and
        // 954304, and the result is 954305.
        int stage1 = featured.hashCode();
        stage1 *= 31;

        int stage2 =
                (stage1 + this.discoverCategoryList.hashCode()) * 31;

        int stage3 =
                (stage2 + this.currentDeals.hashCode()) * 31;

        int stage4 =
                (stage3 + this.upcomingDeals.hashCode()) * 31;

        return this.languageCode.hashCode() + stage4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is "Success" rather than the class name, so log output does not match
        // the type name.
        sb.append("Success(featuredDiscoveryList=");
        sb.append(this.featuredDiscoveryList);
        sb.append(", discoverCategoryList=");
        sb.append(this.discoverCategoryList);
        sb.append(", currentDeals=");
        sb.append(this.currentDeals);
        sb.append(", upcomingDeals=");
        sb.append(this.upcomingDeals);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        String suffix = ")";
        sb.append(suffix);
        String output =
                sb.toString();
        return output;
    }
}
