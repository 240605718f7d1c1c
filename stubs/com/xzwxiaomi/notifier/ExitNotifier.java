// Stand-in for the account and payment SDK's ExitNotifier.
package com.xzwxiaomi.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String data);
}
