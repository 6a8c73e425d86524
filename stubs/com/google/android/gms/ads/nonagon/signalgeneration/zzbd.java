// Stands for an internal class of the Google Mobile Ads SDK of another version (a generated signal;
// absent from the version served here).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbd {
}
