/*
 * Stand-in for the AerServ ad SDK's set-up call (the ad SDK is not rebuilt here): it does nothing.
 */
package com.aerserv.sdk;

import android.app.Activity;

public class AerServSdk {

    public static void init(Activity activity, String appId) {
    }
}
