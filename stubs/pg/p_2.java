// Stands for kotlin.collections.CollectionsKt as the shrinker renamed it pg.p_2: d0 = listOf(vararg elements).
package pg;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class p_2 {
    private p_2() {
    }

    /** CollectionsKt.listOf(*elements): a list of the elements in their order. */
    public static List d0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
