// Stand-in for the SdkAgent ad SDK's ad request.
package com.bird.angel;

public class AdConfig {
    int width, height, rewardAmount, orientation;
    String rewardName, userID, mediaExtra;

    public static class Builder {
        private final AdConfig config = new AdConfig();

        public Builder setImageAcceptedSize(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            config.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            config.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            config.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            config.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
