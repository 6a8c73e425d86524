// Stand-in for the library class the shrinker renamed N2.k (it holds a text layout result in e), as the library lambda merged into app.calendar.ui2.NetworkCheckAction (default kind) reads it.
package N2;

public final class k {
    public Object e;
}
