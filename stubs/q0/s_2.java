// Stand-in for Compose UI's FocusTargetNode (internal there), renamed q0.s_2 by the shrinker: a
// node of the modifier chain that can hold focus. A0 = its focus state, D0 = invalidateFocus (the
// state is read again; the stand-in keeps the one set).
package q0;

public class s_2 extends l0.q_2 {
    public r_2 state = r_2.Inactive;

    public r_2 A0() {
        return state;
    }

    public void D0() {
    }
}
