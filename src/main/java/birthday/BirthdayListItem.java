/*
 * Value holder for one calendar date in a birthday list: month, day of month, the birthdays on
 * that date and how many days remain until it. equals, hashCode and toString all cover the same
 * four fields, so two items with equal fields are equal and hash alike.
 */
package birthday;

import composeruntime.StringBuilderHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.SharedHelpers;

public final class BirthdayListItem {
    public final int month;
    public final int dayOfMonth;
    /**
     * Must not be null; the constructor rejects null with an exception.
     */
    public final List birthdayList;
    /**
     * Stored as a long and compared by value in equals.
     */
    public final long daysToGo;

    public BirthdayListItem(int month, int dayOfMonth, List birthdayList, long daysToGo) {
        Intrinsics.checkNotNullParameter(birthdayList, "birthdayList");
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.birthdayList = birthdayList;
        this.daysToGo = daysToGo;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance is equal without checking fields.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BirthdayListItem)) {
            return false;
        }

        BirthdayListItem other = (BirthdayListItem) o;

        int month = other.month;
        if (this.month != month) {
            return false;
        }

        if (this.dayOfMonth != other.dayOfMonth) {
            return false;
        }

        // Lists are compared by their own equals, so two lists with the same elements in the same
        // order match.
        if (!Intrinsics.areEqual(this.birthdayList, other.birthdayList)) {
            return false;
        }

        return this.daysToGo == other.daysToGo;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier 31: for month 3 and day 5 the seed is (3 * 31 + 5) * 31 = 3038
        // before the list is folded in.
        int hashCode = SharedHelpers.hashWith((this.month * 31 + this.dayOfMonth) * 31, 31, this.birthdayList);

        long days = this.daysToGo;

        // The long is folded to an int by xor of its high and low halves; for daysToGo 10 this
        // adds 10.
        return hashCode + (int) (days ^ (days >>> 32));
    }

    @Override
    public final String toString() {
        // The text starts with the label TempBirthdayListItem, for example
        // TempBirthdayListItem(month=3, dayOfMonth=5, birthdayList=[], daysToGo=10).
        StringBuilder builder = new StringBuilder("TempBirthdayListItem(month=").append(this.month);
        builder.append(", dayOfMonth=").append(this.dayOfMonth);
        builder.append(", birthdayList=").append(this.birthdayList).append(", daysToGo=");

        return StringBuilderHelpers.appendAndBuild(this.daysToGo, ")", builder);
    }
}
