package work.constraints;

import Bg.k;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleNameExtractor extends Lambda implements k {
    /**
     * Shared stateless instance; it holds no fields of its own.
     */
    public static final SimpleNameExtractor instance = new SimpleNameExtractor(1);

    public SimpleNameExtractor(int i) {
        super(i);
    }

    @Override public Object invoke(Object o) {
        final r3.d_2 controller = (r3.d_2) o;
        Intrinsics.f(controller, "it");
        // Only the runtime class's simple name is returned, without its package.
        return controller.getClass().getSimpleName();
    }
}
