/*
 * Binds the airport search layout: it finds its four views once and shows the view model's status
 * message in the status line, watching that observable field so later changes show up. A new view
 * model or a field change sets the dirty flag and requests a rebind. executeBindings then clears
 * the flag, re-registers the field and copies its text. The flag is shared between the change
 * callbacks and the binding pass, so every access is synchronized.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;

/**
 * Binding of activity_airport_search (AirportSearchActivity), as the data-binding generator
 * writes one: its views and the status line from the view model's statusMessage.
 */
public class AirportSearchBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView statusMessage;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private AirportSearchViewModel viewModel;
    private boolean dirty;

    public AirportSearchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 1 tells the base class this binding watches one observable, under local id 0: the
        // statusMessage field registered in executeBindings.
        super(component, root, 1);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.searchView = root.findViewById(R.id.search_view);
        this.statusMessage = root.findViewById(R.id.status_message);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
        // Schedules a first pass so the status line is filled once the layout is drawn; with no
        // view model yet, it is set to null.
        invalidateAll();
    }

    @Nullable
    public AirportSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AirportSearchViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((AirportSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the status field; returning true makes the base class request a rebind.
        if (localFieldId == 0) {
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
            // Cleared before the values are read, so a change that lands during this pass sets it
            // again and gets another pass.
            dirty = false;
        }
        ObservableField<String> status = viewModel != null ? viewModel.getStatusMessage() : null;
        // Registering null, as when the view model is unset, drops the listener on the old field.
        updateRegistration(0, status);
        statusMessage.setText(status != null ? status.get() : null);
    }
}
