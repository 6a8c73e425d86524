package C2

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import p6.EffectTarget

/**
 * The default theme's system-bar colour (ui.theme.AppTheme.defaultTheme, kind 2): DarkGray (s0.Color.b)
 * when [isDark] is set, as the other themes' effects (ui.theme.ColorEffectLambda) take it, else the
 * scheme's primary colour.
 */
class RegionLoadCoroutine(
    private val target: EffectTarget,
    private val isDark: Boolean,
    private val colorScheme: ColorScheme,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        l1.LogUtils.setColor(target, if (isDark) s0.Color.b else colorScheme.primary.value.toLong())
        return DisposableEffectResult(kind)
    }
}
