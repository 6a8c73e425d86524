// Stand-in for the static helpers that the shrinker merged into S3.f_2; here s = kotlin-reflect's findNonGenericClassAcrossDependencies, and o on a ClassDescriptor stands for getDefaultType().
package S3

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object f_2 {

    @JvmStatic
    fun s(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
}

/** ClassDescriptor.getDefaultType(). */
fun ClassDescriptor.o(): SimpleType = defaultType
