// Reads MutableScatterSet's published-internal fields (metadata, elements), which Kotlin code outside androidx.collection cannot name, for the facades in ScatterSetFacades.kt.
package androidx.collection;

public final class ScatterSetFields {

    private ScatterSetFields() {
    }

    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }
}
