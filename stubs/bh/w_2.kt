// Facade for kotlin-reflect's JvmAbi as the shrinker renamed it (bh.w_2): b is the class id of the
// repeatable annotations' container meta-annotation, which the annotation visitor merged into
// app.main.DispatchHandler looks for.
package bh

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId

object w_2 {
    @JvmField
    val b: ClassId = JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()
}
