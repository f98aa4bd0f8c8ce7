package com.aerserv.sdk;

import java.util.List;

/**
 * Stand-in for the AerServ ad SDK's listener (the ad SDK is not rebuilt here).
 */
public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
