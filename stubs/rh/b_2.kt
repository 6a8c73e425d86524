// Stand-in name: the shrinker renamed kotlin-reflect's ClassId rh.b_2.
package rh

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
