/*
 * Calls one of AppTheme's themes again when Compose restarts the recompose scope, using the
 * arguments kept from the first call. The kind given at construction picks the theme, while
 * isDark, content and defaults pass through unchanged.
 */
package bf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme.AppTheme;

/**
 * The restart of ui.theme.AppTheme's themes: kind 2 the birthday theme, 3 the accent theme, 4 the
 * default theme, called again with the resolved isDark, the content and the caller's flags.
 */
public final class RecomposeBlock extends Lambda implements Function2 {
    public final boolean isDark;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RecomposeBlock(boolean isDark, Function2 content, int changed, int defaults, int kind) {
        super(2);
        this.isDark = isDark;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // Setting bit 0 marks the call as forced before updateChangedFlags, so the theme body runs
        // again rather than being skipped.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                AppTheme.birthdayTheme(this.isDark, this.content, (Composer) composer, updated, this.defaults);
                break;
            case 3:
                AppTheme.accentTheme(this.isDark, this.content, (Composer) composer, updated, this.defaults);
                break;
            // Any kind other than 2 or 3, not only 4, falls through to the default theme.
            default:
                AppTheme.defaultTheme(this.isDark, this.content, (Composer) composer, updated, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
