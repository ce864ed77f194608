// Stand-in for the Tapjoy SDK, which no registry serves here: what a played video tells its listener.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int statusCode);

    void onVideoComplete();
}
