/*
 * Shows the solar terms list through data binding. The constructor finds the toolbar and list by
 * id and requests a first binding pass. setViewModel moves a single change listener from the old
 * view model's terms list to the new one, so every insert, removal, move or change marks the
 * binding dirty. executeBindings then passes the terms list to the RecyclerView's adapter, but
 * only when that adapter is a SolarTermsAdapter; until one is set, the terms stay unshown.
 */
package xc;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;

import ce.SolarTermsAdapter;

/**
 * Binding of activity_solar_terms (SolarTermsActivity), as the data-binding generator writes one:
 * the toolbar, and the terms list, whose adapter shows the view model's terms as they load.
 */
public class SolarTermsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbarSolarTerms;
    @NonNull
    public final RecyclerView recyclerViewSolarTerms;

    /**
     * Null until setViewModel runs; its terms list is the one termsCallback watches.
     */
    @Nullable
    private SolarTermsViewModel viewModel;

    /** Whether the list waits to be bound again. */
    private boolean dirty;

    /** Rebinds the list when the view model's terms change. */
    private final ObservableList.OnListChangedCallback<ObservableList<SolarTerm>> termsCallback =
            new ObservableList.OnListChangedCallback<ObservableList<SolarTerm>>() {
                // Each change callback ignores the range and rebinds, which gives the adapter the
                // full terms list again.
                @Override
                public void onChanged(ObservableList<SolarTerm> sender) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeChanged(ObservableList<SolarTerm> sender, int start, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeInserted(ObservableList<SolarTerm> sender, int start, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeMoved(ObservableList<SolarTerm> sender, int from, int to, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<SolarTerm> sender, int start, int count) {
                    invalidateAll();
                }
            };

    /**
     * The 0 tells ViewDataBinding this binding tracks no observable fields of its own, matching
     * onFieldChange.
     */
    public SolarTermsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.toolbarSolarTerms = root.findViewById(R.id.toolbar_solar_terms);
        this.recyclerViewSolarTerms = root.findViewById(R.id.recycler_view_solar_terms);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public SolarTermsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SolarTermsViewModel viewModel) {
        if (this.viewModel != null) {
            // The listener must come off the old list before the swap, or the old terms would keep
            // invalidating this binding.
            this.viewModel.terms.removeOnListChangedCallback(termsCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.terms.addOnListChangedCallback(termsCallback);
        }
        // Rebinds even when null was passed; with no view model, executeBindings changes nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            // Only the viewModel variable is accepted; a value of another type throws
            // ClassCastException.
            setViewModel((SolarTermsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets dirty before the rebind request, so hasPendingBindings stays true until the pass
        // runs.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change raised while the adapter takes the items asks for a fresh
        // pass.
        dirty = false;
        SolarTermsViewModel model = viewModel;
        RecyclerView.Adapter<?> adapter = recyclerViewSolarTerms.getAdapter();
        // A null adapter or another adapter type skips binding.
        if (model != null && adapter instanceof SolarTermsAdapter) {
            ((SolarTermsAdapter) adapter).setItems(model.terms);
        }
    }
}
