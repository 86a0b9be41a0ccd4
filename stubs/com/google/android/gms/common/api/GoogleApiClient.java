// Stand-in for Play services' API client: no Play services library is served here. It reaches no
// Google server; connecting only marks it connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
