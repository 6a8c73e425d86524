// Stand-in for Compose UI's DelegatingNode as the shrinker renamed it (K0.n_2: o = its first delegate), read by the focus request inlined into calendar.celldetail.NotesActionLambda (kind 2).
package K0;

public abstract class n_2 extends l0.q_2 {
    public l0.q_2 o;
}
