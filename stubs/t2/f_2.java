// Stand-in for Compose's DisposableEffectResult as the shrinker renamed it (t2.f_2): a = dispose.
package t2;

public interface f_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
