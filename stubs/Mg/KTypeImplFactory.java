// Builds kotlin-reflect's KTypeImpl (internal to kotlin-reflect, so Kotlin code cannot name it) for the stand-in Mg.q_2.
package Mg;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class KTypeImplFactory {

    private KTypeImplFactory() {
    }

    /** new KTypeImpl(type, computeJavaType). */
    public static KType create(KotlinType type, Function0<? extends Type> computeJavaType) {
        return new KTypeImpl(type, computeJavaType);
    }
}
