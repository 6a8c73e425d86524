/*
 * Binds the zone picker layout to its view model by hand in the data-binding style. The
 * constructor finds the toolbar and list by id and marks the binding dirty so the first pass runs.
 * setViewModel moves one list-change listener from the old view model's zone names to the new one,
 * so any change to the names marks the binding dirty and asks for a rebind. executeBindings then
 * hands the names to the list's adapter, but only if a ZoneAdapter is already set on the
 * RecyclerView; otherwise the names wait for the next change or view model.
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
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel;

import Fe.ZoneAdapter;

/**
 * Binding of activity_region_additional_info_zone_picker (RegionAdditionalInfoZonePickerActivity),
 * as the data-binding generator writes one: the toolbar, and the zone list, whose adapter shows
 * the view model's zone names as they change.
 */
public class RegionAdditionalInfoZonePickerBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbarRegionAdditionalInfoZonePicker;
    @NonNull
    public final RecyclerView recyclerViewRegionAdditionalInfoZonePicker;

    /**
     * Null until setViewModel runs; while it is null, executeBindings leaves the adapter's items
     * as they are.
     */
    @Nullable
    private RegionAdditionalInfoZonePickerViewModel viewModel;

    /** Whether the list waits to be bound again. */
    private boolean dirty;

    /** Rebinds the list when the view model's zone names change. */
    private final ObservableList.OnListChangedCallback<ObservableList<Object>> namesCallback =
            new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                // Every kind of change rebinds the whole list, so one inserted name also calls
                // setItems again with the full list.
                @Override
                public void onChanged(ObservableList<Object> sender) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                    invalidateAll();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                    invalidateAll();
                }
            };

    /**
     * The 0 tells ViewDataBinding this binding tracks no observable fields of its own; that
     * matches onFieldChange always answering false.
     */
    public RegionAdditionalInfoZonePickerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.toolbarRegionAdditionalInfoZonePicker = root.findViewById(R.id.toolbar_region_additional_info_zone_picker);
        this.recyclerViewRegionAdditionalInfoZonePicker = root.findViewById(R.id.recycler_view_region_additional_info_zone_picker);
        setRootTag(root);
        // Requests the first binding pass, so a view model set before the view is laid out is
        // still bound.
        invalidateAll();
    }

    @Nullable
    public RegionAdditionalInfoZonePickerViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RegionAdditionalInfoZonePickerViewModel viewModel) {
        // Unhooks the old list first; otherwise the old view model's changes would keep
        // invalidating this binding and keep a reference to it.
        if (this.viewModel != null) {
            this.viewModel.getZoneNames().removeOnListChangedCallback(namesCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.getZoneNames().addOnListChangedCallback(namesCallback);
        }
        // Rebinds even when null was passed.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (variableId == BR.viewModel) {
            setViewModel((RegionAdditionalInfoZonePickerViewModel) variable);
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
        // The flag is set before requesting the rebind, so hasPendingBindings answers true until
        // executeBindings clears it.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared before binding, so an invalidation raised during setItems schedules another pass
        // instead of being lost.
        dirty = false;
        RegionAdditionalInfoZonePickerViewModel model = viewModel;
        RecyclerView.Adapter<?> adapter = recyclerViewRegionAdditionalInfoZonePicker.getAdapter();
        // A missing adapter also fails this check, so the names are not bound until some later
        // invalidation.
        if (model != null && adapter instanceof ZoneAdapter) {
            ((ZoneAdapter) adapter).setItems(model.getZoneNames());
        }
    }
}
