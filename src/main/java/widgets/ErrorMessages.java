package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import settings.ui.PurchasedStateSaver;

/**
 * The content that the drawer's "Show more" row reveals (SettingsContent, kind 2): a full-width
 * row for each of the more entries, whose tap goes to onItemClick.
 */
public final class ErrorMessages extends Lambda implements Function3 {
    public final int kind;
    public final Function1 onItemClick;

    public ErrorMessages(int kind, Function1 onItemClick) {
        super(3);
        this.kind = kind;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        for (PurchasedStateSaver item : PurchasedStateSaver.more) {
            composer.startMovableGroup(-1455300520, item);
            com.google.common.util.concurrent.p_2.a(androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 1.0f), item, this.onItemClick, composer, 6, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
