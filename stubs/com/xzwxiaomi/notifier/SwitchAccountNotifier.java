// Stand-in for the account and payment SDK's SwitchAccountNotifier.
package com.xzwxiaomi.notifier;

import com.xzwxiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String data);

    void onCancel();
}
