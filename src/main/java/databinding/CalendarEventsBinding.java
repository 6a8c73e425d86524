/*
 * Binds the calendar events layout: it finds its eight views once, then keeps the month title text
 * and the empty view's visibility in step with two observables of the view model. A new view model
 * or a change in either observable marks the binding dirty and requests a rebind. executeBindings
 * clears the flag, re-registers both observables under ids 0 and 1 and writes their values to the
 * views. The buttons, calendar widget and list are only exposed for the screen to wire up.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;

import calendarevents.coroutine.CalendarEventsViewModel;

/**
 * Binding of activity_calendar_events (CalendarEventsActivity), as the data-binding generator
 * writes one: its views, the month title from the view model's monthTitle and the empty view
 * shown while the view model's showEmptyView is set.
 */
public class CalendarEventsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button previousMonth;
    @NonNull
    public final TextView monthTitle;
    @NonNull
    public final Button nextMonth;
    @NonNull
    public final CompactCalendarView compactCalendarView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button addEvent;

    @Nullable
    private CalendarEventsViewModel viewModel;
    private boolean dirty;

    public CalendarEventsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two watched observables: id 0 is the month title and id 1 the empty-view flag, as
        // registered in executeBindings.
        super(component, root, 2);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.previousMonth = root.findViewById(R.id.previous_month);
        this.monthTitle = root.findViewById(R.id.month_title);
        this.nextMonth = root.findViewById(R.id.next_month);
        this.compactCalendarView = root.findViewById(R.id.compact_calendar_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.addEvent = root.findViewById(R.id.add_event);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public CalendarEventsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable CalendarEventsViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((CalendarEventsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to either observable marks the one shared flag, so the next pass rewrites both
        // views.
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
            dirty = false;
        }
        ObservableField<String> title = viewModel != null ? viewModel.getMonthTitle() : null;
        // showEmptyView is read as a public field, not through a getter.
        ObservableBoolean empty = viewModel != null ? viewModel.showEmptyView : null;
        updateRegistration(0, title);
        updateRegistration(1, empty);
        monthTitle.setText(title != null ? title.get() : null);
        // The empty view shows only when the flag exists and is true; with no view model, or with
        // the flag false, it is GONE and takes no space in the layout.
        emptyView.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
    }
}
