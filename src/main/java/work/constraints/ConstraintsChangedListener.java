package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

/**
 * Notifies subscribers of changes to constraints.
 */
public interface ConstraintsChangedListener {
    /**
     * Called with the work spec and the constraint state that now applies to it.
     */
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsState state);
}
