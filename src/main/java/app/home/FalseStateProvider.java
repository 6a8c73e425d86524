package app.home;

import internal.LambdaBase;

import functions.NoArgCallback;

import composition.ComposerKt;
import composition.MutationPolicies;

/**
 * Initial-value factory for remembered state: each call returns a new structurally compared state
 * holding false.
 */
public final class FalseStateProvider extends LambdaBase implements NoArgCallback {
    public static final FalseStateProvider Default = new FalseStateProvider(0);

    @Override
    public final Object invoke() {
        return ComposerKt.mutableStateOf(Boolean.FALSE, MutationPolicies.structural);
    }

    public FalseStateProvider(int n) {
        super(n);
    }
}
