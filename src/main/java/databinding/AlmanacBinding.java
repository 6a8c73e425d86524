/*
 * Holds the almanac layout's toolbar and day pager, found once by id. The layout binds no
 * expressions, so this binding only stores the view model for the screen to read and never writes
 * to the views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;

/**
 * Binding of activity_almanac (AlmanacActivity), as the data-binding generator writes one: the
 * toolbar and the pager of days, which the screen and its view model fill.
 */
public class AlmanacBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private AlmanacViewModel viewModel;

    public AlmanacBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange,
        // invalidateAll and executeBindings do nothing.
        super(component, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar_almanac);
        this.viewPager = root.findViewById(R.id.view_pager_almanac);
        setRootTag(root);
    }

    @Nullable
    public AlmanacViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AlmanacViewModel viewModel) {
        // No invalidateAll here: nothing in the layout reads the view model, so storing it needs
        // no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((AlmanacViewModel) variable);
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
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state is ever waiting to be written to the views.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
