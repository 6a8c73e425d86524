// Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private in Glide), which the shrinker
// moved and renamed com.google.android.gms.common.f_2: what a decode job gets its disk cache from.
package com.google.android.gms.common

interface f_2
