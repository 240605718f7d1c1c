/*
 * Robolectric tests that start UnityPlayerActivity from the manifest's launcher intent, call its
 * lifecycle, input, ad, analytics, exit and payment entry points, and check what reaches the SDK
 * stubs by reading the Log lines those stubs write under the tags Umeng, SdkAgent, AccountSdk,
 * Mimo and UnityPlayer. Most tests launch through started(), which runs the pending answers and
 * empties the log, then make the call under test, run idle() and read the log through log, count
 * or calls. The ad stubs post their answers to the main looper, so assertions about rewards or
 * fallbacks hold only after idle(). The ad stubs also read the connectivity state that network()
 * sets.
 */
package com.garrivan.market.mi;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * The line the UnityPlayer stub logs for UnitySendMessage("LoadData", "PaySuccess", "ID"); the
     * ad tests count it to see whether the game was told of a reward.
     */
    private static final String REWARD = "UnitySendMessage LoadData PaySuccess ID";

    /** Launches the activity as Android does: from the manifest's launcher intent. */
    @SuppressWarnings("unchecked")
    private static ActivityController<UnityPlayerActivity> launch(String... granted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants only the listed permissions, so launch() with no arguments leaves both ungranted,
        // which the permission test relies on.
        shadowOf(app).grantPermissions(granted);
        // Resolving the class through the launcher intent also checks the manifest; if no launcher
        // activity is declared, the intent is null and the next line throws a
        // NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cast is unchecked, so if the launcher names some other activity, the failure appears
        // only where the result is used as a UnityPlayerActivity.
        Class<UnityPlayerActivity> type = (Class<UnityPlayerActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Launches with the permissions granted and lets the SDKs answer. */
    private static UnityPlayerActivity started() throws Exception {
        UnityPlayerActivity activity = launch(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE).get();
        // Runs the answers the SDK stubs posted during launch; the log is then cleared so each
        // test sees only the lines its own calls produce.
        idle();
        ShadowLog.clear();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        // Message text only, oldest first, with no level or tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long count(String tag, String prefix) {
        // Prefix match, so count("Mimo", "load") takes "load posId" and "load posId: no network"
        // alike; no other Mimo stub line starts with load.
        return log(tag).stream().filter(msg -> msg.startsWith(prefix)).count();
    }

    private static List<String> calls(String tag) {
        // Keeps the first word of each message, e.g. "windowFocusChanged false" becomes
        // "windowFocusChanged", so call order can be compared without arguments.
        return log(tag).stream().map(msg -> msg.split(" ")[0]).collect(Collectors.toList());
    }

    private static void network(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Up installs a connected Wi-Fi NetworkInfo; down installs null, which both ad stubs treat
        // as offline because they test network != null before isConnected().
        shadowOf(manager).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void startsTheGame() throws Exception {
        UnityPlayerActivity activity = launch(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE).get();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity.mUnityPlayer, content);
        assertTrue(content.isFocused());
        assertTrue(log("Umeng").contains("init appkey=YOUR_UMENG_APPKEY channel=xiaomi deviceType=1"));
        assertTrue(log("SdkAgent").contains("requestPermission"));
        assertTrue(log("AccountSdk").containsAll(List.of("setIsLandScape false", "init YOUR_PRODUCT_CODE", "onCreate")));
        // With permissions granted at launch, the newest pending request is code 10; the lifecycle
        // test answers this same request.
        assertEquals(10, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Robolectric runs the main looper after each launch step, so the SDKs have answered.
        assertNotNull(activity.mPortraitVideoAdWorker);
        assertEquals(1, count("Mimo", "setListener YOUR_PORTRAIT_POS_ID"));
        assertEquals(1, count("AccountSdk", "login"));
    }

    @Test
    public void asksForPermissionsAndStartsTheSdkWhenGranted() throws Exception {
        // No permissions are granted here, unlike in startsTheGame.
        UnityPlayerActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);

        // Robolectric hands the started requests back newest first; code 0, asked while 1 was pending, was cancelled.
        assertEquals(10, shadow.getNextStartedActivityForResult().requestCode);
        assertEquals(1, shadow.getNextStartedActivityForResult().requestCode);
        assertNull(shadow.getNextStartedActivityForResult());
        idle();
        // Even after the pending answers run, the account SDK is not initialised while the
        // permissions are missing.
        assertEquals(0, count("AccountSdk", "init"));

        // Simulates the user granting both permissions for request code 1; the expected init then
        // carries YOUR_PRODUCT_CODE_2, not the YOUR_PRODUCT_CODE seen when they were granted at
        // launch, and one login follows.
        activity.onRequestPermissionsResult(1, new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(log("AccountSdk").contains("init YOUR_PRODUCT_CODE_2"));
        assertEquals(1, count("AccountSdk", "login"));
    }

    @Test
    public void forwardsLifecycleAndMemoryToUnityAndTheSdk() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        UnityPlayerActivity activity = controller.get();
        // Drops the launch lines so the lists below start at the first pause.
        ShadowLog.clear();

        // restart() makes Android call onRestart and then onStart, which the expected lists show
        // as start for Unity and as onRestart, onStart for the account SDK.
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent());
        // Answers the request started at launch (code 10) with RESULT_OK, which is -1, hence the
        // expected "onActivityResult 10 -1".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        // Unity is expected to see configurationChanged and windowFocusChanged, but the account
        // SDK list has neither, nor any memory call.
        activity.onConfigurationChanged(new Configuration());
        controller.windowFocusChanged(false);
        controller.pause().stop().destroy();

        // Only the critical trim level and low memory reach Unity.
        assertEquals(List.of("pause", "stop", "start", "resume", "lowMemory", "lowMemory", "configurationChanged",
                "windowFocusChanged", "pause", "stop", "destroy"), calls("UnityPlayer"));
        // calls() drops arguments, so the focus value is checked here on its own.
        assertTrue(log("UnityPlayer").contains("windowFocusChanged false"));
        assertEquals(List.of("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent", "onActivityResult",
                "onPause", "onStop", "onDestroy"), calls("AccountSdk"));
        assertTrue(log("AccountSdk").contains("onActivityResult 10 -1"));
    }

    @Test
    public void injectsInputIntoUnity() throws Exception {
        UnityPlayerActivity activity = started();
        long now = SystemClock.uptimeMillis();
        // A mouse hover reaches the activity as a generic motion event, not a touch, so it
        // exercises the dispatchGenericMotionEvent path.
        MotionEvent hover = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        hover.setSource(InputDevice.SOURCE_MOUSE);

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor builds an ACTION_MULTIPLE event that carries the characters "abc".
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "abc", 0, 0)));
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.dispatchGenericMotionEvent(hover));
        // The regex turns each "injectEvent KeyEvent { action=ACTION_DOWN, ..." or MotionEvent
        // line into just its action name; a line in any other form passes through whole and fails
        // the comparison.
        assertEquals(List.of("ACTION_DOWN", "ACTION_UP", "ACTION_MULTIPLE", "ACTION_DOWN", "ACTION_HOVER_MOVE"),
                log("UnityPlayer").stream().map(msg -> msg.replaceAll("^injectEvent \\w+Event \\{ action=(\\w+),.*", "$1"))
                        .collect(Collectors.toList()));
    }

    @Test
    public void adOtherThanFiveShowsMimo() throws Exception {
        UnityPlayerActivity activity = started();
        // Any id but 5 is expected to go to Mimo: one show and one reward, with no SdkAgent load.
        activity.AD(1);
        idle();
        assertEquals(1, count("UnityPlayer", REWARD));
        assertEquals(1, count("Mimo", "show"));
        assertEquals(0, count("SdkAgent", "loadRewardVideo"));
    }

    @Test
    public void adFiveShowsSdkAgent() throws Exception {
        UnityPlayerActivity activity = started();
        activity.AD(5);
        idle();
        assertEquals(1, count("UnityPlayer", REWARD));
        // The SdkAgent stub logs "reward" with the amount and name of the AdConfig it was given,
        // so this checks that the activity asked for 1 金币.
        assertTrue(log("SdkAgent").contains("reward 1 金币"));
        assertEquals(0, count("Mimo", "load"));
    }

    @Test
    public void failedAdFallsBackToTheOtherNetworkOnce() throws Exception {
        UnityPlayerActivity activity = started();
        // With no network, both ad stubs answer their loads with a failure once idle() runs.
        network(false);
        // Whichever network an id starts with, it is tried once and then the other is tried once;
        // neither failure may loop back or send a reward.
        for (int id : new int[]{1, 5}) {
            ShadowLog.clear();
            activity.AD(id);
            idle();
            assertEquals(1, count("Mimo", "load"));
            assertEquals(1, count("SdkAgent", "loadRewardVideo"));
            assertEquals(0, count("UnityPlayer", REWARD));
        }
    }

    @Test
    public void fallbackRewardsThroughTheOtherNetwork() throws Exception {
        UnityPlayerActivity activity = started();
        network(false);
        // Both stubs read the network when the load is asked for, not when their answer runs, so
        // the Mimo load asked for here still fails after network(true), while the fallback
        // SdkAgent load then finds the network up and rewards.
        activity.AD(1);
        network(true);
        idle();
        assertEquals(1, count("Mimo", "load"));
        assertEquals(0, count("Mimo", "show"));
        assertEquals(1, count("UnityPlayer", REWARD));
    }

    @Test
    public void reportsLevels() throws Exception {
        UnityPlayerActivity activity = started();
        // The log is cleared between calls so each list holds one call's lines in exact order: "0"
        // starts level 1; "4" finishes 2 and 3, starts 5 and finishes 4; "2" starts 3 and finishes
        // 2.
        activity.UmengSDK("0");
        assertEquals(List.of("startLevel 1"), log("Umeng"));
        ShadowLog.clear();
        activity.UmengSDK("4");
        assertEquals(List.of("finishLevel 2", "finishLevel 3", "startLevel 5", "finishLevel 4"), log("Umeng"));
        ShadowLog.clear();
        activity.UmengSDK("2");
        assertEquals(List.of("startLevel 3", "finishLevel 2"), log("Umeng"));
    }

    @Test
    public void reportsEvents() throws Exception {
        // The first argument "2" is expected as event id 3, one higher; the label is passed
        // unchanged.
        started().UmengEventSDK("2", "柜台加速");
        assertEquals(List.of("onEvent id=3 label=柜台加速"), log("Umeng"));
    }

    @Test
    public void reportsTheRole() throws Exception {
        started().setUserInfo();
        // The GameRoleInfo stub prints its fields in the order they were set, so the prefix checks
        // both the values and the order of the setters; the trailing comma leaves later fields
        // unchecked.
        String role = log("AccountSdk").get(0);
        assertTrue(role, role.startsWith("setGameRoleInfo {serverID=1, serverName=火星服务器, gameRoleName=裁决之剑, "
                + "gameRoleID=1121121, gameUserLevel=12, vipLevel=9, gameBalance=5000, partyName=无敌联盟,"));
    }

    @Test
    public void exitAsksFirst() throws Exception {
        UnityPlayerActivity activity = started();
        activity.exit();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage());
        // Cancelling is expected to close the dialog, keep the activity open and make no account
        // SDK call.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(List.of(), log("AccountSdk"));

        activity.exit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("exit", "logout", "login"), calls("AccountSdk"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payOrdersTenAndEndsUnpaid() throws Exception {
        UnityPlayerActivity activity = started();
        // Two orders in a row, so that their IDs can be compared.
        activity.pay();
        activity.pay();
        List<String> orders = log("AccountSdk");
        // Each order must carry a 32-character lowercase hex cpOrderID and these goods values in
        // the OrderInfo stub's insertion order; the Payment stub marks every order unpaid.
        Pattern order = Pattern.compile("pay \\{cpOrderID=([0-9a-f]{32}), goodsName=元宝, count=10, amount=10, goodsID=101, "
                + "extrasParams=透传参数} for \\{.*gameRoleID=1121121.*}: unpaid");
        Matcher first = order.matcher(orders.get(0));
        Matcher second = order.matcher(orders.get(1));
        assertTrue(orders.toString(), first.matches() && second.matches());
        // Two orders must not share an ID.
        assertNotEquals(first.group(1), second.group(1));
    }

    @Test
    public void findsResourcesByName() throws Exception {
        UnityPlayerActivity activity = started();
        // A known name gives the generated R id; an unknown one gives 0.
        assertEquals(R.string.app_name, activity.getResId("app_name", "string"));
        assertEquals(0, activity.getResId("no_such_name", "string"));
    }
}
