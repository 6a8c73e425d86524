// Facade for Compose runtime's ComposableLambdaImpl (key, tracked, block) under the name the shrinker gave it (h0.a_2), as birthday.BirthdayLazyListContent wraps its list items: the composable lambda that runs the block (an item's content: scope, composer, changed flags).
package h0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function3<Object, Object, Object, Object> {
    private final ComposableLambdaImpl lambda;

    public a_2(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }
}
