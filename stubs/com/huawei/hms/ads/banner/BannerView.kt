// Stand-in for the Huawei Ads SDK's banner view (com.huawei.hms.ads.banner.BannerView); the Huawei
// SDK is not served here. Only the type is used (the mediation adapter's banner view).
package com.huawei.hms.ads.banner

import android.content.Context
import android.widget.FrameLayout

class BannerView(context: Context) : FrameLayout(context)
