package work.constraints;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleNameExtractor extends Lambda implements Function1 {
    /**
     * Shared stateless instance; it holds no fields of its own.
     */
    public static final SimpleNameExtractor instance = new SimpleNameExtractor(1);

    public SimpleNameExtractor(int i) {
        super(i);
    }

    @Override public Object invoke(Object o) {
        final androidx.work.impl.constraints.controllers.ConstraintController controller = (androidx.work.impl.constraints.controllers.ConstraintController) o;
        Intrinsics.checkNotNullParameter(controller, "it");
        // Only the runtime class's simple name is returned, without its package.
        return controller.getClass().getSimpleName();
    }
}
