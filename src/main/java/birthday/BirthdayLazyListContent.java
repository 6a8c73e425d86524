/*
 * Content lambda run on a LazyListScope. For each element of birthdays, in list order, it builds a
 * BirthdayItemLambda from the item, the locale and both click callbacks, and hands it, wrapped in
 * h0.a_2, with the scope to Gf.c_2.r. After the loop it does the same once for a
 * LazyBirthdaySection built from year, the whole list, context and onRetry, and it does this even
 * when the list is empty.
 */
package birthday;

import android.content.Context;

import items.BirthdayItemLambda;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdayLazyListContent extends Lambda implements Function1 {

    public final List birthdays;
    public final Locale locale;
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;
    public final long year;
    public final Context context;
    public final Function0 onRetry;

    public BirthdayLazyListContent(
            List birthdays,
            Locale locale,
            Function1 onItemClick,
            Function1 onHeaderClick,
            long year,
            Context context,
            Function0 onRetry
    ) {
        super(1);
        this.birthdays = birthdays;
        this.locale = locale;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.year = year;
        this.context = context;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // A null receiver throws here, before any item is built.
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");

        // birthdays must be non-null, because iterating it is its first use.
        for (Object item : birthdays) {
            Locale locale = this.locale;
            Function1 onItemClick = this.onItemClick;
            Function1 onHeaderClick = this.onHeaderClick;

            // Fields are read into locals on each pass, and each item gets its own lambda instance
            // holding that element.
            BirthdayItemLambda birthdayItem =
                    new BirthdayItemLambda(
                            item,
                            locale,
                            onItemClick,
                            onHeaderClick,
                            9
                    );

            Gf.c_2.r(
                    lazyScope,
                    new h0.a_2(-338831118, true, birthdayItem)
            );
        }

        // LazyBirthdaySection picks its layout from the sign of year and whether this same list is
        // non-null and non-empty, so year and birthdays must describe the same data.
        LazyBirthdaySection footerSection =
                new LazyBirthdaySection(
                        year,
                        birthdays,
                        context,
                        onRetry
                );

        Gf.c_2.r(
                lazyScope,
                new h0.a_2(-1563283376, true, footerSection)
        );

        return Unit.INSTANCE;
    }
}
