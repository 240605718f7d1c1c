// Stand-in for the Mimo ad SDK's worker factory: the ad network is not rebuilt here. A load fails
// when the device has no active network connection, else the ad loads; a shown video plays through.
// Answers come later on the main thread, as the network's do.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    private static final String TAG = "Mimo";

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId, AdType adType) {
        Log.i(TAG, "worker " + posId + " " + adType);
        return new RewardVideoAdWorker(context, posId);
    }

    private static class RewardVideoAdWorker implements IRewardVideoAdWorker {
        private final Context context;
        private final String posId;
        private MimoRewardVideoListener listener;
        private boolean ready;

        RewardVideoAdWorker(Context context, String posId) {
            this.context = context;
            this.posId = posId;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            Log.i(TAG, "setListener " + posId);
            this.listener = listener;
        }

        @Override
        public void recycle() {
            Log.i(TAG, "recycle " + posId);
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void load() {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean online = network != null && network.isConnected();
            Log.i(TAG, "load " + posId + (online ? "" : ": no network"));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (online) {
                    ready = true;
                    listener.onAdLoaded(1);
                } else {
                    listener.onAdFailed("no network");
                }
            });
        }

        @Override
        public void show() {
            Log.i(TAG, "show " + posId);
            ready = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onAdPresent();
                listener.onVideoStart();
                listener.onVideoComplete();
                listener.onAdDismissed();
            });
        }
    }
}
