// Stand-in for Compose runtime's MutableVector, renamed b0.d_2 by the shrinker, with the members
// the focus code merged into app.settings.SettingsActionLambda (kind 27) uses: a = content, c =
// size, c(element) = add, m = isNotEmpty, o(index) = removeAt; also by the focus request inlined
// into calendar.celldetail.NotesActionLambda (kind 2).
package b0;

public final class d_2 {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        a = content;
    }

    public boolean c(Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = element;
        return true;
    }

    public boolean m() {
        return c != 0;
    }

    public Object o(int index) {
        Object element = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return element;
    }
}
