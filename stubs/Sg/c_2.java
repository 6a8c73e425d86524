// Stand-in name: the shrinker renamed kotlin-reflect's CallableDescriptor Sg.c_2 (e0 = getValueParameters), as its parameter lambda merged into app.calendar.ui2.NetworkCheckAction (kind 2) reads it.
package Sg;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface c_2 extends CallableDescriptor {
    default List<ValueParameterDescriptor> e0() {
        return getValueParameters();
    }
}
