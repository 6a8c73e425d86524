// Stand-in for the library lambda that the shrinker merged as Gi.e_2 (kind 8 in app.ads.flow.CalendarContentLambda, kind 1: an item's row): draws the leading content, the content and the trailing content of the row scope it is given.
package Gi;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class e_2 extends Lambda implements Function2 {
    public final RowScope scope;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 content;
    public final int kind;

    public e_2(RowScope scope, Function2 leading, Function2 trailing, Function2 content, int kind) {
        super(2);
        this.scope = scope;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (leading != null) {
            leading.invoke((Composer) composer, 0);
        }
        content.invoke((Composer) composer, 0);
        if (trailing != null) {
            trailing.invoke((Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
