package app.ads.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The holidays pager's header buttons: kind 1 goes to the previous page, kind 2 to the next (the callback given). */
public final class ClickCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ClickCallback(int kind, Function0 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
