/*
 * Binds the flight search layout: it finds the toolbar and four text views once and mirrors four
 * string observables of the view model (origin, destination, departure, return) into them. Each
 * observable is registered under its own local id, 0 to 3, through the bind helper. Changing any
 * one of them sets the shared dirty flag and requests a rebind, and that pass rewrites all four
 * texts.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;

/**
 * Binding of activity_flight_search (FlightSearchActivity), as the data-binding generator writes
 * one: its views, and the origin, destination, departure and return texts from the view model.
 */
public class FlightSearchBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView origin;
    @NonNull
    public final TextView destination;
    @NonNull
    public final TextView departure;
    @NonNull
    public final TextView returnDate;

    @Nullable
    private FlightSearchViewModel viewModel;
    private boolean dirty;

    public FlightSearchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four watched observables, matching the ids 0 to 3 used in executeBindings and accepted
        // by onFieldChange.
        super(component, root, 4);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.origin = root.findViewById(R.id.origin);
        this.destination = root.findViewById(R.id.destination);
        this.departure = root.findViewById(R.id.departure);
        this.returnDate = root.findViewById(R.id.return_date);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public FlightSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable FlightSearchViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((FlightSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The range test covers exactly the four registered ids; any other id is not this
        // binding's, and the method returns false.
        if (localFieldId >= 0 && localFieldId < 4) {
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
            // Cleared first, so a field changed during the pass sets it again and gets another
            // pass.
            dirty = false;
        }
        bind(0, viewModel != null ? viewModel.getOriginText() : null, origin);
        bind(1, viewModel != null ? viewModel.getDestinationText() : null, destination);
        bind(2, viewModel != null ? viewModel.getDepartureText() : null, departure);
        bind(3, viewModel != null ? viewModel.getReturnText() : null, returnDate);
    }

    /**
     * Registers the field under localFieldId, replacing and unlistening whatever was there before,
     * then copies its value into the view; a null field or value empties the view.
     */
    private void bind(int localFieldId, @Nullable ObservableField<String> field, TextView view) {
        updateRegistration(localFieldId, field);
        view.setText(field != null ? field.get() : null);
    }
}
