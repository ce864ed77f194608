// Stand-in for the Tapjoy SDK, which no registry serves here: a named placement whose request
// loads content at once (and fails when it has no name), and whose shown content plays through
// and is used up.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
    public static final int ERROR_NO_PLACEMENT_NAME = 1;

    private final String name;
    private final TJPlacementListener listener;
    private String mediationSource;
    private String adapterVersion;
    private boolean contentLoaded;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setMediationSource(String mediationSource) {
        this.mediationSource = mediationSource;
    }

    public void setAdapterVersion(String adapterVersion) {
        this.adapterVersion = adapterVersion;
    }

    /**
     * Calls back at once, offline; the Tapjoy SDK requests over the network and calls back later.
     */
    public void requestContent() {
        if (name == null || name.isEmpty()) {
            listener.onRequestFailure(this, new TJError(ERROR_NO_PLACEMENT_NAME, "No placement name"));
            return;
        }
        contentLoaded = true;
        listener.onRequestSuccess(this);
        listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return contentLoaded;
    }

    public void showContent() {
        if (!contentLoaded) {
            return;
        }
        contentLoaded = false;
        listener.onContentShow(this);
        if (Tapjoy.videoListener != null) {
            Tapjoy.videoListener.onVideoStart();
            Tapjoy.videoListener.onVideoComplete();
        }
        listener.onContentDismiss(this);
    }
}
