// Stand-in for Compose UI's DelegatingNode, renamed K0.n_2 by the shrinker: o = its first delegate
// (the delegates chain through f), as the focus code merged into app.settings.SettingsActionLambda
// (kind 27) and calendar.celldetail.NotesActionLambda (kind 2) walks them.
package K0;

public class n_2 extends l0.q_2 {
    public l0.q_2 o;
}
