package app.account.sync;

import androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation;

public class NonRetainingFragment
        extends androidx.fragment.app.b_2 {

    /**
     * This is a plain field; newInstance sets it to false, and it is separate from the framework's
     * retain flag set through D.
     */
    public boolean retainInstance = true;

    public static NonRetainingFragment newInstance() {
        final NonRetainingFragment nonRetainingFragment = new NonRetainingFragment();
        nonRetainingFragment.retainInstance = false;

        // Reports the retain-instance request to strict mode, then registers the fragment as retained.
        o2.b_2 policy = o2.c_2.a;
        o2.c_2.b(new SetRetainInstanceUsageViolation(nonRetainingFragment, "Attempting to set retain instance for fragment " + nonRetainingFragment));
        o2.c_2.a(nonRetainingFragment).getClass();
        o2.a_2 flag = o2.a_2.DETECT_RETAIN_INSTANCE_USAGE;
        if ((Object) flag instanceof Void) {
            Void unused = (Void) (Object) flag;
        }
        nonRetainingFragment.D = true;
        androidx.fragment.app.d_2 fragmentManager = nonRetainingFragment.u;
        // With no fragment manager attached yet, only E is set and nothing is registered with O.
        if (fragmentManager != null) {
            fragmentManager.O.e(nonRetainingFragment);
        } else {
            nonRetainingFragment.E = true;
        }
        return nonRetainingFragment;
    }
}
