/*
 * Stand-in for the AerServ ad SDK's listener (the ad SDK is not rebuilt here).
 */
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
