/*
 * Binds the discovery details layout: it finds the app bar, banner, toolbar, list and two text
 * views once. It fills the summary from the view model's subtitle and the description from its
 * HTML content, which is already a Spanned, so its styling carries over. A change to either
 * observable, or a new view model, sets the shared dirty flag and requests a rebind.
 * executeBindings clears the flag, re-registers both observables and writes their values; the
 * banner, toolbar and list are left for the screen to fill.
 */
package databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel;
import com.velrobex.yunocalendar.widget.ReadMoreLinkClickTextView;

/**
 * Binding of activity_discovery_details (DiscoveryDetailsActivity), as the data-binding
 * generator writes one: its views, the summary from the view model's subtitle and the
 * description from its HTML content.
 */
public class DiscoveryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ReadMoreLinkClickTextView summary;
    @NonNull
    public final ReadMoreLinkClickTextView description;

    @Nullable
    private DiscoveryDetailsViewModel viewModel;
    private boolean dirty;

    public DiscoveryDetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two watched observables: id 0 is the subtitle and id 1 the HTML content.
        super(component, root, 2);
        this.appBar = root.findViewById(R.id.app_bar);
        this.banner = root.findViewById(R.id.banner);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.summary = root.findViewById(R.id.summary);
        this.description = root.findViewById(R.id.description);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public DiscoveryDetailsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DiscoveryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((DiscoveryDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 share one flag, so a change to either rewrites both text views.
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
            // Cleared before reading, so a change during the pass is not lost but schedules
            // another one.
            dirty = false;
        }
        ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
        ObservableField<Spanned> htmlContent = viewModel != null ? viewModel.getHtmlContent() : null;
        // Passing null when there is no view model drops the listeners on the old model's fields,
        // so they no longer cause rebinds.
        updateRegistration(0, subtitle);
        updateRegistration(1, htmlContent);
        summary.setText(subtitle != null ? subtitle.get() : null);
        // A null value clears the text view rather than leaving the old description in place.
        description.setText(htmlContent != null ? htmlContent.get() : null);
    }
}
