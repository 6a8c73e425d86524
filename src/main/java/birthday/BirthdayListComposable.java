/*
 * Calls BirthdayListKt.BirthdayList with the list, locale, callbacks, year, retry action and flag
 * values it captured, using its first argument as the Composer. Its second argument is unboxed but
 * not passed on; in its place goes Z.c_2.h0 applied to modifierFlags with bit 0 set.
 */
package birthday;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.BirthdayListKt;

public final class BirthdayListComposable extends Lambda implements Function2 {

    public final List birthdays;
    public final Locale locale;
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;
    public final long year;
    public final Function0 onRetry;
    /**
     * flags and changedFlags go to BirthdayList unchanged, while modifierFlags is ORed with 1
     * first, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;
    public final int modifierFlags;
    public final int changedFlags;

    public BirthdayListComposable(
            List birthdays,
            Locale locale,
            Function1 onItemClick,
            Function1 onHeaderClick,
            long year,
            Function0 onRetry,
            int flags,
            int modifierFlags,
            int changedFlags
    ) {
        super(2);
        this.birthdays = birthdays;
        this.locale = locale;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.year = year;
        this.onRetry = onRetry;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();

        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        BirthdayListKt.BirthdayList(
                birthdays,
                locale,
                onItemClick,
                onHeaderClick,
                year,
                onRetry,
                flags,
                (androidx.compose.runtime.Composer) obj,
                Z.c_2.h0(modifierFlags | 1),
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
