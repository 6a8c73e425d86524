// Stand-in for Compose UI's FocusPropertiesModifierNode, renamed q0.m_2 by the shrinker: the
// nodes whose focus properties the focus invalidation (app.settings.SettingsActionLambda, kind 27)
// applies again.
package q0;

public interface m_2 {
}
