// Stand-in for the account and payment SDK's LogoutNotifier.
package com.xzwxiaomi.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String data);
}
