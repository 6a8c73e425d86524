// Stand-in for Compose UI's FocusEventModifierNode, renamed q0.c_2 by the shrinker: x = onFocusEvent,
// which the focus invalidation (app.settings.SettingsActionLambda, kind 27) calls with the state
// of the focus targets below the node.
package q0;

public interface c_2 {
    void x(r_2 focusState);
}
