// Stands for an internal interface of the Google Mobile Ads SDK of another version (its shaded
// FutureCallback; absent from the version served here): zza on failure, zzb with the result.
package com.google.android.gms.internal.ads;

public interface zzgee<V> {
    void zza(Throwable t);

    void zzb(V result);
}
