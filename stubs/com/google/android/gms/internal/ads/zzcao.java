// Stands for an internal class of the Google Mobile Ads SDK of another version (absent from the
// version served here): it takes the registered listener.
package com.google.android.gms.internal.ads;

import standin.gmsads.zzapy;

public interface zzcao {
    void zzd(zzapy listener);
}
