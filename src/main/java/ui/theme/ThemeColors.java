package ui.theme;

import S3.LocaleHelper;

import X.ColorTokens;

import Z.ProvidableCompositionLocal;
import Z.p_2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import s0.Color;

public abstract class ThemeColors {
    public static final long contentColor;

    static {
        int unused = Color.j;
        contentColor = Color.e;
    }

    /**
     * Every d0 call in these theme methods is closed by s(false) before returning. Keep that
     * pairing when adding branches.
     */
    public static final ColorScheme lightColorScheme(p_2 composer) {
        composer.d0(-2005693285);
        long primary = LocaleHelper.colorResource(2131100103, composer);
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.a;
        // ColorScheme takes its colors positionally, so inserting or dropping one shifts every
        // later role. primary fills both the first and the twentieth slot, and resource 2131100853
        // is read twice, for the fifteenth and seventeenth.
        ColorScheme colorScheme = new ColorScheme(primary, Color.b, ColorTokens.primaryContainer, ColorTokens.onPrimaryContainer, LocaleHelper.colorResource(2131099810, composer), LocaleHelper.colorResource(2131099756, composer), Color.e, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, LocaleHelper.colorResource(2131099687, composer), LocaleHelper.colorResource(2131100853, composer), ColorTokens.surface, LocaleHelper.colorResource(2131100853, composer), ColorTokens.surfaceVariant, ColorTokens.onSurfaceVariant, primary, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline, ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh, ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow, ColorTokens.surfaceContainerLowest);
        composer.s(false);
        return colorScheme;
    }

    public static final ColorScheme darkColorScheme(p_2 composer) {
        composer.d0(103279319);
        // All six color arguments here come from resource lookups. The trailing -90162 is passed
        // as it stands.
        ColorScheme colorScheme = ColorSchemeKt.e(LocaleHelper.colorResource(2131099803, composer), LocaleHelper.colorResource(2131100103, composer), LocaleHelper.colorResource(2131099756, composer), LocaleHelper.colorResource(2131099687, composer), LocaleHelper.colorResource(2131100853, composer), LocaleHelper.colorResource(2131100853, composer), -90162);
        composer.s(false);
        return colorScheme;
    }
}
