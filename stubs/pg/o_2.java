// Stands for kotlin.collections.CollectionsKt as the shrinker renamed it pg.o_2: l1 = toMutableList.
package pg;

import java.util.ArrayList;
import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    /** CollectionsKt.toMutableList(collection): a new list holding the collection's elements. */
    public static ArrayList l1(Collection collection) {
        return new ArrayList(collection);
    }
}
