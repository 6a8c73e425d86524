package C2

/** What the theme's system-bar colour effects (ui.theme.ColorEffectLambda, [RegionLoadCoroutine]) leave to undo: nothing; [kind] tells which effect made it. */
class DisposableEffectResult(private val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
