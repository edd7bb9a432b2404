/* Stand-in for the Umeng common SDK (analytics service). The served SDK's classes fail the desktop
 * JVM's bytecode verifier, so this plain stand-in lets the code run: it reports to no server. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}
