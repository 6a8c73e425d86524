/*
 * Orders values of many unrelated types through a single Comparator whose behavior depends on the
 * int given at construction. compare switches on that mode, casts both arguments to the type the
 * mode expects and compares one derived key. Giving a mode elements of another type throws
 * ClassCastException. Most cases go through Kotlin's compareValues, which places null before any
 * non-null value. Modes 0, 2, 3, 7 and 8, and any unlisted value, sort DiscoverySimplified items
 * by ascending start date, while mode 27 sorts them by title.
 */
package app.calendar.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

/** Shared comparator; the mode selects which kind of element is compared. */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Scratch values shared by cases 14, 15 and 26. order defaults to 1, meaning the first
        // argument sorts after the second, and result defaults to 0.
        int order = 1;
        int result = 0;
        switch (this.mode) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
            case 1:
                // Newest notes first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((CalendarNotes2) second).getDateKey(), ((CalendarNotes2) first).getDateKey());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
            case 4:
                // Whole date keys compare as strings, which follows date order only while all keys
                // share the same fixed-width digit layout.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Birthday) first).getDateKey(), ((Birthday) second).getDateKey());
            case 5:
                {
                    // Compares the year part of the date keys.
                    String firstYear = ((Birthday) first).getDateKey().substring(0, 4);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstYear, "substring(...)");
                    // parseInt throws NumberFormatException for a non-numeric year, and substring
                    // throws for a key under four characters. For key 19900512 the compared value
                    // is 1990.
                    Integer firstValue = Integer.parseInt(firstYear);
                    String secondYear = ((Birthday) second).getDateKey().substring(0, 4);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondYear, "substring(...)");
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, Integer.parseInt(secondYear));
                }
            case 6:
                {
                    ad.c0_2 firstItem = (ad.c0_2) first;
                    // The key is a*100+b, so a=3, b=15 gives 315, which sorts before a=4, b=2
                    // giving 402.
                    Integer firstValue = firstItem.a * 100 + firstItem.b;
                    ad.c0_2 secondItem = (ad.c0_2) second;
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, secondItem.a * 100 + secondItem.b);
                }
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
            case 8:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
            case 9:
                {
                    // Category id first, then the id of the first subcategory.
                    DiscoverySimplified firstItem = (DiscoverySimplified) first;
                    int firstCategory = firstItem.getCategory().getId() * 10000;
                    // For category 3 and first subcategory 27 the key is 30027. An empty
                    // subcategory list makes get(0) throw IndexOutOfBoundsException.
                    Integer firstValue = ((Subcategory) firstItem.getCategory().getSubcategories().get(0)).getId() + firstCategory;
                    DiscoverySimplified secondItem = (DiscoverySimplified) second;
                    int secondCategory = secondItem.getCategory().getId() * 10000;
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue,
                            ((Subcategory) secondItem.getCategory().getSubcategories().get(0)).getId() + secondCategory);
                }
            case 10:
                return kotlin.comparisons.ComparisonsKt.compareValues(((CalMonth) first).getMonth(), ((CalMonth) second).getMonth());
            case 11:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Gi.c_2) first).a, ((Gi.c_2) second).a);
            case 12:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Method) first).getName(), ((Method) second).getName());
            case 13:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Mg.X_2) (Jg.n_2) first).getName(), ((Mg.X_2) (Jg.n_2) second).getName());
            case 14:
                {
                    // A null answer from b counts as equal, so the default result of 0 is
                    // returned.
                    Integer compared = Sg.p_2.b((Sg.o_2) first, (Sg.o_2) second);
                    return Integer.valueOf(compared != null ? compared.intValue() : result).intValue();
                }
            case 15:
                {
                    N2.l_2 firstTask = (N2.l_2) first;
                    N2.l_2 secondTask = (N2.l_2) second;
                    RecyclerView view = firstTask.d;
                    // Tasks with a view come first, then by flag, then by descending b and ascending c.
                    if ((view == null ? 1 : 0) != (secondTask.d == null ? 1 : 0)) {
                        if (view != null) {
                            order = -1;
                        }
                    } else {
                        boolean flag = firstTask.a;
                        if (flag == secondTask.a) {
                            order = secondTask.b - firstTask.b;
                            if (order == 0) {
                                int difference = firstTask.c - secondTask.c;
                                if (difference != 0) {
                                    result = difference;
                                }
                                return result;
                            }
                        } else if (flag) {
                            order = -1;
                        }
                    }
                    result = order;
                    return result;
                }
            case 16:
                {
                    a3.d_2 firstItem = (a3.d_2) first;
                    a3.d_2 secondItem = (a3.d_2) second;
                    // Sorts ascending by b, returned as a raw difference rather than -1, 0 or 1.
                    return firstItem.b - secondItem.b;
                }
            case 17:
                {
                    View firstView = (View) first;
                    View secondView = (View) second;
                    // Views with a smaller top come first.
                    return firstView.getTop() - secondView.getTop();
                }
            case 18:
                // Uses natural ordering, so both arguments must be Comparable with each other.
                return ((Comparable) first).compareTo((Comparable) second);
            case 19:
                // Constructors with more parameters first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Constructor) second).getParameterTypes().length,
                        ((Constructor) first).getParameterTypes().length);
            case 20:
                // Delegates to the first element's own a method, passing the second element as its
                // argument.
                return ((m9.c_2) first).a((m9.c_2) second);
            case 21:
                {
                    n1.e_2 firstItem = (n1.e_2) first;
                    n1.e_2 secondItem = (n1.e_2) second;
                    return firstItem.b - secondItem.b;
                }
            case 22:
                // Charsets sort alphabetically by the name that ktor's getName reports.
                return kotlin.comparisons.ComparisonsKt.compareValues(io.ktor.utils.io.charsets.CharsetJVMKt.getName((Charset) first), io.ktor.utils.io.charsets.CharsetJVMKt.getName((Charset) second));
            case 23:
                // Pairs with the larger Float second value come first, because the arguments are
                // swapped.
                return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) second).getSecond(), (Float) ((kotlin.Pair) first).getSecond());
            case 24:
                return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
            case 25:
                {
                    Long firstValue = (Long) first;
                    Long secondValue = (Long) second;
                    // Unboxing throws NullPointerException for a null element.
                    return Long.compare(firstValue, secondValue);
                }
            case 26:
                {
                    View firstView = (View) first;
                    View secondView = (View) second;
                    WeakHashMap viewMap = N1.X_2.a;
                    float firstZ = N1.K_2.m(firstView);
                    float secondZ = N1.K_2.m(secondView);
                    // Higher views first.
                    if (firstZ > secondZ) {
                        order = -1;
                    } else if (!(firstZ < secondZ)) {
                        order = 0;
                    }
                    return order;
                }
            case 27:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getTitle(), ((DiscoverySimplified) second).getTitle());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoverySimplified) first).getStartDate(), ((DiscoverySimplified) second).getStartDate());
        }
    }
}
