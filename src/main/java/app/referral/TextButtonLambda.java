/*
 * Two composable bodies for text buttons inside a row scope, picked by variant. Each one places
 * the text of a different string resource through Z2_2.b, with every other argument left at its
 * default. firstButton feeds buttonContent and secondButton feeds shareContent in
 * ReferralComposableSingletons.
 */
package app.referral;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.Z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda firstButton = new TextButtonLambda(3, 0);
    public static final TextButtonLambda secondButton = new TextButtonLambda(3, 1);
    /**
     * 0 selects the first string resource; any other value selects the second.
     */
    public final int variant;

    public TextButtonLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The row receiver must be non-null; a null receiver throws here before anything
                // is drawn.
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // 81 masks the changed flags; when the result is 16 and the composer allows
                // skipping, the earlier text is kept and the group is skipped.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953179, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope textButtonScope2 = (RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope2, "$this$TextButton");
                // Same skip rule as the first variant, with the same mask and expected value.
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953185, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
