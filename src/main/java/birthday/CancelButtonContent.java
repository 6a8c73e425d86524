/*
 * Draws the label of the cancel text button: the platform cancel string in a color supplied by the
 * caller. It skips drawing when the change flags show nothing changed and the composer allows
 * skipping.
 */
package birthday;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

public final class CancelButtonContent extends Lambda implements Function3 {
    /**
     * BirthdayCardContent passes its accent color here.
     */
    public final long cancelColor;

    public CancelButtonContent(long cancelColor) {
        super(3);
        this.cancelColor = cancelColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();

        // A null row scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");

        // Masked flags of 16 with a skipping composer mean no input changed, for example flags
        // 0x10 skip and 0x11 draw.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // android.R.string.cancel comes from the platform, so the text follows the device
            // language.
            String text = android.support.v4.media.session.a_2.u0(android.R.string.cancel, composer);

            androidx.compose.material3.Z2_2.b(text, null, this.cancelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }

        return Unit.INSTANCE;
    }
}
