// Stand-in for the Tapjoy SDK, which no registry serves here: holds the listener that every
// placement's video content reports to.
package com.tapjoy;

public class Tapjoy {
    static TJVideoListener videoListener;

    public static void setVideoListener(TJVideoListener listener) {
        videoListener = listener;
    }
}
