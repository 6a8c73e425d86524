/*
 * Binds the discovery list layout: it finds the toolbar, tabs and pager once. It copies the view
 * model's title text into the toolbar title, watching that one observable so later changes show
 * up. A new view model or a title change sets the dirty flag and requests a rebind;
 * executeBindings clears it, re-registers the field and sets the title.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;

/**
 * Binding of activity_discovery_list (DiscoveryListActivity), as the data-binding generator
 * writes one: its views, and the toolbar's title from the view model's title.
 */
public class DiscoveryListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private DiscoveryListViewModel viewModel;
    private boolean dirty;

    public DiscoveryListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One watched observable, id 0: the title field.
        super(component, root, 1);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public DiscoveryListViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DiscoveryListViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((DiscoveryListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists here; returning true lets the base class schedule the rebind.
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
            // Cleared before the read, so a title set during the pass triggers another pass.
            dirty = false;
        }
        ObservableField<String> title = viewModel != null ? viewModel.getTitleText() : null;
        updateRegistration(0, title);
        // A null title field or value skips the call, so the toolbar keeps whatever title it had.
        // For example, switching to a view model whose title is still null leaves the previous
        // title showing.
        if (title != null && title.get() != null) {
            toolbar.setTitle(title.get());
        }
    }
}
