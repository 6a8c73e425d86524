// Facade for androidx.collection's MutableScatterMap members that Kotlin code outside the library
// may not name (published internals, public to Java): its metadata, keys and values arrays,
// findInsertIndex and removeValueAt, as the scope map merged into app.main.DispatchHandler uses them.
package app.main;

import androidx.collection.MutableScatterMap;

final class ScatterMapInternals {
    private ScatterMapInternals() {
    }

    static long[] metadata(MutableScatterMap<?, ?> map) {
        return map.metadata;
    }

    static Object[] keys(MutableScatterMap<?, ?> map) {
        return map.keys;
    }

    static Object[] values(MutableScatterMap<?, ?> map) {
        return map.values;
    }

    static <K> int findInsertIndex(MutableScatterMap<K, ?> map, K key) {
        return map.findInsertIndex(key);
    }

    static void removeValueAt(MutableScatterMap<?, ?> map, int index) {
        map.removeValueAt(index);
    }
}
