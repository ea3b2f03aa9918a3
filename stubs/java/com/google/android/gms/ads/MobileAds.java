// Stand-in for Google Mobile Ads, which no registry reachable here serves: plain, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
