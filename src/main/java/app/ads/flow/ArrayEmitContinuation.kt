package app.ads.flow

import kotlinx.coroutines.flow.FlowCollector
import androidx.work.impl.constraints.ConstraintsState as RegionCode
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as RegionDefaults

/**
 * Emits the array as one value, not each list separately.
 */
internal suspend fun <T> FlowCollector<Array<List<T>>>.emitArray(v: Array<List<T>>) {
    emit(v)
}

// Emits the first value that differs from the default, or the default when all match it
internal suspend fun FlowCollector<RegionCode>.emitFirstNonDefault(values: Array<RegionCode>) {
    // An empty array also emits RegionDefaults.
    emit(values.firstOrNull { it != RegionDefaults } ?: RegionDefaults)
}
