// Stand-in for StartApp's SDK entry point: no StartApp library is served here. It only remembers
// which app initialised it; no ad network is reached.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public final class StartAppSDK {
    private static Context initialisedApp;

    private StartAppSDK() {
    }

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
        initialisedApp = activity.getApplicationContext();
    }

    public static boolean isInitialisedFor(Context context) {
        return initialisedApp == context.getApplicationContext();
    }
}
