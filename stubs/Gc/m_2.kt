// Stand-in name: the shrinker renamed androidx.core's Pools.Pool Gc.m_2 (the pool Glide's decode
// jobs go back to).
package Gc

typealias m_2 = androidx.core.util.Pools.Pool<*>
