/*
 * Two-argument function that calls StringUtils.HomeAlertCard again with arguments captured at
 * construction, taking a Composer and an int as its inputs. The constructor captures a title,
 * boolean switches, callbacks and two int flag words. invoke passes all of them to HomeAlertCard
 * in capture order, together with the received Composer and both flag words after
 * updateChangedFlags.
 */
package app.calendar.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.components.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeContentLambda extends Lambda
        implements Function2 {

    public final String title;
    public final Function0 onTitleClick;
    public final boolean showHeader;
    public final Function0 onDateClick;
    public final boolean showBadge;
    public final boolean showBanner;
    public final boolean showIcon;
    public final boolean showDivider;
    public final Function0 onSettingsClick;
    public final Function0 onRefreshClick;
    public final Function0 onDismissClick;
    public final int displayFlags1;
    public final int displayFlags2;

    public HomeContentLambda(
            String title,
            Function0 onTitleClick,
            boolean showHeader,
            Function0 onDateClick,
            boolean showBadge,
            boolean showBanner,
            boolean showIcon,
            boolean showDivider,
            Function0 onSettingsClick,
            Function0 onRefreshClick,
            Function0 onDismissClick,
            int displayFlags1,
            int displayFlags2
    ) {
        // Arity 2 matches Function2: the Composer and the int argument.
        super(2);
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.showHeader = showHeader;
        this.onDateClick = onDateClick;
        this.showBadge = showBadge;
        this.showBanner = showBanner;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.onSettingsClick = onSettingsClick;
        this.onRefreshClick = onRefreshClick;
        this.onDismissClick = onDismissClick;
        this.displayFlags1 = displayFlags1;
        this.displayFlags2 = displayFlags2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // HomeAlertCard composes into this Composer. The second argument is cast to Number and its
        // value discarded, so only the stored flag words reach the call.
        Composer state_holder = (Composer) a;

        ((Number) b).intValue();

        // The lowest bit of the first flag word is set before updateChangedFlags processes it. The
        // second word goes through updateChangedFlags as stored.
        int flags_sum =
                this.displayFlags1 | 1;
        int displayFlags1 =
                RecomposeScopeImplKt.updateChangedFlags(flags_sum);

        int flags_sum2 =
                this.displayFlags2;
        int displayFlags2 =
                RecomposeScopeImplKt.updateChangedFlags(flags_sum2);

        // Locals are passed in constructor order. Any change to HomeAlertCard's parameter order
        // must be mirrored here and in the constructor, or values land in the wrong slots without
        // a compile error wherever the types match.
        Function0 cb =
                this.onRefreshClick;

        Function0 cb2 =
                this.onDismissClick;

        String title =
                this.title;
        Function0 cb3 =
                this.onTitleClick;
        boolean showHeader =
                this.showHeader;
        Function0 cb4 =
                this.onDateClick;
        boolean showBadge =
                this.showBadge;
        boolean showBanner =
                this.showBanner;
        boolean showIcon =
                this.showIcon;
        boolean showDivider =
                this.showDivider;
        Function0 cb5 =
                this.onSettingsClick;

        StringUtils.HomeAlertCard(
                (String)                 title,
                (Function0)              cb3,
                (boolean)                showHeader,
                (Function0)              cb4,
                (boolean)                showBadge,
                (boolean)                showBanner,
                (boolean)                showIcon,
                (boolean)                showDivider,
                (Function0)              cb5,
                (Function0)              cb,
                (Function0)              cb2,
                (Composer)               state_holder,
                (int)                    displayFlags1,
                (int)                    displayFlags2);

        return kotlin.Unit.INSTANCE;
    }
}
