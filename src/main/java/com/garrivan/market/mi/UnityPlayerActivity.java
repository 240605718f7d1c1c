/*
 * Hosts the Unity player as the activity's only view and forwards lifecycle, memory, focus,
 * configuration, key and touch events to both the player and the payment/login Sdk. onCreate also
 * starts Umeng analytics and the Mimo ad SDK and starts the Sdk, either at once or after the
 * runtime permission prompt. Rewarded video tries the Mimo worker first and the SdkAgent network
 * second, or the reverse for id 5, with the adState field limiting each request to one fallback.
 * Either network reports a reward with the same UnitySendMessage call. Sdk notifiers must be
 * installed before Sdk init, because init success is what triggers the login.
 */
package com.garrivan.market.mi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bird.angel.AdConfig;
import com.bird.angel.NativeAd;
import com.bird.angel.SdkAdListener;
import com.bird.angel.SdkAgent;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;
import com.xzwxiaomi.Payment;
import com.xzwxiaomi.Platform;
import com.xzwxiaomi.Sdk;
import com.xzwxiaomi.User;
import com.xzwxiaomi.entity.GameRoleInfo;
import com.xzwxiaomi.entity.OrderInfo;
import com.xzwxiaomi.entity.UserInfo;
import com.xzwxiaomi.notifier.ExitNotifier;
import com.xzwxiaomi.notifier.InitNotifier;
import com.xzwxiaomi.notifier.LoginNotifier;
import com.xzwxiaomi.notifier.LogoutNotifier;
import com.xzwxiaomi.notifier.PayNotifier;
import com.xzwxiaomi.notifier.SwitchAccountNotifier;

import java.util.List;
import java.util.UUID;

/**
 * Game-facing public methods (AD, pay, exit, setUserInfo and the Umeng ones) use the static
 * context field, so they rely on onCreate having run first.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    /**
     * Holds the most recently created instance, assigned in onCreate; FireAD, getResId and the
     * reward listener reach the ad worker and resources through it.
     */
    public static UnityPlayerActivity context;

    private TextView infoTv;
    private Button btnLogin, btnLogout, btnPay, btnFinish, btnUloadUserInfo;
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        context = this;

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();


        //友盟
        ApplicationInfo info = null;
        try {
            info = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup above failed, info is still null and this dereference throws, so
        // the Umeng value comes from the manifest meta-data key UmengID.
        String msg = info.metaData.getString("UmengID");
        Log.d("ContentValues", " msg == " + msg);
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", msg, UMConfigure.DEVICE_TYPE_PHONE, null);
        SdkAgent.getInstance(getApplicationContext()).requestPermission();
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setSessionContinueMillis(1000 * 30);
        UMConfigure.setProcessEvent(true);//开启进程统计

        //视频激励(米盟)
        MimoSdk.init(this, realID, "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                try {
                    System.out.println("===================================onSdkInitSuccess==============================================");
                    // mPortraitVideoAdWorker stays null until this callback runs; AD relies on the
                    // resulting exception to fall back to FireAD when Mimo has not finished
                    // initializing.
                    mPortraitVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(getApplicationContext(), PORTRAIT_POS_ID_REAL, AdType.AD_REWARDED_VIDEO);
                    mPortraitVideoAdWorker.setListener(new RewardVideoListener(mPortraitVideoAdWorker));
                } catch (Exception e) {
                    Log.e("ContentValues", "Video Ad Worker e : ", e);
                }

            }

            @Override
            public void onSdkInitFailed() {
            }
        });
        //快CP SDK
        boolean isLandscape = false; // 是否为横屏
        Platform.getInstance().setIsLandScape(isLandscape);
        try {
            // 检查权限，6.0及以上系统需要
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                // 设置通知(仅供需要全局监听SDK事件的游戏使用，如没有则会影响SDK功能使用)
                initQkNotifiers();
                // 初始化SDK
                Sdk.getInstance().init(this, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(UnityPlayerActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // These prompts run whether or not the block above already asked. Request code 10 goes to
        // onActivityResult; code 0, asked while code 1 is pending, comes back cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
            }
        }
        // Forwarded whether or not Sdk init has happened yet.
        Sdk.getInstance().onCreate(this);//生命周期

        MimoSdk.setEnableUpdate(true);//检测更新

    }

    String testID = "YOUR_MIMO_TEST_APP_ID";
    String realID = "YOUR_MIMO_APP_ID";
    private static final String PORTRAIT_POS_ID_REAL = "YOUR_PORTRAIT_POS_ID";
    private static final String PORTRAIT_POS_ID_TEST = "YOUR_PORTRAIT_POS_ID_TEST";

    /**
     * Created only by Mimo's onSdkInitSuccess; null before that or if init fails.
     */
    IRewardVideoAdWorker mPortraitVideoAdWorker;

    //关卡事件：String Array Lvs[] = {"关卡名称","付费点","事件"};
    public String[] event = {"大巴", "柜台加速", "收银台加速", "VIP车", "广告宣传", "天使投资"};
    public String[] level = {"水果专区", "肉铺专区", "海鲜专区", "饮料专区", "小村庄", "小城市", "苏州", "里约热内卢", "巴黎", "伦敦", "上海", "曼哈顿", ""};

    /**
     * Sets adState before posting to the UI thread, where the path is chosen. For id 5 (state 2)
     * it calls FireAD, and an onError there retries once with Mimo. For any other id (state 1) it
     * loads Mimo, and onAdFailed retries once with FireAD. The state 99 set on fallback stops a
     * second hop. Example: AD(3) sets state 1, the Mimo load fails, FireAD runs and the state
     * becomes 99; if FireAD then errors, onError sees 99 and does nothing.
     */
    public void AD(int id) {
        adState = 0;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 视频激励
                if (id != 5) {
                    adState = 1;
                    try {
                        // Recycles the previous ad before asking for a new one; load is skipped
                        // when an ad is already ready.
                        mPortraitVideoAdWorker.recycle();
                        if (!mPortraitVideoAdWorker.isReady()) {
                            mPortraitVideoAdWorker.load();
                        }
                    } catch (Exception e) {
                        // No worker yet (Mimo's init has not succeeded) counts as a failed ad.
                        e.printStackTrace();
                        FireAD();
                        adState = 99;
                    }
                } else {
                    adState = 2;
                    FireAD();
                }

            }
        });

    }

    /**
     * Shared by AD, FireAD's onError and RewardVideoListener.onAdFailed: 0 idle, 1 Mimo first, 2
     * SdkAgent first, 99 fallback already used.
     */
    int adState = 0;

    /**
     * Requests a rewarded video from the SdkAgent network with a fixed config. It is used as the
     * primary source for AD(5) and as the fallback when Mimo fails. Success is reported only
     * through onReward below.
     */
    public void FireAD() {
        System.out.println("====FireAD=====");
        AdConfig adConfig = new AdConfig.Builder()
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(1) //奖励数量
                .setUserID("YOUR_AD_USER_ID")//用户id
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();

        SdkAgent.getInstance(context).loadRewardVideo(context, adConfig, 1,
                new SdkAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        System.out.println("onError  code:" + code + "  message:" + message);
                        // Only an SdkAgent-first request (state 2) falls back to Mimo; in state 1
                        // the error means the fallback itself failed, so nothing more is tried.
                        if (adState == 2) {
                            try {
                                mPortraitVideoAdWorker.recycle();
                                if (!mPortraitVideoAdWorker.isReady()) {
                                    mPortraitVideoAdWorker.load();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Marks the fallback as used, so a later Mimo onAdFailed will not call
                            // FireAD again.
                            adState = 99;
                        }


                    }

                    @Override
                    public void onAdLoad(View v) {
                    }

                    @Override
                    public void onAdShow() {
                        System.out.println("   fire  onAdShow=====");
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdSkip() {

                    }

                    @Override
                    public void onAdTimeOver() {

                    }

                    @Override
                    public void onAdClose() {
                        // 视频关闭
                    }

                    @Override
                    public void onReward(boolean isRewardValid, int rewardType, String rewardName) {
                        // Same message as RewardVideoListener.onVideoComplete, so the game's
                        // LoadData object receives one PaySuccess signal whichever network served
                        // the ad.
                        UnityPlayer.UnitySendMessage("LoadData", "PaySuccess", "ID");
                    }

                    @Override
                    public void onNativeAdLoad(List<NativeAd> ads) {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        // The Unity player is destroyed before the Activity's own teardown, and the Sdk is
        // notified last.
        mUnityPlayer.destroy();
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);//生命周期
    }

    // 事件打点： String Array Lvs[] = {"关卡名称","付费点","事件"};
    public void UmengEventSDK(String Lvs1, String Lvs2) {
        int Lv = Integer.parseInt(Lvs1);
        Lv = Lv + 1;
        MobclickAgent.onEvent(context, Lv + "", Lvs2);
    }

    // 开始关卡
    public void UM_startLevel(String levelId) {
        UMGameAgent.startLevel(levelId);
    }

    // 关卡打点
    public void UmengSDK(String Lv) {
        int Lvs = Integer.parseInt(Lv);
        Lvs = Lvs + 1;
        switch (Lvs) {
            case 1:
                UM_startLevel(Lvs + "");
                break;
            case 5:
                UM_finishLevel("2");
                UM_finishLevel("3");
            default:
                UM_startLevel(Lvs + "");
                UM_finishLevel((Lvs - 1) + "");
        }
    }

    //完成关卡
    public static void UM_finishLevel(String levelId) {
        UMGameAgent.finishLevel(levelId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        Sdk.getInstance().onPause(this);//生命周期
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        Sdk.getInstance().onResume(this);//生命周期
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
        Sdk.getInstance().onStart(this); //生命周期
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
        Sdk.getInstance().onStop(this);//生命周期
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical trim level is passed to Unity as low memory; milder levels are
        // ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events reach onKeyMultiple, not onKeyDown/onKeyUp, so they are handed to
        // Unity here to avoid being lost.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Super is never called, so the default Activity key handling, such as back finishing the
        // activity, does not run; Unity decides instead.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /*API12*/
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * A cancelled request (empty arrays) decides nothing. Otherwise only the first result decides:
     * granted starts the SDK, and anything else exits the process.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The requestCode is not checked, so results for code 0 and code 1 both pass through here.
        if (grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 设置通知(仅供需要全局监听SDK事件的游戏使用，如没有则会影响SDK功能使用)
            initQkNotifiers();
            // 初始化
            Sdk.getInstance().init(this, "YOUR_PRODUCT_CODE_2", "YOUR_PRODUCT_KEY_2");
        } else {
            // Ends the whole process, so the finish call after it is not reached in practice.
            System.exit(0);
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);//生命周期
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);//生命周期
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also receives request code 10 from the overlay-settings screen started in onCreate.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);//生命周期
    }

    /**
     * Sends a purchase with fixed role and order values. The outcome arrives through the
     * PayNotifier installed in initQkNotifiers, whose handlers do nothing.
     */
    public void pay() {
        // 设置游戏角色信息
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID("1"); // 游戏服id
        gameRoleInfo.setServerName("火星服务器"); // 游戏服名称
        gameRoleInfo.setGameRoleName("裁决之剑"); // 角色名称
        gameRoleInfo.setGameRoleID("1121121"); // 角色id
        gameRoleInfo.setGameUserLevel("12"); // 角色等级
        gameRoleInfo.setVipLevel("Vip4"); // vip等级
        gameRoleInfo.setGameBalance("5000"); // 游戏币余额
        gameRoleInfo.setPartyName(""); // 工会，帮派
        // 设置订单信息
        OrderInfo orderInfo = new OrderInfo();
        // A random UUID with its dashes removed gives a 32-character hex order id, unique per
        // call.
        orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", "")); // 订单号，须保证其唯一性
        orderInfo.setGoodsName("元宝");
        orderInfo.setCount(10); // 购买数量
        orderInfo.setAmount(10); // 金额= 道具单价 * 购买数量
        orderInfo.setGoodsID("101");
        orderInfo.setExtrasParams("透传参数"); // 订单的一些信息,游戏方自行设置
        // 调用支付，传入游戏角色信息与订单信息
        Payment.getInstance().pay(this, orderInfo, gameRoleInfo);
    }

    /**
     * If the platform shows its own exit dialog, exit is called directly; otherwise a local
     * confirm dialog guards it. In both cases a successful exit reaches ExitNotifier, which logs
     * out and finishes.
     */
    public void exit() {
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(this);
        } else {
            new AlertDialog.Builder(this).setTitle("退出").setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(UnityPlayerActivity.this);
                        }
                    }).setNegativeButton("取消", null).show();

        }
    }

    public void setUserInfo() {
        // 设置游戏角色信息
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID("1"); // 游戏服id
        gameRoleInfo.setServerName("火星服务器"); // 游戏服名称
        gameRoleInfo.setGameRoleName("裁决之剑"); // 角色名称
        gameRoleInfo.setGameRoleID("1121121"); // 角色id
        gameRoleInfo.setGameUserLevel("12"); // 角色等级
        gameRoleInfo.setVipLevel("9"); // vip等级
        gameRoleInfo.setGameBalance("5000"); // 游戏币余额
        //以下为特殊渠道要求参数
        gameRoleInfo.setGameUserLevel("12"); // 角色等级
        gameRoleInfo.setPartyName("无敌联盟"); // 工会，帮派
        gameRoleInfo.setRoleCreateTime("1473141432"); // 创建角色的时间（秒）
        gameRoleInfo.setPartyId("1100"); // 工会id
        gameRoleInfo.setGameRoleGender("男"); // 性别
        gameRoleInfo.setGameRolePower("38"); // 角色战力
        gameRoleInfo.setPartyRoleId("11"); // 角色在帮派中的id
        gameRoleInfo.setPartyRoleName("帮主"); // 角色在帮派中的名称
        gameRoleInfo.setProfessionId("38"); // 角色职业id
        gameRoleInfo.setProfession("法师"); // 角色职业名称
        gameRoleInfo.setFriendlist("无"); // 角色的好友关系

        // Reports the fixed role data built above to the user Sdk.
        User.getInstance().setGameRoleInfo(this, gameRoleInfo, true); // 角色信息上报

    }

    /**
     * 根据资源名称和类型得到本APP内对应的资源id
     */
    public int getResId(String rName, String defType) {
        return context.getResources().getIdentifier(rName, // 资源名称
                defType, // 资源类型，如"drawable"
                context.getPackageName() // 包名
        );
    }

    /**
     * 设置各种回调通知
     */
    private void initQkNotifiers() {
        // The setters chain, each returning the platform so the next notifier can be attached.
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // Login is posted through mHandler and not called from inside the init callback,
                // so it runs on the main thread.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailed(String message, String data) {
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                System.out.println("userInfo：：" + userInfo);

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String message, String data) {

            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // A successful logout immediately opens login again, so the user returns to the
                // login flow and never stays logged out.
                User.getInstance().login(UnityPlayerActivity.this);
            }

            @Override
            public void onFailed(String message, String data) {

            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {

            }

            @Override
            public void onFailed(String message, String data) {

            }

            @Override
            public void onCancel() {

            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            }

            @Override
            public void onCancel(String cpOrderID) {
            }

            @Override
            public void onFailed(String cpOrderID, String message, String data) {
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Logs out before finishing, so the Sdk session ends with the activity.
                User.getInstance().logout(UnityPlayerActivity.this);
                UnityPlayerActivity.this.finish();
            }

            @Override
            public void onFailed(String message, String data) {

            }
        });
    }

    /**
     * Mimo callbacks for the worker created in onSdkInitSuccess: a load triggers the show, a
     * failure may switch to FireAD, and video completion grants the reward.
     */
    private class RewardVideoListener implements MimoRewardVideoListener {

        private IRewardVideoAdWorker mAdWorker;

        public RewardVideoListener(IRewardVideoAdWorker adWorker) {
            this.mAdWorker = adWorker;
        }


        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoComplete() {
            // 视频播放完成,通知游戏发放奖励
            UnityPlayer.UnitySendMessage("LoadData", "PaySuccess", "ID");
        }

        @Override
        public void onAdPresent() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onAdFailed(String s) {
            // 广告失败,切换广告
            if (adState == 1) {
                // Only a Mimo-first request (state 1) switches to SdkAgent; state 99 means Mimo
                // was already the fallback, so nothing more is tried.
                FireAD();
                adState = 99;
            }
        }

        @Override
        public void onAdLoaded(int size) {
            // 广告加载成功,进行广告展示
            try {
                // Shows through the activity's worker, which is the same worker this listener was
                // attached to in onSdkInitSuccess.
                context.mPortraitVideoAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStimulateSuccess() {
        }
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper. Any message triggers login; it receives only the empty message sent by the
     * InitNotifier.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            User.getInstance().login(UnityPlayerActivity.this);
        }
    };
}
