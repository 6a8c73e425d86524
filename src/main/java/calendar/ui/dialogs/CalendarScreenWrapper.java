package calendar.ui.dialogs;

import app.ui.screens.RegionStore;

import functions.DismissCallback;
import functions.NoArgCallback;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Holds every argument of one RegionStore.render call so the composer can rerun that call with the
 * same inputs. p0 is the Composer to render into.
 */
public final class CalendarScreenWrapper extends jvm.LambdaBase implements functions.SuspendFunction2 {
    public final DialogState modifier;
    public final NoArgCallback onClick;
    public final NoArgCallback onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final NoArgCallback onDismiss;
    public final NoArgCallback content;
    public final NoArgCallback trailing;
    public final NoArgCallback leading;
    public final NoArgCallback action;
    public final DismissCallback leftAction;
    public final DismissCallback rightAction;
    public final NoArgCallback onRetry;
    public final boolean visible;
    public final int flags;
    public final int level;

    public CalendarScreenWrapper(DialogState modifier, NoArgCallback onClick, NoArgCallback onLongClick, boolean enabled, boolean selected, NoArgCallback onDismiss, NoArgCallback content, NoArgCallback trailing, NoArgCallback leading, NoArgCallback action, DismissCallback leftAction, DismissCallback rightAction, NoArgCallback onRetry, boolean visible, int flags, int level) {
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
        // Only the first flags word gets bit 1 set before updateChangedFlags. The level word goes
        // through unchanged apart from that call.
        final int i = ComposerKt.updateChangedFlags(this.flags | 1);
        final int i1 = ComposerKt.updateChangedFlags(this.level);
        RegionStore.render(modifier, onClick, onLongClick, enabled, selected, onDismiss, content, trailing, leading, action, leftAction, rightAction, onRetry, visible, (Composer) p0, i, i1);
        return core.Unit.INSTANCE;
    }
}
