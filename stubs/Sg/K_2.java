// Stand-in name: the shrinker renamed kotlin-reflect's ValueParameterDescriptor Sg.K_2, as app.calendar.ui2.NetworkCheckAction (kind 2) returns it.
package Sg;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface K_2 extends ValueParameterDescriptor {
}
