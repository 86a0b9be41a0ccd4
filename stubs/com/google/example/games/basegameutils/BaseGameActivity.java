// Stand-in for Play Games' BaseGameActivity helper: it is not served here. It holds one API client
// stand-in; a sign-in the user starts connects it and reports success, with no Google account.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
    private final GoogleApiClient apiClient = new GoogleApiClient();

    /** Public here, unlike protected in the library, so that a test can disconnect it. */
    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    protected void beginUserInitiatedSignIn() {
        apiClient.connect();
        onSignInSucceeded();
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
