// Facade for accompanist's rememberSystemUiController() as the shrinker outlined it (p6.EffectTargetProvider.current: composer), as ui.theme.AppTheme takes the system bars' controller.
package p6;

import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public final class EffectTargetProvider {
    private EffectTargetProvider() {
    }

    public static EffectTarget current(Composer composer) {
        return new EffectTarget(SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1));
    }
}
