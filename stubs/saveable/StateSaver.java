// Stand-in for Compose's rememberSaveable as the shrinker outlined it under saveable.StateSaver (the key argument left out)
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class StateSaver {
    private StateSaver() {
    }

    /** rememberSaveable(inputs, saver, key = null, init). */
    public static Object remember(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<? extends Object>) init, composer, changed, defaults);
    }
}
