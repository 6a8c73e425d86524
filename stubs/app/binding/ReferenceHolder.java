// Stands for androidx.databinding's ViewDataBinding.WeakPropertyListener (package-private there):
// the property listener of a binding's field, holding its weak listener.
package app.binding;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public class ReferenceHolder {
    public final ViewInterface reference;

    public ReferenceHolder(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        this.reference = new ViewInterface(binding, localFieldId, queue);
    }
}
