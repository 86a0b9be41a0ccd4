// Stand-in for StartApp's interstitial ad: no StartApp library is served here. It shows no ad;
// the back and resume events it is handed change nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    /** The context is not used, so this is safe in a field initializer before onCreate. */
    public StartAppAd(Context context) {
    }

    public void onBackPressed() {
    }

    public void onResume() {
    }
}
