// Stand-in for the SdkAgent ad SDK's listener.
package com.bird.angel;

import android.view.View;

import java.util.List;

public interface SdkAdListener {
    void onError(int code, String message);

    void onAdLoad(View view);

    void onAdShow();

    void onAdClicked();

    void onAdSkip();

    void onAdTimeOver();

    void onAdClose();

    void onReward(boolean isRewardValid, int rewardType, String rewardName);

    void onNativeAdLoad(List<NativeAd> ads);
}
