// Facade for kotlin-reflect's InlineClassesUtilsKt, renamed uh.h_2 by the shrinker: c = isMultiFieldValueClass.
package uh

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object h_2 {

    @JvmStatic
    fun c(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isMultiFieldValueClass(descriptor)
}
