package com.google.android.gms.common.internal;

/**
 * The shrinker's outline of a Play services null check (Preconditions.checkNotNull).
 */
public final class E_2 {
    private E_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
