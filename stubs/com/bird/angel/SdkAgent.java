// Stand-in for the SdkAgent ad SDK: the ad network is not rebuilt here. A load fails when the device
// has no active network connection; else the reward video loads, shows, rewards with the reward name
// and amount of its AdConfig, and closes. Answers come later on the main thread, as the network's do.
package com.bird.angel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class SdkAgent {
    private static final String TAG = "SdkAgent";
    private static final SdkAgent instance = new SdkAgent();

    public static SdkAgent getInstance(Context context) {
        return instance;
    }

    public void requestPermission() {
        Log.i(TAG, "requestPermission");
    }

    public void loadRewardVideo(Context context, AdConfig config, int adCount, SdkAdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        Log.i(TAG, "loadRewardVideo " + adCount + " for " + config.userID + " " + config.width + "x" + config.height
                + " orientation " + config.orientation + " " + config.mediaExtra + (online ? "" : ": no network"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!online) {
                listener.onError(-1, "no network");
                return;
            }
            listener.onAdLoad(new View(context));
            listener.onAdShow();
            Log.i(TAG, "reward " + config.rewardAmount + " " + config.rewardName);
            listener.onReward(true, 0, config.rewardName);
            listener.onAdClose();
        });
    }
}
