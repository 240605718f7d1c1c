// Stand-in for the account and payment SDK's InitNotifier.
package com.xzwxiaomi.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String data);
}
