// Stand-in for one more library interface that the shrinker merged into app.main.DispatchHandler
// under the name androidx.appcompat.widget.l1_2: every member DispatchHandler overrides belongs to
// its other supertypes, so no member of this one is left to name.
package androidx.appcompat.widget

interface l1_2
