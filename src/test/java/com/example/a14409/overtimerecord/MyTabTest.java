/*
 * Drives the My tab and the calendar's links through MainActivity. It checks which screen each
 * entry starts, then runs the started screens from their intents to check login, VIP, web pages,
 * banners and feedback. run builds a started screen from its intent, and root and content reach
 * that screen's views by position. Strings posted on the default bus are collected only in tests
 * that register this class. comeBack puts MainActivity in front again, where the pages show the
 * new login and ad state.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MoreSettingActivity;
import com.example.a14409.overtimerecord.ui.activity.MyCalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.WeatherActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.fragment.NewMyFragment;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.snmi.login.ui.activity.EditeUserActivity;
import com.snmi.login.ui.activity.LoginActivity;
import com.snmi.login.ui.activity.VipActivity;
import com.snmi.snmi_sugg.SuggestionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The My tab and the calendar's links, with the maker's stand-ins, through MainActivity. */
public class MyTabTest extends AppTest {
    /**
     * Holds every string posted on the default bus while this test is registered, in the order
     * received.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPosted(String message) {
        posted.add(message);
    }

    @After
    public void unregister() {
        // The default bus outlives each test, so a registered test object must leave it before the
        // next test runs.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private void startOnMyTab() {
        start();
        click(R.id.tab_my);
    }

    private String opened() {
        // Takes the next started intent, so each call sees a new one, and fails when nothing was
        // started.
        return nextStarted().getComponent().getClassName();
    }

    /** Runs the started screen, with the views of its content in order. */
    private <T extends Activity> T run(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View root(Activity activity) {
        // The first child of the content frame, which is the screen's own root view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View content(Activity activity, int index) {
        return ((ViewGroup) root(activity)).getChildAt(index);
    }

    /**
     * Types the number into the first view and taps the second. The login screen must finish, and
     * comeBack returns to the My tab so that it shows the user.
     */
    private void logIn(String mobile) {
        LoginActivity login = run(LoginActivity.class, nextStarted());
        ((EditText) content(login, 0)).setText(mobile);
        content(login, 1).performClick();
        assertTrue(login.isFinishing());
        comeBack();
    }

    @Test
    public void loggedOutVipLinksOpenTheLoginScreen() {
        startOnMyTab();
        assertEquals(View.VISIBLE, view(R.id.unlogin_state).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_no_login_info).getVisibility());
        assertEquals("开通即可尊享VIP特权", text(R.id.tv_vip));
        click(R.id.rl_vip_buy);
        assertEquals(LoginActivity.class.getName(), opened());
        click(R.id.tab_work);
        click(R.id.iv_home_guide_vip);
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void loginShowsTheUserAndVipStaysUnpaid() {
        EventBus.getDefault().register(this);
        startOnMyTab();
        click(R.id.rl_vip_buy);
        logIn("13800000000");
        assertEquals("13800000000", text(R.id.userName));
        assertEquals(View.INVISIBLE, view(R.id.unlogin_state).getVisibility());
        comeBack();
        // Two returns post loginSuccess only once, because the flag set when the login screen
        // opened is cleared on the first return.
        assertEquals(1, java.util.Collections.frequency(posted, "loginSuccess"));

        click(R.id.rl_vip_buy);
        VipActivity vip = run(VipActivity.class, nextStarted());
        // Tapping the VIP screen's root answers with an unpaid toast, and the VIP line keeps its
        // offer text.
        root(vip).performClick();
        settle();
        assertEquals("未支付", latestToast());
        comeBack();
        assertEquals("开通即可尊享VIP特权", text(R.id.tv_vip));

        // Only a test makes a user VIP, by writing the sign-in stand-in's stored flag itself.
        main.getSharedPreferences("snmi_login", Context.MODE_PRIVATE).edit().putBoolean("is_vip", true).apply();
        comeBack();
        assertEquals("您已是VIP", text(R.id.tv_vip));
    }

    @Test
    public void entriesOpenTheirScreens() {
        startOnMyTab();
        click(R.id.my_login_state);
        logIn("13900000000");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);

        click(R.id.tv_userid);
        // The id is copied with a toast. The clipboard is then emptied so the next check proves
        // that the salary entry copies the id again.
        assertEquals("userid复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserUtils.getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clipboard.setText("");
        click(R.id.wodecaoke);
        assertEquals(SalaryActivity.class.getName(), opened());
        assertEquals(UserUtils.getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(R.id.clocing_in);
        assertEquals(CheckingActivity.class.getName(), opened());
        click(R.id.rl_calendar);
        assertEquals(MyCalendarActivity.class.getName(), opened());
        click(R.id.rl_more_settting);
        assertEquals(MoreSettingActivity.class.getName(), opened());
        click(R.id.rl_weather);
        assertEquals(WeatherActivity.class.getName(), opened());
        // Opening the weather screen clears its new-feature dot.
        assertEquals(View.GONE, view(R.id.new_weather_dot).getVisibility());
        click(R.id.my_login_state);
        assertEquals(EditeUserActivity.class.getName(), opened());

        click(R.id.ksVideo_in);
        Intent guide = nextStarted();
        // The guide entry clears its dot and opens a web page whose title comes from the extras.
        assertEquals(View.GONE, view(R.id.new_fun_dot).getVisibility());
        WebviewActivity web = run(WebviewActivity.class, guide);
        assertEquals("职场攻略", web.getTitle().toString());
        assertEquals("http://verify.h5120.com", shadowOf((WebView) root(web)).getLastLoadedUrl());

        click(R.id.users);
        // The store page is started through the application context, so it is read from the
        // application's shadow, not the activity's.
        Intent store = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.tencent.mobileqq", store.getDataString());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Once the package counts as installed, the same row opens the group-join link from
        // joinQQGroup instead of the store.
        shadowOf(main.getPackageManager()).installPackage(qq);
        click(R.id.users);
        assertTrue(nextStarted().getDataString().startsWith("mqqopensdkapi://"));
    }

    @Test
    public void testRowAsksForAUrlAndRemembersIt() {
        startOnMyTab();
        click(R.id.test);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is the text field for the address.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("http://localhost/page");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent page = nextStarted();
        assertEquals("http://localhost/page", page.getStringExtra("url"));
        WebviewActivity web = run(WebviewActivity.class, page);
        // The page gets an instance of Sm as a JavaScript interface, named by the class's simple
        // name.
        assertTrue(shadowOf((WebView) root(web)).getJavascriptInterface("Sm") instanceof Sm);

        click(R.id.test);
        input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The second dialog opens already filled with the address saved by the first.
        assertEquals("http://localhost/page", input.getText().toString());
    }

    /** The view of the given page (0: the calendar, 1: the My tab); both pages sit in one container. */
    private <T extends View> T onPage(int page, int id) {
        // requireView fails when the page's view has not been created.
        return main.getSupportFragmentManager().getFragments().get(page).requireView().findViewById(id);
    }

    @Test
    public void bannersCloseAndAWatchedVideoHidesThemOnBothPages() {
        startOnMyTab();
        FrameLayout myAd = onPage(1, R.id.fl_ad);
        // Each page's banner frame holds one banner view while ads are on, and AppTest turns ads
        // back on before every test.
        assertEquals(1, myAd.getChildCount());
        onPage(1, R.id.iv_close).performClick();
        assertEquals(0, myAd.getChildCount());
        // The close icon also hides the word beside it.
        assertEquals(View.GONE, onPage(1, R.id.tv_close).getVisibility());
        comeBack();
        // Returning to the screen loads the banner again, so closing it lasts only until the next
        // return.
        assertEquals(1, myAd.getChildCount());
        click(R.id.tab_work);
        FrameLayout workAd = onPage(0, R.id.fl_ad);
        assertEquals(1, workAd.getChildCount());
        onPage(0, R.id.iv_close).performClick();
        assertEquals(0, workAd.getChildCount());
        comeBack();
        assertEquals(1, workAd.getChildCount());

        click(R.id.tab_my);
        click(R.id.rl_more_ad);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows how many videos were watched today, which is 0 at the start.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("今日已观看 0 次视频"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("恭喜您获得免广告奖励", latestToast());
        // The reward empties the banners on both pages at once, not only on the page in front, and
        // they stay empty after a return.
        assertEquals(0, myAd.getChildCount());
        assertEquals(0, workAd.getChildCount());
        comeBack();
        assertEquals(0, myAd.getChildCount());

        click(R.id.rl_more_ad);
        // The count went up by one for the watched video.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("今日已观看 1 次视频"));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndAnswersASubmit() {
        startOnMyTab();
        click(R.id.feedback);
        Intent intent = nextStarted();
        // The feedback screen is told which class opened it.
        assertEquals(NewMyFragment.class.getName(), intent.getStringExtra("clzName"));
        SuggestionActivity feedback = run(SuggestionActivity.class, intent);
        // The second view submits. With the first view empty, the screen refuses and stays open.
        content(feedback, 1).performClick();
        settle();
        assertEquals("请输入反馈内容", latestToast());
        assertFalse(feedback.isFinishing());

        ((TextView) content(feedback, 0)).setText("好用");
        content(feedback, 1).performClick();
        settle();
        // With text entered, the submit is answered and the screen finishes.
        assertEquals("提交成功", latestToast());
        assertTrue(feedback.isFinishing());
    }
}
