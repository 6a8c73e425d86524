/*
 * Holds every argument of one RegionStore.render call so the Compose runtime can replay it. When
 * invoked with a Composer, it forwards the stored values unchanged, plus two changed-flag masks
 * adjusted by RecomposeScopeImplKt.updateChangedFlags. Nothing else is computed from the fields.
 */
package calendar.ui.dialogs;

import app.ui.screens.RegionStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Arity 2 in the super call matches invoke(composer, changed). Every field is final, so each
 * replay renders the same inputs.
 */
public final class CalendarScreenWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DialogState modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onDismiss;
    public final Function0 content;
    public final Function0 trailing;
    public final Function0 leading;
    public final Function0 action;
    public final Function1 leftAction;
    public final Function1 rightAction;
    public final Function0 onRetry;
    public final boolean visible;
    public final int flags;
    public final int level;

    public CalendarScreenWrapper(DialogState modifier, Function0 onClick, Function0 onLongClick, boolean enabled, boolean selected, Function0 onDismiss, Function0 content, Function0 trailing, Function0 leading, Function0 action, Function1 leftAction, Function1 rightAction, Function0 onRetry, boolean visible, int flags, int level) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.content = content;
        this.trailing = trailing;
        this.leading = leading;
        this.action = action;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.onRetry = onRetry;
        this.visible = visible;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // The second argument must be a Number; its value is read and ignored. The first mask gets
        // bit 1 ORed in before adjustment, so flags 6 becomes 7 and flags 7 stays 7; the second
        // mask is adjusted without that bit.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final int i1 = RecomposeScopeImplKt.updateChangedFlags(this.level);
        RegionStore.render(modifier, onClick, onLongClick, enabled, selected, onDismiss, content, trailing, leading, action, leftAction, rightAction, onRetry, visible, (Composer) p0, i, i1);
        return kotlin.Unit.INSTANCE;
    }
}
