// Stands for kotlin-reflect's DeclarationDescriptorVisitor as its CreateKCallableVisitor (merged
// by the shrinker into the app's TaggedWrapper) implements it: the visit methods under the names
// the code gives them, over kotlin-reflect's real descriptor types.
package descriptors;

import descriptorimpl.TypeAliasParameterImpl;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * Results and data are plain Object here, where kotlin-reflect's DeclarationDescriptorVisitor is
 * generic in both; the method names do not follow the descriptor types, so visitFunction, for one,
 * is handed a property getter.
 */
public interface DeclarationVisitor {
    Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data);

    Object visitProperty(PropertyDescriptor descriptor, Object data);

    Object visitFunction(PropertyGetterDescriptor descriptor, Object data);

    Object visitValueParameter(ValueParameterDescriptor descriptor, Object data);

    Object visitSetter(PropertySetterDescriptor descriptor, Object data);

    Object visitClass(ClassDescriptor descriptor, Object data);

    Object visitPackage(ConstructorDescriptor descriptor, Object data);

    Object visitTypeParameter(FunctionDescriptor descriptor, Object data);

    Object visitConstructor(ReceiverParameterDescriptor descriptor, Object data);

    Object visitEnumEntry(ClassDescriptor descriptor, Object data);

    Object visitModule(ModuleDescriptor descriptor, Object data);

    Object visitTypeAliasParam(TypeAliasParameterImpl descriptor, Object data);

    Object visitTypeParameterRef(TypeParameterDescriptor descriptor, Object data);
}
