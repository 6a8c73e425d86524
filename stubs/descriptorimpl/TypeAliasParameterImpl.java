// Stands for the kotlin-reflect function-like descriptor (a constructor or property accessor)
// that its CreateKCallableVisitor turns into a KFunctionImpl; the shrunk code names it so.
package descriptorimpl;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface TypeAliasParameterImpl extends FunctionDescriptor {
}
