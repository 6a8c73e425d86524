// Stand-in for Compose UI's Modifier.Node, renamed l0.q_2 by the shrinker, with the fields the
// focus code merged into app.settings.SettingsActionLambda (kind 27) and
// calendar.celldetail.NotesActionLambda (kind 2) reads: a_4 = node (the node itself, or the
// delegating node's), m = isAttached, c = kindSet, d = aggregateChildKindSet, f = child.
package l0;

public class q_2 {
    public q_2 a_4 = this;
    public boolean m;
    public int c;
    public int d;
    public q_2 f;
}
