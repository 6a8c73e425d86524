/*
 * Composable content taking a receiver scope, the composer and change flags. It writes a kotlinx
 * LocalDate as a long localized date and hands the text and colour to the call in
 * androidx.compose.material3.
 */
package datebutton;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.text.DateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.datetime.LocalDate;

/** The birthday card's date button label: [date] written in [context]'s long date format, in [textColor]. */
public final class DateButtonContent extends Lambda implements Function3 {
    public final LocalDate date;
    public final Context context;
    public final long textColor;

    public DateButtonContent(LocalDate date, Context context, long textColor) {
        super(3);
        this.date = date;
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the flags and the composer show nothing to recompose, the group is skipped and the
        // previous label stays.
        if ((((Number) changed).intValue() & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields so the Calendar holds the day's start. Calendar months
        // are zero-based, so month number 3 is set as 2.
        calendar.clear();
        calendar.set(date.getYear(), date.getMonthNumber() - 1, date.getDayOfMonth());
        // The format uses the first locale of the resources' configuration.
        String text = DateFormat.getDateInstance(DateFormat.LONG, context.getResources().getConfiguration().getLocales().get(0)).format(calendar.getTime());
        androidx.compose.material3.Z2_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
