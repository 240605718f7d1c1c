// Stand-in for the Mimo ad SDK's set-up: the ad network is not rebuilt here. Init succeeds, and the
// answer comes later on the main thread, as the network's does.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        Log.i("Mimo", "init " + appId);
        new Handler(Looper.getMainLooper()).post(listener::onSdkInitSuccess);
    }

    public static void setEnableUpdate(boolean enable) {
        Log.i("Mimo", "setEnableUpdate " + enable);
    }
}
