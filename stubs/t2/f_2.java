// Stand-in for the result of Compose's effects as the shrinker renamed it (t2.f_2): a = dispose, of a DisposableEffect and of a LifecycleResumeEffect's pause or dispose.
package t2;

public interface f_2 extends androidx.compose.runtime.DisposableEffectResult, androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }

    @Override
    default void runPauseOrOnDisposeEffect() {
        a();
    }
}
