/*
 * Three-argument content lambda for an AnimatedVisibility scope that draws one zoom icon button:
 * kind 0 draws the zoom-out button and any other kind the zoom-in button. Both buttons use the
 * same size value 48, icon size 24 and the captured onClick; only the icon, the label and the
 * enabling rule differ.
 */
package interactive;

import app.compose.util.AppUiHelpers;

import calendar.ui.dialogs.CalendarCellSource;

import components.IconButtons;

public final class ZoomButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * kind picks the button, and zoomLevel decides whether that button is enabled.
     */
    public final int kind;
    public final CalendarCellSource zoomLevel;
    public final kotlin.jvm.functions.Function0 onClick;

    public ZoomButtonContent(CalendarCellSource zoomLevel, kotlin.jvm.functions.Function0 onClick, int kind) {
        super(3);
        this.kind = kind;
        this.zoomLevel = zoomLevel;
        this.onClick = onClick;
    }

    public Object invoke(Object object, Object composer, Object intObject) {
        switch (this.kind) {
            case 0: {
                androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) object;
                androidx.compose.runtime.Composer composerCasted = (androidx.compose.runtime.Composer) composer;
                ((Number) intObject).intValue();

                // The scope is cast and passed to Intrinsics.checkNotNullParameter but is otherwise unused. The third
                // argument is only unboxed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");

                // The two cases build identical modifiers, so changing the button size means
                // changing both cases.
                l0.r_2 sizeModifier = androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48);

                // Zoom out is enabled for every zoomLevel except DISABLED, so at DISABLED this
                // button is turned off.
                IconButtons.iconButton(
                        sizeModifier,
                        24,
                        AppUiHelpers.closeIcon(),
                        "Zoom Out",
                        zoomLevel != CalendarCellSource.DISABLED,
                        null,
                        null,
                        null,
                        null,
                        this.onClick,
                        composerCasted,
                        3126,
                        480
                );
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) object;
                androidx.compose.runtime.Composer composerCasted = (androidx.compose.runtime.Composer) composer;
                ((Number) intObject).intValue();

                // The default case runs the same null check on the scope as the zoom-out case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");

                l0.r_2 sizeModifier = androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48);

                // Zoom in is enabled for every level except LEVEL_3; LEVEL_3 turns off only this
                // button, and DISABLED only the zoom-out one.
                IconButtons.iconButton(
                        sizeModifier,
                        24,
                        com.google.common.util.concurrent.o_2.G(),
                        "Zoom In",
                        zoomLevel != CalendarCellSource.LEVEL_3,
                        null,
                        null,
                        null,
                        null,
                        onClick,
                        composerCasted,
                        3126,
                        480
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
