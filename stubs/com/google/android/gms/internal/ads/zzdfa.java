// Stands for an internal class of the Google Mobile Ads SDK of another version (absent from the
// version served here): the receiver of a signal future's outcome, zza with the signal, zzb with
// the failure's message.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbd;

public class zzdfa {
    public zzbd signal;
    public String failure;

    public void zza(zzbd signal) {
        this.signal = signal;
    }

    public void zzb(String message) {
        this.failure = message;
    }
}
