// Stand-in for the account and payment SDK's LoginNotifier.
package com.xzwxiaomi.notifier;

import com.xzwxiaomi.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String data);
}
