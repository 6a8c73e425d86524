// Facade for Compose foundation's LazyListScope.item with its default arguments, as the shrinker outlined it (Gf.c_2.r: the scope, the item's composable content), as birthday.BirthdayLazyListContent adds its entries and footer.
package Gf;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    public static void r(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
