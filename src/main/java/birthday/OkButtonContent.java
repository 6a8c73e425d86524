/*
 * Draws a button label taken from a string resource, with a modifier built from the modifier
 * companion and the value 64. One shared INSTANCE, created with arity 3, is wrapped by
 * ButtonComposables, and invoke skips drawing when the change flags show nothing changed and the
 * composer allows skipping.
 */
package birthday;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import modifiers.ModifierCompanion;
import modifiers.UiModifier;

public final class OkButtonContent extends Lambda implements Function3 {
    /**
     * Shared instance; the lambda captures no state, so one object serves every use.
     */
    public static final OkButtonContent INSTANCE = new OkButtonContent(3);

    /**
     * i is the arity and must be 3 to match Function3.
     */
    public OkButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        RowScope rowScope = (RowScope) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        // A null row scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier modifier = PaddingKt.m(SizeKt.u(modifierCompanion, null, 3), 64f, 0.0F, 2);

            // Uses the same resource id as the editing label in SubmitButtonContent.
            String s = android.support.v4.media.session.a_2.u0(2131951854, composer);

            TextKt.b(s, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }

        return Unit.INSTANCE;
    }
}
