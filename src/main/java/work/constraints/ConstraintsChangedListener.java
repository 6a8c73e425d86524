package work.constraints;

import u3.o_2;

/**
 * Notifies subscribers of changes to constraints.
 */
public interface ConstraintsChangedListener {
    /**
     * Called with the work spec and the constraint state that now applies to it.
     */
    void onConstraintsChanged(o_2 workSpec, RegionCode state);
}
