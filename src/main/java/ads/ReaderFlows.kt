package ads

import app.calendar2.runSuspendBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest as mapLatestValue

/**
 * mapLatest with one of the store's compiled reader lambdas (ReadAdsProbability, ReadLastAdsShownTime
 * ...) as the transform of each preferences value.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun <T> Flow<T>.mapLatest(reader: Function2<Any?, Any?, Any?>): Flow<Any?> =
    mapLatestValue { value -> runSuspendBlock<Any?>(reader, value) }
