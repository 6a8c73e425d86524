// Stand-in for androidx.collection's MutableScatterSet, renamed v.D_2 by the shrinker, with the
// members the focus invalidation merged into app.settings.SettingsActionLambda (kind 27) uses: the
// set's slots in its own layout (a = metadata, eight one-byte slots to a word, a byte under 128
// marking a slot in use; b = elements), a = add, b() = clear, c = contains, g = isEmpty. The slots
// are probed in order from the element's hash; no element is ever removed alone.
package v;

public final class D_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    private int capacity;
    private int size;

    public D_2() {
        allocate(7);
    }

    private void allocate(int slots) {
        capacity = slots;
        a = new long[(capacity + 15) / 8];
        java.util.Arrays.fill(a, EMPTY_GROUP);
        // The byte after the last slot ends the table.
        a[capacity >> 3] |= 0xffL << ((capacity & 7) << 3);
        b = new Object[capacity];
        size = 0;
    }

    private int slotOf(Object element) {
        int slot = (element == null ? 0 : element.hashCode() & 0x7fffffff) % capacity;
        while (used(slot) && !java.util.Objects.equals(b[slot], element)) {
            slot = (slot + 1) % capacity;
        }
        return slot;
    }

    private boolean used(int slot) {
        return ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 128L;
    }

    public boolean a(Object element) {
        int slot = slotOf(element);
        if (used(slot)) {
            return false;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] elements = b;
            allocate(capacity * 2 + 1);
            for (Object old : elements) {
                if (old != null) {
                    a(old);
                }
            }
            slot = slotOf(element);
        }
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xffL << shift)) | ((long) (element == null ? 0 : element.hashCode() & 0x7f) << shift);
        b[slot] = element;
        size++;
        return true;
    }

    public void b() {
        allocate(capacity);
    }

    public boolean c(Object element) {
        return used(slotOf(element));
    }

    public boolean g() {
        return size == 0;
    }
}
