// Stands for kotlin.collections' listOf(vararg) as the shrinker renamed its class pg.p_2 (d0 = listOf(elements)), as the calendar's navigation graph (CalendarNavGraph) lists a route's arguments.
package pg;

import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> d0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
