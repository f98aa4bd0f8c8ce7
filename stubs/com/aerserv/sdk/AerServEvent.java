/*
 * Stand-in for the AerServ ad SDK's events (the ad SDK is not rebuilt here).
 */
package com.aerserv.sdk;

public enum AerServEvent {
    PRELOAD_READY,
    AD_DISMISSED,
    AD_FAILED
}
