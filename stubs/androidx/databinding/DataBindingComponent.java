// Stands for the interface that the data-binding generator writes for an app (no generator runs in this build): the app's binding adapters, of which it has none.
package androidx.databinding;

public interface DataBindingComponent {
}
