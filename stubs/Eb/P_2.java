// Stand-in for the library lambda that the shrinker merged as Eb.P_2 (kinds 6 and 7 in app.ads.flow.CalendarContentLambda, kind 1: an item's leading or trailing content under its colour): draws the content it is given.
package Eb;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class P_2 extends Lambda implements Function2 {
    public final Function2 content;
    public final int kind;

    public P_2(Function2 content, int kind) {
        super(2);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
