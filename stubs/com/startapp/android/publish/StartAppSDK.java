// Stand-in for StartApp's SDK entry point: no StartApp library is served here. Initialising it
// does nothing; no ad network is reached.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
