/*
 * Stand-in for the AerServ ad SDK's interstitial (the ad SDK is not rebuilt here): it serves no
 * ad, so a preload reports AD_FAILED to the listener and show does nothing.
 */
package com.aerserv.sdk;

import java.util.Collections;

public class AerServInterstitial {

    public AerServInterstitial(AerServConfig config) {
        if (config.preload && config.listener != null) {
            config.listener.onAerServEvent(AerServEvent.AD_FAILED, Collections.emptyList());
        }
    }

    public void show() {
    }
}
