/*
 * Stand-in for the AerServ ad SDK's placement settings (the ad SDK is not rebuilt here): it keeps
 * the listener and the preload flag for AerServInterstitial.
 */
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {
    AerServEventListener listener;
    boolean preload;

    public AerServConfig(Context context, String placementId) {
    }

    public AerServConfig setEventListener(AerServEventListener listener) {
        this.listener = listener;
        return this;
    }

    public AerServConfig setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }
}
