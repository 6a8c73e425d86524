// Stand-in for Guava's ImmutableMap.Builder as built by builderWithExpectedSize, renamed Ai.o_2 by
// the shrinker: s is put, j is buildOrThrow. The decode job pool's factory merged into
// app.main.DispatchHandler reads Glide's Engine.DecodeJobFactory under the same name: c is its disk
// cache provider and d its pool.
package Ai

import com.google.common.collect.ImmutableMap

class o_2(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(expectedSize)

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    fun s(key: Any, value: Any): o_2 {
        builder.put(key, value)
        return this
    }

    fun j(): ImmutableMap<Any, Any> = builder.buildOrThrow()
}
