/*
 * Draws one of two icons for a composable slot, chosen by kind, with enabled deciding the look.
 * Kind 0 shows a close icon tinted with the theme's onBackground color when enabled and with a
 * fixed palette tint otherwise. Any other kind shows an active notifications icon when enabled.
 * When disabled, it shows an outlined notifications-off icon that is built from path data the
 * first time it is needed and kept in the static field OffsetMath.cachedNotificationsOff for later
 * calls. Both branches skip drawing when the composer reports the inputs unchanged and skipping is
 * allowed.
 */
package settings.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.x0_2;

import app.compose.util.AppUiHelpers;

import kotlin.Unit;

import graphics.Palette;
import graphics.SolidBrush;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorIconBuilder;

import geometry.OffsetMath;
import builders.StringFormatUtil;
import icons.NotificationIcons;

import androidx.compose.ui.graphics.vector.PathBuilder;

import ui.theme.ThemeColors;

public final class NotificationIconContent extends Lambda implements Function2 {
    public final int kind;
    public final boolean enabled;

    /**
     * Parameter order is enabled, then kind. SettingsContent passes its signedIn flag with kind 0
     * for its close button.
     */
    public NotificationIconContent(boolean enabled, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // The body runs unless the flags masked with 11 equal exactly 2 and the composer
                // can skip. For flags 2, the mask gives 2 and the xor gives 0, so skipping is
                // possible; flags 3 gives 3 and forces drawing.
                if (((changedFlags & 11) ^ 2) != 0 || !((Composer) composer).getSkipping()) {
                    ImageVector closeIcon = AppUiHelpers.closeIcon();
                    String description = android.support.v4.media.session.a_2.u0(2131951856, (Composer) composer);
                    ((Composer) composer).startReplaceableGroup(2129618003);
                    long tint = enabled ? androidx.compose.material3.ColorSchemes.onBackground((ColorScheme) ((Composer) composer).consume(ColorSchemeKt.getLocalColorScheme())) : Palette.DEFAULT_TINT;
                    ((Composer) composer).endReplaceableGroup();
                    x0_2.b(closeIcon, description, null, tint, (Composer) composer, 0, 4);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            default:
                // Same skip test as kind 0, written as two nested checks.
                if ((changedFlags & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = enabled ? NotificationIcons.active() : OffsetMath.cachedNotificationsOff;
                // Enabled always draws the active icon. Disabled draws the cached icon when one
                // exists and otherwise falls through to build it.
                if (enabled || icon != null) {
                    x0_2.b(icon, null, null, ThemeColors.contentColor, composer, 48, 4);
                    return unit;
                } else {
                    // Build the outlined "notifications off" icon once and cache it
                    VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    SolidBrush fill = new SolidBrush(Palette.PATH_FILL);
                    // The path is made of four closed subpaths, each started by startPath or
                    // moveTo and ended by close.
                    PathBuilder path = StringFormatUtil.startPath(12.0f, 22.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.close();
                    path.moveTo(12.0f, 6.5f);
                    path.curveToRelative(2.49f, 0.0f, 4.0f, 2.02f, 4.0f, 4.5f);
                    path.verticalLineToRelative(0.1f);
                    path.lineToRelative(2.0f, 2.0f);
                    path.lineTo(18.0f, 11.0f);
                    path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                    path.lineTo(13.5f, 4.0f);
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                    path.verticalLineToRelative(0.68f);
                    path.curveToRelative(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f);
                    path.lineToRelative(1.64f, 1.64f);
                    path.curveToRelative(0.18f, -0.02f, 0.36f, -0.05f, 0.55f, -0.05f);
                    path.close();
                    path.moveTo(5.41f, 3.35f);
                    path.lineTo(4.0f, 4.76f);
                    path.lineToRelative(2.81f, 2.81f);
                    path.curveTo(6.29f, 8.57f, 6.0f, 9.74f, 6.0f, 11.0f);
                    path.verticalLineToRelative(5.0f);
                    path.lineToRelative(-2.0f, 2.0f);
                    path.verticalLineToRelative(1.0f);
                    path.horizontalLineToRelative(14.24f);
                    path.lineToRelative(1.74f, 1.74f);
                    path.lineToRelative(1.41f, -1.41f);
                    path.lineTo(5.41f, 3.35f);
                    path.close();
                    path.moveTo(16.0f, 17.0f);
                    path.lineTo(8.0f, 17.0f);
                    path.verticalLineToRelative(-6.0f);
                    path.curveToRelative(0.0f, -0.68f, 0.12f, -1.32f, 0.34f, -1.9f);
                    path.lineTo(16.0f, 16.76f);
                    path.lineTo(16.0f, 17.0f);
                    path.close();
                    // All four subpaths go into the builder as a single path using the solid fill
                    // brush created above.
                    VectorIconBuilder.addPath(iconBuilder, path.getNodes(), fill, 2);
                    ImageVector builtIcon = iconBuilder.build();
                    // Stored so that later disabled draws reuse this instance instead of
                    // rebuilding it. The field is static, so the cache is shared by every instance
                    // of this class.
                    OffsetMath.cachedNotificationsOff = builtIcon;
                    x0_2.b(builtIcon, null, null, ThemeColors.contentColor, composer, 48, 4);
                    return unit;
                }
        }
    }
}
