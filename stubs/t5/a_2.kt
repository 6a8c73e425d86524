// Stand-in name: the shrinker renamed Glide's FactoryPools.Factory t5.a_2 (create makes an object
// for the pool).
package t5

typealias a_2 = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
