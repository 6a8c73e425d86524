/*
 * Shows three texts of one lunar page (the view model's pager helper) and keeps them current by
 * observing the three observable fields the page holds. executeBindings registers each field under
 * local id 0, 1 or 2. A change to any of them lands in onFieldChange, which marks the binding
 * dirty and so schedules another pass. The dirty flag is read and written under the binding's lock
 * because a field can be set, and its change reported, on a thread other than the rebind's.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;

import lunar.LunarPagerHelper;

/**
 * Binding of fragment_yuno_lunar_display (YunoLunarDisplayFragment, one day of the almanac's
 * pager), as the data-binding generator writes one: the day's lunar date, its stem-branch text
 * and its lunar year, as the view model's page (its pagerHelper) has them.
 */
public class YunoLunarDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TextView lunarDateText;
    @NonNull
    public final TextView stemBranchText;
    @NonNull
    public final TextView lunarYearText;

    @Nullable
    private YunoLunarDisplayViewModel viewModel;
    private boolean dirty;

    public YunoLunarDisplayBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 is the count of local fields, matching ids 0 to 2 passed to updateRegistration below.
        super(component, root, 3);
        this.lunarDateText = root.findViewById(R.id.lunar_date_text);
        this.stemBranchText = root.findViewById(R.id.stem_branch_text);
        this.lunarYearText = root.findViewById(R.id.lunar_year_text);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public YunoLunarDisplayViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable YunoLunarDisplayViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((YunoLunarDisplayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; no other ids are ever registered
        // here.
        if (localFieldId >= 0 && localFieldId <= 2) {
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
            dirty = false;
        }
        // With no view model or no page every field is null. updateRegistration then drops the old
        // listeners, and the three texts are set to null so the views show nothing.
        LunarPagerHelper page = viewModel != null ? viewModel.getPagerHelper() : null;
        ObservableField<String> lunarDate = page != null ? page.getLunarDateText() : null;
        ObservableField<String> stemBranch = page != null ? page.getStemBranchText() : null;
        ObservableField<String> lunarYear = page != null ? page.getLunarYearText() : null;
        // Registering again on each pass moves the listener to the page's current field after the
        // view model or page changes, so a stale page no longer triggers rebinds.
        updateRegistration(0, lunarDate);
        updateRegistration(1, stemBranch);
        updateRegistration(2, lunarYear);
        lunarDateText.setText(lunarDate != null ? lunarDate.get() : null);
        stemBranchText.setText(stemBranch != null ? stemBranch.get() : null);
        lunarYearText.setText(lunarYear != null ? lunarYear.get() : null);
    }
}
