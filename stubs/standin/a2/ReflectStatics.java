// Stand-in access to two kotlin-reflect statics that Kotlin code can't name (kotlin-reflect's
// classes carry no Kotlin metadata, so their Companion fields are hidden behind the nested
// Companion classes): ChainedMemberScope.Companion.create and TypeAttributes.Companion.getEmpty,
// for the kotlin-reflect helpers merged into android.support.v4.media.a_2.
package standin.a2;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class ReflectStatics {
    private ReflectStatics() {
    }

    public static MemberScope createChainedScope(String debugName, Iterable<? extends MemberScope> scopes) {
        return ChainedMemberScope.Companion.create(debugName, scopes);
    }

    public static TypeAttributes emptyTypeAttributes() {
        return TypeAttributes.Companion.getEmpty();
    }
}
