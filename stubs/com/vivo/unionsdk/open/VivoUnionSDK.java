// Stand-in for the vivo game SDK (sign-in and payment): does nothing here.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
    }
}
