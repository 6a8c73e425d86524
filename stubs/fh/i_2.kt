// Stand-in for kotlin-reflect's LazyJavaClassDescriptor (load.java.lazy.descriptors), renamed fh.i_2 by the shrinker: its resolver context k, Java class i, containing declaration l_4 and the additional supertype class.
package fh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class i_2(
    @JvmField val k: Gc.q_2,
    private val containingDeclaration: DeclarationDescriptor,
    @JvmField val i: Any?,
    @JvmField val additionalSupertypeClassDescriptor: ClassDescriptor?,
) {
    fun l_4(): DeclarationDescriptor = containingDeclaration
}
