/*
 * Renders a text label that runs onClick through a remembered wrapper. Both kinds draw the same
 * text with the theme content color and a TextMetrics built from sp(12), sp(20) and em(0.5). They
 * differ only in the replaceable-group key and the ActionWrapper kind (4 or 8) that wraps onClick.
 */
package calendar.ui.dialogs;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import typography.TextMetrics;

import androidx.compose.ui.Modifier;

/**
 * The kind field picks the branch in invoke; any value other than 0 takes the default branch.
 */
public final class ClickableLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String text;

    public ClickableLabel(Function0 onClick, String text, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                // Skips when the changed bits masked by 0xb equal 2 and the composer may skip. For
                // example, 6 & 0xb = 2 skips, while 4 & 0xb = 0 and 3 & 0xb = 3 both recompose.
                if (((((Number) p2).intValue() & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Modifier.Companion init = Modifier.Companion;
                    composer.startReplaceableGroup(139913501);
                    final Function0 onClick = this.onClick;
                    // The wrapper is rebuilt only when onClick differs from the last composition
                    // or the slot is still empty, so recompositions reuse the same instance and
                    // the modifier sees a stable callback.
                    final boolean f = composer.changed(onClick);
                    Object shouldEqual = composer.rememberedValue();
                    if (f || shouldEqual == Composer.Companion.getEmpty()) {
                        shouldEqual = new app.ads.flow.ActionWrapper(4, onClick);
                        composer.updateRememberedValue(shouldEqual);
                    }
                    final Function0 onClick2 = (Function0) shouldEqual;
                    composer.endReplaceableGroup();
                    // a_2.e receives the remembered wrapper rather than onClick itself, so the
                    // label acts through ActionWrapper kind 4.
                    final Modifier clickable = androidx.compose.foundation.a_2.e(init, false, null, onClick2, 7);
                    final long h = ui.theme.AppTheme.getContentColor(composer);
                    final TextMetrics style = new TextMetrics(app.ui.screens.StateCollector.sp(12), app.ui.screens.StateCollector.sp(20), app.ui.screens.StateCollector.em(0.5d));

                    widgets.BirthdayValidator.render(clickable, this.text, style, h, null, null, null, 0L, null, null, 0L, 2, false, 1, null, composer, 0, 3120, 22512);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Modifier.Companion init = Modifier.Companion;
                    // This branch has its own group key and wraps onClick in ActionWrapper kind 8
                    // instead of 4; the rest mirrors kind 0.
                    composer.startReplaceableGroup(430716981);
                    final Function0 onClick = this.onClick;
                    final boolean f = composer.changed(onClick);
                    Object shouldEqual = composer.rememberedValue();
                    if (f || shouldEqual == Composer.Companion.getEmpty()) {
                        shouldEqual = new app.ads.flow.ActionWrapper(8, onClick);
                        composer.updateRememberedValue(shouldEqual);
                    }
                    final Function0 onClick2 = (Function0) shouldEqual;
                    composer.endReplaceableGroup();
                    final Modifier clickable = androidx.compose.foundation.a_2.e(init, false, null, onClick2, 7);
                    final long h = ui.theme.AppTheme.getContentColor(composer);
                    final TextMetrics style = new TextMetrics(app.ui.screens.StateCollector.sp(12), app.ui.screens.StateCollector.sp(20), app.ui.screens.StateCollector.em(0.5d));

                    widgets.BirthdayValidator.render(clickable, this.text, style, h, null, null, null, 0L, null, null, 0L, 2, false, 1, null, composer, 0, 3120, 22512);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
