// Stands for androidx.databinding's CreateWeakListener (package-private there), which the
// shrinker merged into the app's AppCallbacks: the weak listener of a binding's field.
package app.lifecycle;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

import app.binding.ViewInterface;

public interface LifecycleCallback {
    ViewInterface createReference(ViewDataBinding delegate, int index, ReferenceQueue ignored);
}
