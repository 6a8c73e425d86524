// Stands for an internal listener type of the Google Mobile Ads SDK (a different SDK version's
// com.google.android.gms.internal.ads.zzapy, not public in the version served here).
package standin.gmsads;

public interface zzapy {
}
