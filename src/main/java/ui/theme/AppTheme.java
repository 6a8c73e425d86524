/*
 * Sets up the app's Compose theming. A static initializer builds one Typography: a font family of
 * eight weighted fonts taken from two font resources, and twelve text styles. Each of
 * birthdayTheme, accentTheme and defaultTheme works out the isDark default and change flags. It
 * picks a color scheme from ThemeColors, then remembers a color effect keyed on the current
 * EffectTarget and isDark and runs it as a DisposableEffect. Last, it wraps content in
 * MaterialTheme with the shared typography. Small helpers return fixed spacings and colors based
 * on the ColorScheme that the current theme provides.
 */
package ui.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import C2.RegionLoadCoroutine;

import kotlin.jvm.internal.Intrinsics;

import Ig.StringUtils;

import T0.PlatformTextStyle;
import T0.TextStyle;

import Y0.B_2;
import Y0.FontListFontFamily;
import Y0.FontWeight;

import Z.EffectRunner;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorSchemes;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;

import bf.RecomposeBlock;

import e1.PendingStateSaver;
import e1.PurchasedStateSaver;

import p6.EffectTarget;
import p6.EffectTargetProvider;

import pg.ArrayUtils;

import s0.Color;
import s0.RectUtils;

import S3.LocaleHelper;
import S3.StateCollector;

public abstract class AppTheme {
    public static final Typography typography;
    /**
     * A packed color built once from this literal; the non-birthday branch of ColorEffectLambda
     * uses it when isDark is false.
     */
    public static final long accentColor = RectUtils.toColor(4294940672L);

    static {
        // The first four fonts come from one font resource and the last four from another, each
        // with its own weight, in the order they are listed in fontArr.
        FontWeight fontWeight = FontWeight.f;
        B_2 font1 = android.support.v4.media.a_2.e(2131296259, fontWeight);
        FontWeight fontWeight2 = FontWeight.e;
        B_2 font2 = android.support.v4.media.a_2.e(2131296259, fontWeight2);
        FontWeight fontWeight3 = FontWeight.h;
        B_2 font3 = android.support.v4.media.a_2.e(2131296259, fontWeight3);
        FontWeight fontWeight4 = FontWeight.g;
        B_2 font4 = android.support.v4.media.a_2.e(2131296259, fontWeight4);
        FontWeight fontWeight5 = FontWeight.l;
        B_2 font5 = android.support.v4.media.a_2.e(2131296256, fontWeight5);
        FontWeight fontWeight6 = FontWeight.i;
        B_2 font6 = android.support.v4.media.a_2.e(2131296256, fontWeight6);
        FontWeight fontWeight7 = FontWeight.j;
        B_2 font7 = android.support.v4.media.a_2.e(2131296256, fontWeight7);
        FontWeight fontWeight8 = FontWeight.k;
        B_2[] fontArr = {font1, font2, font3, font4, font5, font6, font7, android.support.v4.media.a_2.e(2131296256, fontWeight8)};
        FontListFontFamily fontFamily = new FontListFontFamily(ArrayUtils.toList(fontArr));
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(false);
        // The platform style and line-height style are built once and shared by all twelve text
        // styles.
        PurchasedStateSaver lineHeightStyle = new PurchasedStateSaver(PendingStateSaver.DEFAULT, 17);
        long sp = StateCollector.sp(32);
        long sp2 = StateCollector.sp(40);
        long sp3 = StateCollector.sp(0);
        // Each style passes a font size, a weight, the shared family, a letter spacing, a line
        // height and the shared styles. The trailing constant is the same for all twelve. This
        // first style is 32 sp text with a 40 sp line height and zero spacing.
        TextStyle textStyle = new TextStyle(0L, sp, fontWeight6, fontFamily, sp3, 0, sp2, platformTextStyle, lineHeightStyle, 15073113);
        long sp4 = StateCollector.sp(28);
        long sp5 = StateCollector.sp(36);
        long sp6 = StateCollector.sp(0);
        TextStyle textStyle2 = new TextStyle(0L, sp4, fontWeight6, fontFamily, sp6, 0, sp5, platformTextStyle, lineHeightStyle, 15073113);
        long sp7 = StateCollector.sp(24);
        long sp8 = StateCollector.sp(32);
        long sp9 = StateCollector.sp(0);
        TextStyle textStyle3 = new TextStyle(0L, sp7, fontWeight6, fontFamily, sp9, 0, sp8, platformTextStyle, lineHeightStyle, 15073113);
        long sp10 = StateCollector.sp(22);
        long sp11 = StateCollector.sp(28);
        long sp12 = StateCollector.sp(0);
        TextStyle textStyle4 = new TextStyle(0L, sp10, fontWeight6, fontFamily, sp12, 0, sp11, platformTextStyle, lineHeightStyle, 15073113);
        long sp13 = StateCollector.sp(16);
        long sp14 = StateCollector.sp(24);
        long em = StateCollector.em(0.15d);
        // From here on, some styles use letter spacing in em instead of zero sp. This one is 16 sp
        // on 24 sp with 0.15 em spacing.
        TextStyle textStyle5 = new TextStyle(0L, sp13, fontWeight6, fontFamily, em, 0, sp14, platformTextStyle, lineHeightStyle, 15073113);
        long sp15 = StateCollector.sp(14);
        long sp16 = StateCollector.sp(20);
        long em2 = StateCollector.em(0.1d);
        // Most styles use fontWeight6. The exceptions are this one and textStyle9, which use
        // fontWeight7, textStyle7, which uses fontWeight4, and textStyle8, which uses fontWeight3.
        TextStyle textStyle6 = new TextStyle(0L, sp15, fontWeight7, fontFamily, em2, 0, sp16, platformTextStyle, lineHeightStyle, 15073113);
        long sp17 = StateCollector.sp(16);
        long sp18 = StateCollector.sp(24);
        long em3 = StateCollector.em(0.15d);
        TextStyle textStyle7 = new TextStyle(0L, sp17, fontWeight4, fontFamily, em3, 0, sp18, platformTextStyle, lineHeightStyle, 15073113);
        long sp19 = StateCollector.sp(14);
        long sp20 = StateCollector.sp(20);
        long em4 = StateCollector.em(0.25d);
        TextStyle textStyle8 = new TextStyle(0L, sp19, fontWeight3, fontFamily, em4, 0, sp20, platformTextStyle, lineHeightStyle, 15073113);
        long sp21 = StateCollector.sp(12);
        long sp22 = StateCollector.sp(16);
        long em5 = StateCollector.em(0.4d);
        TextStyle textStyle9 = new TextStyle(0L, sp21, fontWeight7, fontFamily, em5, 0, sp22, platformTextStyle, lineHeightStyle, 15073113);
        long sp23 = StateCollector.sp(14);
        long sp24 = StateCollector.sp(20);
        long sp25 = StateCollector.sp(0);
        TextStyle textStyle10 = new TextStyle(0L, sp23, fontWeight6, fontFamily, sp25, 0, sp24, platformTextStyle, lineHeightStyle, 15073113);
        long sp26 = StateCollector.sp(12);
        long sp27 = StateCollector.sp(16);
        long sp28 = StateCollector.sp(0);
        TextStyle textStyle11 = new TextStyle(0L, sp26, fontWeight6, fontFamily, sp28, 0, sp27, platformTextStyle, lineHeightStyle, 15073113);
        long sp29 = StateCollector.sp(11);
        long sp30 = StateCollector.sp(16);
        long sp31 = StateCollector.sp(0);
        // Twelve styles are passed in order, from 32 sp down to 11 sp, with the last one built
        // inline.
        typography = TextStyle.typography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, new TextStyle(0L, sp29, fontWeight6, fontFamily, sp31, 0, sp30, platformTextStyle, lineHeightStyle, 15073113));
    }

    /**
     * The birthday theme: the stock light or dark scheme with three color resources laid over it,
     * and a color effect of kind 0. Bit 0 of defaults means isDark was left out, and bit 1 means
     * content was.
     */
    public static final void birthdayTheme(boolean isDark, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-1993315123);
        // Change flags for both parameters, as tracked by the Compose compiler.
        int dirty;
        // Bits 1 to 3 of changed carry isDark's state. If the caller left them at zero, the state
        // is worked out here: 4 when isDark was passed and differs from last time, and 2
        // otherwise, including when it is defaulted.
        if ((changed & 0xe) == 0) {
            int isDarkFlags;
            if ((defaults & 1) == 0 && composer.changed(isDark)) {
                isDarkFlags = 4;
            } else {
                isDarkFlags = 2;
            }
            dirty = changed | isDarkFlags;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for content. They are set to 0x30 when it is defaulted, and
        // otherwise to 32 for a new lambda instance or 16 for the same one.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 0x5b keeps bit 0 and the top two bits of each parameter's field. A result of 18
        // means isDark is 2 and content is 16, so both are unchanged. For example, changed=0 and
        // defaults=0 with both values the same give dirty=18, and the body is skipped while the
        // composer is skipping.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and isDark keeps the value passed in. Its flags are cleared if it was
            // defaulted, because its state is then unknown.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // A defaulted isDark takes the system dark-mode setting, and its flags are cleared
                // so that later checks ask the composer again.
                isDark = StringUtils.isSystemInDarkTheme(composer);
                dirty &= ~0xe;
            }
            composer.endDefaults();
            ColorScheme colorScheme;
            if (isDark) {
                composer.startReplaceableGroup(1913772281);
                // In the dark branch the first two overriding resources are in this order. The
                // light branch passes the same two swapped, with the same third one.
                colorScheme = ColorSchemes.copy(ThemeColors.darkColorScheme(composer), LocaleHelper.colorResource(2131099822, composer), LocaleHelper.colorResource(2131099809, composer), LocaleHelper.colorResource(2131099759, composer));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1914033208);
                colorScheme = ColorSchemes.copy(ThemeColors.lightColorScheme(composer), LocaleHelper.colorResource(2131099809, composer), LocaleHelper.colorResource(2131099822, composer), LocaleHelper.colorResource(2131099759, composer));
                composer.endReplaceableGroup();
            }
            EffectTarget target = EffectTargetProvider.current(composer);
            composer.startReplaceableGroup(-630982167);
            boolean targetChanged = composer.changed(target);
            // & binds tighter than ^, so this is (dirty & 0xe) ^ 6. Flags 0 give 6 > 4, so
            // composer.changed(isDark) is asked. Flags 4 satisfy (dirty & 6) == 4. Flags 2 give 4, and neither
            // part holds.
            boolean invalid = ((dirty & 0xe ^ 6) > 4 && composer.changed(isDark) || (dirty & 6) == 4) | targetChanged;
            // Composer.Companion.getEmpty marks a slot with nothing stored yet, so the effect
            // lambda is always built on the first composition and is then reused until invalid is
            // true.
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // Kind 0 selects the birthday color in ColorEffectLambda.
                effect = new ColorEffectLambda(target, isDark, 0);
                composer.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            composer.endReplaceableGroup();
            // The effect is keyed on target. Its lambda gets the current isDark through the
            // remembered instance.
            EffectRunner.disposableEffect(target, effectBlock, composer);
            // Shifting by 6 moves content's flags from 0x70 into 0x1c00, the slot of
            // MaterialTheme's fourth parameter. 0x180 sets fixed flags in the third slot, for the
            // static typography. The final 2 marks the second parameter, passed as null, as
            // defaulted.
            MaterialThemeKt.MaterialTheme(colorScheme, null, typography, content, composer, dirty << 6 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored restart block gets the original changed and defaults, not dirty, so a
            // rerun works the flags out again. Each of the three themes passes its own last
            // argument: 2, 3 or 4.
            scope.updateScope(new RecomposeBlock(isDark, content, changed, defaults, 2));
        }
    }

    /**
     * The same flow as birthdayTheme, with a different set of three overriding color resources and
     * a color effect of kind 1, which uses accentColor.
     */
    public static final void accentTheme(boolean isDark, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(485466508);
        // Change flags for both parameters, as tracked by the Compose compiler.
        int dirty;
        if ((changed & 0xe) == 0) {
            int isDarkFlags;
            if ((defaults & 1) == 0 && composer.changed(isDark)) {
                isDarkFlags = 4;
            } else {
                isDarkFlags = 2;
            }
            dirty = changed | isDarkFlags;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                isDark = StringUtils.isSystemInDarkTheme(composer);
                dirty &= ~0xe;
            }
            composer.endDefaults();
            ColorScheme colorScheme;
            if (isDark) {
                composer.startReplaceableGroup(618762028);
                colorScheme = ColorSchemes.copy(ThemeColors.darkColorScheme(composer), LocaleHelper.colorResource(2131099818, composer), LocaleHelper.colorResource(2131099805, composer), LocaleHelper.colorResource(2131099758, composer));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(619022955);
                // As in birthdayTheme, the light branch swaps the first two overriding resources
                // and keeps the third.
                colorScheme = ColorSchemes.copy(ThemeColors.lightColorScheme(composer), LocaleHelper.colorResource(2131099805, composer), LocaleHelper.colorResource(2131099818, composer), LocaleHelper.colorResource(2131099758, composer));
                composer.endReplaceableGroup();
            }
            EffectTarget target = EffectTargetProvider.current(composer);
            composer.startReplaceableGroup(712716629);
            boolean targetChanged = composer.changed(target);
            boolean invalid = ((dirty & 0xe ^ 6) > 4 && composer.changed(isDark) || (dirty & 6) == 4) | targetChanged;
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ColorEffectLambda(target, isDark, 1);
                composer.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            composer.endReplaceableGroup();
            EffectRunner.disposableEffect(target, effectBlock, composer);
            MaterialThemeKt.MaterialTheme(colorScheme, null, typography, content, composer, dirty << 6 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(isDark, content, changed, defaults, 3));
        }
    }

    /**
     * The default theme uses the ThemeColors schemes unchanged, and its effect also depends on the
     * chosen color scheme.
     */
    public static final void defaultTheme(boolean isDark, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-217841540);
        // Change flags for both parameters, as tracked by the Compose compiler.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = ((defaults & 1) == 0 && composer.changed(isDark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                isDark = StringUtils.isSystemInDarkTheme(composer);
                dirty &= ~0xe;
            }
            composer.endDefaults();
            ColorScheme colorScheme;
            // The branches are in the opposite order to the other themes: the light scheme when
            // isDark is false.
            if (!isDark) {
                composer.startReplaceableGroup(265228423);
                colorScheme = ThemeColors.lightColorScheme(composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(265268134);
                colorScheme = ThemeColors.darkColorScheme(composer);
                composer.endReplaceableGroup();
            }
            EffectTarget target = EffectTargetProvider.current(composer);
            composer.startReplaceableGroup(-545627718);
            boolean targetChanged = composer.changed(target);
            // composer.changed(colorScheme) is joined with the non-short-circuit |, so it runs on every
            // pass even when an earlier part is already true.
            boolean invalid = ((dirty & 0xe ^ 6) > 4 && composer.changed(isDark) || (dirty & 6) == 4) | targetChanged | composer.changed(colorScheme);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // This effect receives the color scheme as well as target and isDark, which is why
                // the invalid check above also asks whether colorScheme changed.
                effect = new RegionLoadCoroutine(target, isDark, colorScheme, 2);
                composer.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            composer.endReplaceableGroup();
            EffectRunner.disposableEffect(target, effectBlock, composer);
            MaterialThemeKt.MaterialTheme(colorScheme, null, typography, content, composer, dirty << 6 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(isDark, content, changed, defaults, 4));
        }
    }

    /**
     * Each spacing getter only opens and closes an empty group and returns a constant. Small and
     * tiny both return 4, and medium returns 6.
     */
    public static final float getSpacingSmall(Composer composer) {
        composer.startReplaceableGroup(-1072457190);
        composer.endReplaceableGroup();
        return 4;
    }

    public static final float getSpacingMedium(Composer composer) {
        composer.startReplaceableGroup(2052915196);
        composer.endReplaceableGroup();
        return 6;
    }

    public static final float getSpacingTiny(Composer composer) {
        composer.startReplaceableGroup(532720773);
        composer.endReplaceableGroup();
        return 4;
    }

    /**
     * Uses the theme's primary color when the current background is light, and Color.b otherwise.
     * The local color scheme is read twice: once for the test and once for the value.
     */
    public static final long getContainerColor(Composer composer) {
        composer.startReplaceableGroup(1925681544);
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        long color = isLightColor((ColorScheme) composer.consume(localColorScheme), composer) ? ColorSchemes.primary((ColorScheme) composer.consume(localColorScheme)) : Color.b;
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Follows the pattern of getContainerColor, but returns onPrimary on a light background and
     * Color.e otherwise.
     */
    public static final long getContentColor(Composer composer) {
        composer.startReplaceableGroup(-184387755);
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        long color = isLightColor((ColorScheme) composer.consume(localColorScheme), composer) ? ColorSchemes.onPrimary((ColorScheme) composer.consume(localColorScheme)) : Color.e;
        composer.endReplaceableGroup();
        return color;
    }

    public static final boolean isLightColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        composer.startReplaceableGroup(-306480167);
        // A background luminance of exactly 0.5 does not count as light; only values above it do.
        boolean z = ColorSchemes.luminance(ColorSchemes.background(colorScheme)) > 0.5d;
        composer.endReplaceableGroup();
        return z;
    }
}
