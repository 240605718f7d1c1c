// Stand-in for the Mimo ad SDK's reward-video listener.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
