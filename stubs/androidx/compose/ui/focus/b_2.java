// Stand-in for Compose UI's FocusOwnerImpl (internal there), renamed androidx.compose.ui.focus.b_2
// by the shrinker, as its owner focus check (merged into app.settings.SettingsActionLambda's
// default kind) reads it: f = the root focus target, c = what clears the owner's focus.
package androidx.compose.ui.focus;

public final class b_2 {
    public final q0.s_2 f;
    public final kotlin.jvm.functions.Function0<?> c;

    public b_2(q0.s_2 rootFocusNode, kotlin.jvm.functions.Function0<?> onClearFocusForOwner) {
        f = rootFocusNode;
        c = onClearFocusForOwner;
    }
}
