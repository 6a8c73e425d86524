// Stand-in for Compose UI's Modifier.Node as the shrinker renamed it (l0.q_2: a_4 = node, c = kindSet, d = aggregateChildKindSet, f = child, m = isAttached), read by the focus request inlined into calendar.celldetail.NotesActionLambda (kind 2).
package l0;

public abstract class q_2 {
    public q_2 a_4 = this;
    public int c;
    public int d;
    public q_2 f;
    public boolean m;
}
