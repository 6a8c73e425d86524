/*
 * Builds the body that AppTheme passes to a DisposableEffect. When the effect runs, it sets one
 * color on the EffectTarget, chosen by kind and isDark, and returns a DisposableEffectResult
 * tagged by kind. When isDark is true the color is always Color.b, whatever the kind.
 */
package ui.theme;

import kotlin.jvm.functions.Function1;

import C2.DisposableEffectResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectScope;

import birthday.BirthdayTopBarColors;

import l1.LogUtils;

import p6.EffectTarget;

import s0.Color;

public final class ColorEffectLambda extends Lambda implements Function1 {
    /**
     * Set to 0 by birthdayTheme and 1 by accentTheme. Any value other than 0 takes the default
     * branch.
     */
    public final int kind;

    public final EffectTarget target;

    public final boolean isDark;

    public ColorEffectLambda(EffectTarget effectTarget, boolean isDark, int kind) {
        super(1);
        this.kind = kind;
        this.target = effectTarget;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                long color = this.isDark ? Color.b : BirthdayTopBarColors.color;
                LogUtils.setColor(this.target, color);
                // The result's argument, 1 here and 2 in the other branch, follows which branch
                // ran.
                return new DisposableEffectResult(1);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                // In light mode the color comes from AppTheme.accentColor, where the birthday
                // branch uses BirthdayTopBarColors.color.
                long color2 = this.isDark ? Color.b : AppTheme.accentColor;
                LogUtils.setColor(this.target, color2);
                return new DisposableEffectResult(2);
        }
    }
}
