// Stand-in for Compose UI's FocusStateImpl (internal there), renamed q0.r_2 by the shrinker: the
// focus states of a focus target node, as the focus invalidation merged into
// app.settings.SettingsActionLambda (kind 27 and its default) compares them.
package q0;

public enum r_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
