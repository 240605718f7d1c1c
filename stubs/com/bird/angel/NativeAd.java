// Stand-in for the SdkAgent ad SDK's native ad; this app loads none.
package com.bird.angel;

public interface NativeAd {
}
