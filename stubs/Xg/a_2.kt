// Stand-in name: the shrinker renamed kotlin-reflect's SourceElement Xg.a_2.
package Xg

typealias a_2 = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
