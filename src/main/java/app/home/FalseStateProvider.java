/*
 * Supplies a fresh Compose mutable state that starts at false and compares by structural equality.
 * The shared Default instance is the remember initializer for the home screen's launched flag.
 */
package app.home;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class FalseStateProvider extends Lambda implements Function0 {
    public static final FalseStateProvider Default = new FalseStateProvider(0);

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public FalseStateProvider(int n) {
        super(n);
    }
}
