// Facade for kotlin.collections' Array.toList as the shrinker outlined it (pg.ArrayUtils.toList), as ui.theme.AppTheme lists its fonts.
package pg;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
