// Facade for kotlin-reflect's descriptorUtil DescriptorUtilsKt, renamed yh.d_2 by the shrinker: f = getClassId; c on a ClassId stands for ClassId.asString().
package yh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object d_2 {

    @JvmStatic
    fun f(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}

/** ClassId.asString(). */
fun ClassId.c(): String = asString()
