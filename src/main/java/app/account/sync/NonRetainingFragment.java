package app.account.sync;

import androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation;

public class NonRetainingFragment
        extends androidx.fragment.app.Fragment {

    /**
     * This is a plain field; newInstance sets it to false, and it is separate from the framework's
     * retain flag set through setRetainInstance.
     */
    public boolean retainInstance = true;

    public static NonRetainingFragment newInstance() {
        final NonRetainingFragment nonRetainingFragment = new NonRetainingFragment();
        nonRetainingFragment.retainInstance = false;

        // Reports the retain-instance request to strict mode, then registers the fragment as retained.
        nonRetainingFragment.setRetainInstance(true);
        return nonRetainingFragment;
    }
}
