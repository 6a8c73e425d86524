package interactive;

import app.compose.util.AppUiHelpers;

import calendar.ui.dialogs.CalendarCellSource;

import components.IconButtons;

public final class ZoomButtonContent extends Cg.o_2 implements Bg.o_2 {
    public final int kind;
    public final CalendarCellSource zoomLevel;
    public final Bg.a_2 onClick;

    public ZoomButtonContent(CalendarCellSource zoomLevel, Bg.a_2 onClick, int kind) {
        super(3);
        this.kind = kind;
        this.zoomLevel = zoomLevel;
        this.onClick = onClick;
    }

    public Object invoke(Object object, Object composer, Object intObject) {
        // Kind 0 draws the zoom-out button and any other kind draws zoom-in. Both use the same
        // size modifier and the same onClick.
        switch (this.kind) {
            case 0: {
                x.p_2 animatedScope = (x.p_2) object;
                Z.p_2 composerCasted = (Z.p_2) composer;
                ((Number) intObject).intValue();

                // The scope is cast and passed to Cg.m_2.f but is otherwise unused. The third
                // argument is only unboxed.
                Cg.m_2.f(animatedScope, "$this$AnimatedVisibility");

                l0.r_2 sizeModifier = androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48);

                // Zoom out is enabled for every zoomLevel except DISABLED.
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
                return og.A_2.a;
            }
            default: {
                x.p_2 animatedScope = (x.p_2) object;
                Z.p_2 composerCasted = (Z.p_2) composer;
                ((Number) intObject).intValue();

                Cg.m_2.f(animatedScope, "$this$AnimatedVisibility");

                l0.r_2 sizeModifier = androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48);

                // Zoom in is enabled for every zoomLevel except LEVEL_3, so it is greyed out at
                // that level.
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
                return og.A_2.a;
            }
        }
    }
}
