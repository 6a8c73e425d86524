// Stand-in for Play Billing's internal log event message (com.google.android.gms.internal
// .play_billing.zzfz, package-private there), which its billing logger sends through the data
// transport.
package standin.billing

class zzfz
