// Stand-in name: the shrinker renamed v_2 = kotlin-reflect's TypeAliasDescriptor (x1 = getClassDescriptor, y1 = getExpandedType); the alias keeps the name the code uses.
package Gh

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias v_2 = TypeAliasDescriptor

fun TypeAliasDescriptor.x1(): ClassDescriptor? = classDescriptor

fun TypeAliasDescriptor.y1(): SimpleType = expandedType
