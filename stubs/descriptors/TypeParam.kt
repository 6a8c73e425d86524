// Stand-in names: the shrinker renamed TypeParam = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor; the aliases keep the names the code imports.
package descriptors

typealias TypeParam = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
