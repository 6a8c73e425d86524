/*
 * Binds one discovery list page: it finds the filter and sort spinners, the list and the info text
 * once. It drives the info text's content and visibility from two observables of the view model.
 * The two are independent: the text is set whenever it is present, while the view shows only when
 * showEmptyView is true. A change to either observable, or a new view model, sets the dirty flag
 * and requests a rebind that rewrites both.
 */
package databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.Iconify;
import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;

/**
 * Binding of fragment_discovery_list_item (DiscoveryFragment, one page of the discovery list), as
 * the data-binding generator writes one: its views, and the info text (with its icon), shown
 * while the page's list is empty.
 */
public class DiscoveryListItemBinding extends ViewDataBinding {
    @NonNull
    public final Spinner filterSpinner;
    @NonNull
    public final Spinner sortSpinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView infoText;

    @Nullable
    private DiscoveryListItemViewModel viewModel;
    private boolean dirty;

    public DiscoveryListItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two watched observables: id 0 is the info text and id 1 the empty flag.
        super(component, root, 2);
        this.filterSpinner = root.findViewById(R.id.filter_spinner);
        this.sortSpinner = root.findViewById(R.id.sort_spinner);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.infoText = root.findViewById(R.id.info_text);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public DiscoveryListItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DiscoveryListItemViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((DiscoveryListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both ids mark the same flag, and a pass always rewrites text and visibility together.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during the pass sets it again and is bound on
            // the next pass.
            dirty = false;
        }
        ObservableField<String> info = viewModel != null ? viewModel.getInfoText() : null;
        // showEmptyView is a public field of the view model, read directly.
        ObservableBoolean empty = viewModel != null ? viewModel.showEmptyView : null;
        updateRegistration(0, info);
        // Registering null, when no view model is set, drops the listeners on the previous model's
        // fields.
        updateRegistration(1, empty);
        // The text names its icon in braces ({mdi-...}), drawn by Iconify.
        infoText.setText(info != null && info.get() != null ? Iconify.compute(infoText.getContext(), info.get()) : null);
        // Visible only when the flag exists and is true; otherwise GONE, even when the info text
        // is non-empty.
        infoText.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
    }
}
