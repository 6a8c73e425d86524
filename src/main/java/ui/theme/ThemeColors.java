/*
 * Builds the app's base Material 3 color schemes from color resources and ColorTokens constants.
 * AppTheme uses them either directly (defaultTheme) or as the base that birthdayTheme and
 * accentTheme copy with overrides. Both builders open their own replaceable group, so they must be
 * called from within a composition.
 */
package ui.theme;

import S3.LocaleHelper;

import X.ColorTokens;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import s0.Color;

public abstract class ThemeColors {
    public static final long contentColor;

    static {
        int unused = Color.j;
        // A fixed content color equal to Color.e, set once when the class loads.
        contentColor = Color.e;
    }

    public static final ColorScheme lightColorScheme(Composer composer) {
        composer.startReplaceableGroup(-2005693285);
        // Read once and passed twice: as the first color argument and again as the twentieth,
        // right before the inverse surface token.
        long primary = LocaleHelper.colorResource(2131100103, composer);
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        // Only a few slots come from resources. Resource 2131100853 fills two slots, and most of
        // the rest are ColorTokens constants. Color.b and Color.e fill the second and seventh
        // arguments.
        ColorScheme colorScheme = androidx.compose.material3.ColorSchemes.colorScheme(primary, Color.b, ColorTokens.primaryContainer, ColorTokens.onPrimaryContainer, LocaleHelper.colorResource(2131099810, composer), LocaleHelper.colorResource(2131099756, composer), Color.e, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, LocaleHelper.colorResource(2131099687, composer), LocaleHelper.colorResource(2131100853, composer), ColorTokens.surface, LocaleHelper.colorResource(2131100853, composer), ColorTokens.surfaceVariant, ColorTokens.onSurfaceVariant, primary, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline, ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh, ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow, ColorTokens.surfaceContainerLowest);
        composer.endReplaceableGroup();
        return colorScheme;
    }

    public static final ColorScheme darkColorScheme(Composer composer) {
        composer.startReplaceableGroup(103279319);
        // Six resource colors and a trailing int go to the library dark builder. The resource used
        // as the light primary becomes the second argument here. Resource 2131100853 again appears
        // twice, in a row.
        ColorScheme colorScheme = androidx.compose.material3.ColorSchemes.darkColorScheme(LocaleHelper.colorResource(2131099803, composer), LocaleHelper.colorResource(2131100103, composer), LocaleHelper.colorResource(2131099756, composer), LocaleHelper.colorResource(2131099687, composer), LocaleHelper.colorResource(2131100853, composer), LocaleHelper.colorResource(2131100853, composer), -90162);
        composer.endReplaceableGroup();
        return colorScheme;
    }
}
