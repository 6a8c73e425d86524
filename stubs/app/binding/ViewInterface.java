// Stands for androidx.databinding's WeakListener (package-private there): a weak reference to a
// binding, for one of its observed fields.
package app.binding;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ViewInterface extends WeakReference<ViewDataBinding> {
    public final int localFieldId;

    public ViewInterface(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
    }
}
