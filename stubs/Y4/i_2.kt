// Stand-in for Glide's DecodeJob (package-private in Glide) as the shrinker renamed it (Y4.i_2), as
// the decode job pool's factory merged into app.main.DispatchHandler makes it: a job keeps its disk
// cache provider and the pool it goes back to.
package Y4

class i_2(
    @JvmField val diskCacheProvider: com.google.android.gms.common.f_2,
    @JvmField val pool: Gc.m_2,
)
