// Stands for kotlin-reflect's FunctionDescriptor.CopyBuilder as the shrinker's merged copy of it
// in the app's TaggedWrapper implements it: the builder methods under the names the code gives
// them, over kotlin-reflect's real descriptor types.
package descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface CopyBuilder {
    CopyBuilder asBuilder();

    CopyBuilder asTypeBuilder();

    CopyBuilder setEventType(KotlinType type);

    CopyBuilder setOwner(DeclarationDescriptor owner);

    CopyBuilder asNullable();

    CopyBuilder setName(Name name);

    CopyBuilder asSelf();

    FunctionDescriptor build();

    CopyBuilder setAnnotation(Annotations newAnnotations);

    CopyBuilder setTarget(ReceiverParameterDescriptor target);

    CopyBuilder setArguments(List newUpperBounds);

    CopyBuilder setAnnotations(Annotations additionalAnnotations);

    CopyBuilder setKind(int newKind);

    CopyBuilder asNonNull();

    CopyBuilder setVisibility(DescriptorVisibility visibility);

    CopyBuilder asVariance();

    CopyBuilder asFlexible();
}
