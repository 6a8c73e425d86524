// Stands for an internal interface of the Google Mobile Ads SDK (a different SDK version's
// com.google.android.gms.internal.ads.zzapt; in the version served here that name is a final
// class): registering a listener.
package standin.gmsads;

public interface zzapt {
    void zza(zzapy listener);
}
