/*
 * Draws the submit button's label: one string when editing, another otherwise, colored by whether
 * the shared name state is blank. Non-blank text uses ThemeColors.contentColor, blank text uses
 * the container color passed in, so the label color follows the same check that enables the button
 * in BirthdayCardContent.
 */
package birthday;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import kotlin.text.StringsKt;

public final class SubmitButtonContent extends Lambda implements Function3 {
    public final boolean isEditing;
    /**
     * BirthdayCardContent passes its accent color; it also serves as the label color while the
     * name is blank.
     */
    public final long containerColor;
    /**
     * Must hold a String; it is read each time the label is drawn, so edits to the name recompose
     * it.
     */
    public final MutableState valueState;

    public SubmitButtonContent(boolean isEditing, long containerColor, MutableState valueState) {
        super(3);
        this.isEditing = isEditing;
        this.containerColor = containerColor;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();

        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");

        // Returns before any group is opened, so no group is left open when skipping.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        String text;
        // Each branch opens a group with its own key; the single endReplaceableGroup below closes
        // whichever one was opened.
        if (this.isEditing) {
            composer.startReplaceableGroup(624196643);
            text = android.support.v4.media.session.a_2.u0(2131951854, composer);
        } else {
            composer.startReplaceableGroup(624198181);
            text = android.support.v4.media.session.a_2.u0(2131951881, composer);
        }

        composer.endReplaceableGroup();
        // For example "abc" gives contentColor, while "" or "  " gives containerColor.
        long u = !StringsKt.isBlank((String) this.valueState.getValue()) ? ThemeColors.contentColor : this.containerColor;

        androidx.compose.material3.Z2_2.b(text, null, u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
