// Facade for Compose runtime's snapshot mutation policies as the shrinker renamed them (Z.P_2): f = structuralEqualityPolicy().
package Z;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class P_2 {
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();
}
