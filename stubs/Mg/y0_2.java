// Facade for kotlin-reflect's RuntimeTypeMapper (internal to kotlin-reflect, so Kotlin code cannot name it), renamed Mg.y0_2 by the shrinker: c = mapSignature, and the signature's m = asString.
package Mg;

import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class y0_2 {

    private y0_2() {
    }

    /** RuntimeTypeMapper.mapSignature(descriptor). */
    public static Signature c(FunctionDescriptor descriptor) {
        return new Signature(RuntimeTypeMapper.INSTANCE.mapSignature(descriptor));
    }

    /** The mapped JVM signature (kotlin-reflect's JvmFunctionSignature). */
    public static final class Signature {
        private final JvmFunctionSignature signature;

        Signature(JvmFunctionSignature signature) {
            this.signature = signature;
        }

        /** JvmFunctionSignature.asString(): the name and JVM descriptor. */
        public String m() {
            return signature.asString();
        }

        @Override
        public String toString() {
            return signature.toString();
        }
    }
}
